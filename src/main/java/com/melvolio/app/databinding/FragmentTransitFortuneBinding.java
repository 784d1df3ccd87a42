/*
 * Maps the transit fortune screen's layout onto a holder of typed references: text views, images,
 * a zoomable PhotoView, a Lottie animation view, a scroll container, an ad container and three
 * nested bindings for included layouts. inflate creates the view tree and calls bind. bind
 * resolves every view by id in a fixed order and builds the nested bindings from the included
 * roots as it reaches them. Only after all of that does it call the private constructor. Any
 * missing view aborts the whole bind with an exception, so no holder is ever returned with a field
 * left unresolved.
 */
package com.melvolio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.airbnb.lottie.LottieAnimationView;
import com.melvolio.app.R;
import com.github.chrisbanes.photoview.PhotoView;

import androidx.viewbinding.ViewBindings;

public final class FragmentTransitFortuneBinding {
  /**
   * The inflated root; returned by getRoot and also stored as clTransitFortune.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout adContainer;

  @NonNull
  public final AppCompatButton btnBePremium;

  /**
   * Same object as rootView: bind casts the root rather than searching the children for this id.
   */
  @NonNull
  public final ConstraintLayout clTransitFortune;

  @NonNull
  public final ConstraintLayout clTransitSecond;

  @NonNull
  public final ImageView imgAsc;

  @NonNull
  public final ImageButton imgBtnFont;

  @NonNull
  public final ImageView imgDot1;

  @NonNull
  public final ImageView imgDot2;

  @NonNull
  public final ImageView imgDot3;

  @NonNull
  public final ImageView imgMoon;

  /**
   * Declared as the PhotoView library type, so the layout must use that class for this id or the
   * cast in bind fails.
   */
  @NonNull
  public final PhotoView imgTransitChart;

  @NonNull
  public final ImageView imgTriangle;

  @NonNull
  public final ImageView imgZodiac;

  /**
   * This field and the next two hold bindings for included layouts, each created by that binding's
   * own bind on the included root. Views inside an include are reached through these objects, not
   * through fields of this class.
   */
  @NonNull
  public final LayoutChatBotBannerBinding incChatBotBanner;

  @NonNull
  public final LayoutRateFortuneBinding incRateLayout;

  @NonNull
  public final LayoutTransitCardPremiumBinding incTransitPremium;

  @NonNull
  public final LinearLayout lnMoon;

  @NonNull
  public final LinearLayout lnSecondPartFortune;

  @NonNull
  public final LinearLayout lnTyping;

  @NonNull
  public final LinearLayout lnZodiacInfo;

  @NonNull
  public final LottieAnimationView lottieStarts;

  @NonNull
  public final NestedScrollView nestedScrollTransit;

  @NonNull
  public final TextView tvAscendant;

  @NonNull
  public final TextView tvBePremiumInfo;

  @NonNull
  public final TextView tvMoon;

  @NonNull
  public final TextView tvSun;

  @NonNull
  public final TextView tvTransitChart;

  @NonNull
  public final TextView tvTransitDate;

  @NonNull
  public final TextView tvTransitFortune;

  @NonNull
  public final TextView tvTransitFortuneSecondPart;

  /**
   * Called only from bind, after each looked-up view and included root has passed its null check.
   */
  private FragmentTransitFortuneBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout adContainer, @NonNull AppCompatButton btnBePremium,
      @NonNull ConstraintLayout clTransitFortune, @NonNull ConstraintLayout clTransitSecond,
      @NonNull ImageView imgAsc, @NonNull ImageButton imgBtnFont, @NonNull ImageView imgDot1,
      @NonNull ImageView imgDot2, @NonNull ImageView imgDot3, @NonNull ImageView imgMoon,
      @NonNull PhotoView imgTransitChart, @NonNull ImageView imgTriangle,
      @NonNull ImageView imgZodiac, @NonNull LayoutChatBotBannerBinding incChatBotBanner,
      @NonNull LayoutRateFortuneBinding incRateLayout,
      @NonNull LayoutTransitCardPremiumBinding incTransitPremium, @NonNull LinearLayout lnMoon,
      @NonNull LinearLayout lnSecondPartFortune, @NonNull LinearLayout lnTyping,
      @NonNull LinearLayout lnZodiacInfo, @NonNull LottieAnimationView lottieStarts,
      @NonNull NestedScrollView nestedScrollTransit, @NonNull TextView tvAscendant,
      @NonNull TextView tvBePremiumInfo, @NonNull TextView tvMoon, @NonNull TextView tvSun,
      @NonNull TextView tvTransitChart, @NonNull TextView tvTransitDate,
      @NonNull TextView tvTransitFortune, @NonNull TextView tvTransitFortuneSecondPart) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.btnBePremium = btnBePremium;
    this.clTransitFortune = clTransitFortune;
    this.clTransitSecond = clTransitSecond;
    this.imgAsc = imgAsc;
    this.imgBtnFont = imgBtnFont;
    this.imgDot1 = imgDot1;
    this.imgDot2 = imgDot2;
    this.imgDot3 = imgDot3;
    this.imgMoon = imgMoon;
    this.imgTransitChart = imgTransitChart;
    this.imgTriangle = imgTriangle;
    this.imgZodiac = imgZodiac;
    this.incChatBotBanner = incChatBotBanner;
    this.incRateLayout = incRateLayout;
    this.incTransitPremium = incTransitPremium;
    this.lnMoon = lnMoon;
    this.lnSecondPartFortune = lnSecondPartFortune;
    this.lnTyping = lnTyping;
    this.lnZodiacInfo = lnZodiacInfo;
    this.lottieStarts = lottieStarts;
    this.nestedScrollTransit = nestedScrollTransit;
    this.tvAscendant = tvAscendant;
    this.tvBePremiumInfo = tvBePremiumInfo;
    this.tvMoon = tvMoon;
    this.tvSun = tvSun;
    this.tvTransitChart = tvTransitChart;
    this.tvTransitDate = tvTransitDate;
    this.tvTransitFortune = tvTransitFortune;
    this.tvTransitFortuneSecondPart = tvTransitFortuneSecondPart;
  }

  /**
   * Returns the same view that bind received, typed as ConstraintLayout.
   */
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTransitFortuneBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-derived layout params and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTransitFortuneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching still applies that parent's layout params to the
    // root.
    View root = inflater.inflate(R.layout.fragment_transit_fortune, parent, false);
    if (attachToParent) {
      // Attaching here, rather than through inflate's own flag, keeps root pointing at the
      // layout's root; with the flag set, inflate would return parent instead. parent must be
      // non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTransitFortuneBinding bind(@NonNull View rootView) {
    // Look up each required view; the first one missing is reported by its resource name.
    int id;
    // Each failed null check breaks out of this block, which skips the return and falls through to
    // the throw below.
    missingId: {
      id = R.id.adContainer;
      RelativeLayout adContainer = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.adContainer);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.btnBePremium;
      AppCompatButton btnBePremium = (AppCompatButton) ViewBindings.findChildViewById(rootView, R.id.btnBePremium);
      if (btnBePremium == null) {
        break missingId;
      }

      // The root is reused as clTransitFortune without a lookup, and id is not updated for it. A
      // root of the wrong type therefore fails here with ClassCastException, not with the
      // missing-view message.
      ConstraintLayout clTransitFortune = (ConstraintLayout) rootView;

      id = R.id.clTransitSecond;
      ConstraintLayout clTransitSecond = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.clTransitSecond);
      if (clTransitSecond == null) {
        break missingId;
      }

      id = R.id.imgAsc;
      ImageView imgAsc = (ImageView) ViewBindings.findChildViewById(rootView, R.id.imgAsc);
      if (imgAsc == null) {
        break missingId;
      }

      id = R.id.imgBtnFont;
      ImageButton imgBtnFont = (ImageButton) ViewBindings.findChildViewById(rootView, R.id.imgBtnFont);
      if (imgBtnFont == null) {
        break missingId;
      }

      id = R.id.imgDot1;
      ImageView imgDot1 = (ImageView) ViewBindings.findChildViewById(rootView, R.id.imgDot1);
      if (imgDot1 == null) {
        break missingId;
      }

      id = R.id.imgDot2;
      ImageView imgDot2 = (ImageView) ViewBindings.findChildViewById(rootView, R.id.imgDot2);
      if (imgDot2 == null) {
        break missingId;
      }

      id = R.id.imgDot3;
      ImageView imgDot3 = (ImageView) ViewBindings.findChildViewById(rootView, R.id.imgDot3);
      if (imgDot3 == null) {
        break missingId;
      }

      id = R.id.imgMoon;
      ImageView imgMoon = (ImageView) ViewBindings.findChildViewById(rootView, R.id.imgMoon);
      if (imgMoon == null) {
        break missingId;
      }

      id = R.id.imgTransitChart;
      // The view with this id must be a PhotoView; a plain ImageView in the layout would fail this
      // cast.
      PhotoView imgTransitChart = (PhotoView) ViewBindings.findChildViewById(rootView, R.id.imgTransitChart);
      if (imgTransitChart == null) {
        break missingId;
      }

      id = R.id.imgTriangle;
      ImageView imgTriangle = (ImageView) ViewBindings.findChildViewById(rootView, R.id.imgTriangle);
      if (imgTriangle == null) {
        break missingId;
      }

      id = R.id.imgZodiac;
      ImageView imgZodiac = (ImageView) ViewBindings.findChildViewById(rootView, R.id.imgZodiac);
      if (imgZodiac == null) {
        break missingId;
      }

      id = R.id.incChatBotBanner;
      // Included layouts are fetched as a plain View and null-checked before their binding is
      // built, so a missing include is reported like any other view.
      View incChatBotBanner = ViewBindings.findChildViewById(rootView, R.id.incChatBotBanner);
      if (incChatBotBanner == null) {
        break missingId;
      }
      // The nested binding is built at once, before the remaining lookups run, so checks happen in
      // exactly the order written here.
      LayoutChatBotBannerBinding binding_incChatBotBanner = LayoutChatBotBannerBinding.bind(incChatBotBanner);

      id = R.id.incRateLayout;
      View incRateLayout = ViewBindings.findChildViewById(rootView, R.id.incRateLayout);
      if (incRateLayout == null) {
        break missingId;
      }
      LayoutRateFortuneBinding binding_incRateLayout = LayoutRateFortuneBinding.bind(incRateLayout);

      id = R.id.incTransitPremium;
      View incTransitPremium = ViewBindings.findChildViewById(rootView, R.id.incTransitPremium);
      if (incTransitPremium == null) {
        break missingId;
      }
      // The third include follows the same pattern: null check first, then its own binding's bind.
      LayoutTransitCardPremiumBinding binding_incTransitPremium = LayoutTransitCardPremiumBinding.bind(incTransitPremium);

      id = R.id.lnMoon;
      LinearLayout lnMoon = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.lnMoon);
      if (lnMoon == null) {
        break missingId;
      }

      id = R.id.lnSecondPartFortune;
      LinearLayout lnSecondPartFortune = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.lnSecondPartFortune);
      if (lnSecondPartFortune == null) {
        break missingId;
      }

      id = R.id.lnTyping;
      LinearLayout lnTyping = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.lnTyping);
      if (lnTyping == null) {
        break missingId;
      }

      id = R.id.lnZodiacInfo;
      LinearLayout lnZodiacInfo = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.lnZodiacInfo);
      if (lnZodiacInfo == null) {
        break missingId;
      }

      id = R.id.lottieStarts;
      LottieAnimationView lottieStarts = (LottieAnimationView) ViewBindings.findChildViewById(rootView, R.id.lottieStarts);
      if (lottieStarts == null) {
        break missingId;
      }

      id = R.id.nestedScrollTransit;
      NestedScrollView nestedScrollTransit = (NestedScrollView) ViewBindings.findChildViewById(rootView, R.id.nestedScrollTransit);
      if (nestedScrollTransit == null) {
        break missingId;
      }

      id = R.id.tvAscendant;
      TextView tvAscendant = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvAscendant);
      if (tvAscendant == null) {
        break missingId;
      }

      id = R.id.tvBePremiumInfo;
      TextView tvBePremiumInfo = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvBePremiumInfo);
      if (tvBePremiumInfo == null) {
        break missingId;
      }

      id = R.id.tvMoon;
      TextView tvMoon = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvMoon);
      if (tvMoon == null) {
        break missingId;
      }

      id = R.id.tvSun;
      TextView tvSun = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvSun);
      if (tvSun == null) {
        break missingId;
      }

      id = R.id.tvTransitChart;
      TextView tvTransitChart = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvTransitChart);
      if (tvTransitChart == null) {
        break missingId;
      }

      id = R.id.tvTransitDate;
      TextView tvTransitDate = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvTransitDate);
      if (tvTransitDate == null) {
        break missingId;
      }

      id = R.id.tvTransitFortune;
      TextView tvTransitFortune = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvTransitFortune);
      if (tvTransitFortune == null) {
        break missingId;
      }

      id = R.id.tvTransitFortuneSecondPart;
      TextView tvTransitFortuneSecondPart = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvTransitFortuneSecondPart);
      if (tvTransitFortuneSecondPart == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The arguments must stay in the constructor's
      // parameter order: many neighbours share a type, such as the seven TextViews, so a swap
      // would still compile.
      return new FragmentTransitFortuneBinding((ConstraintLayout) rootView, adContainer, btnBePremium,
          clTransitFortune, clTransitSecond, imgAsc, imgBtnFont, imgDot1, imgDot2, imgDot3, imgMoon,
          imgTransitChart, imgTriangle, imgZodiac, binding_incChatBotBanner, binding_incRateLayout,
          binding_incTransitPremium, lnMoon, lnSecondPartFortune, lnTyping, lnZodiacInfo,
          lottieStarts, nestedScrollTransit, tvAscendant, tvBePremiumInfo, tvMoon, tvSun,
          tvTransitChart, tvTransitDate, tvTransitFortune, tvTransitFortuneSecondPart);
    }
    // getResourceName returns package:type/entry. For example, a layout lacking the date text view
    // yields a message ending in id/tvTransitDate.
    String missingId = rootView.getResources().getResourceName(id);
    // The layout mismatch is raised here, at bind time, so it never surfaces later as a null field
    // access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
