/*
 * Binds the fragment_daily_astrology layout to typed fields. inflate delegates to bind, which
 * looks up the required children by id and throws a NullPointerException naming the first one
 * missing. The ad container is the one view allowed to be absent and may be null. The root view
 * itself serves as clDailyAstrology. Two included layouts are wrapped in their own binding classes
 * rather than stored as plain views.
 */
package com.melvolio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.melvolio.app.R;
import com.google.android.material.tabs.TabLayout;

import androidx.viewbinding.ViewBindings;

public final class FragmentDailyAstrologyBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Nullable because bind looks it up outside the checked block, so a layout without this id still
   * binds. Callers must null-check it before use.
   */
  @Nullable
  public final RelativeLayout adContainerAstro;

  @NonNull
  public final ConstraintLayout clDailyAstrology;

  /**
   * Nested binding for an included layout, giving typed access to that layout's own children.
   */
  @NonNull
  public final LayoutAstrologyBottomProductsBinding incProducts;

  @NonNull
  public final LayoutTransitCardBoxBinding incTransitCard;

  @NonNull
  public final LottieAnimationView lottieCoin;

  @NonNull
  public final TabLayout tabLayoutAstrologyMessage;

  @NonNull
  public final ViewPager2 vpAstrologyMessage;

  private FragmentDailyAstrologyBinding(@NonNull ConstraintLayout rootView,
      @Nullable RelativeLayout adContainerAstro, @NonNull ConstraintLayout clDailyAstrology,
      @NonNull LayoutAstrologyBottomProductsBinding incProducts,
      @NonNull LayoutTransitCardBoxBinding incTransitCard,
      @NonNull LottieAnimationView lottieCoin, @NonNull TabLayout tabLayoutAstrologyMessage,
      @NonNull ViewPager2 vpAstrologyMessage) {
    this.rootView = rootView;
    this.adContainerAstro = adContainerAstro;
    this.clDailyAstrology = clDailyAstrology;
    this.incProducts = incProducts;
    this.incTransitCard = incTransitCard;
    this.lottieCoin = lottieCoin;
    this.tabLayoutAstrologyMessage = tabLayoutAstrologyMessage;
    this.vpAstrologyMessage = vpAstrologyMessage;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDailyAstrologyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true. attachToRoot is passed as false so that
   * the inflater returns the inflated layout itself, which bind needs as its root.
   */
  @NonNull
  public static FragmentDailyAstrologyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_daily_astrology, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDailyAstrologyBinding bind(@NonNull View rootView) {
    // The ad container is optional and may be absent from the layout.
    RelativeLayout adContainerAstro = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.adContainerAstro);
    // Taken from the root itself rather than from a child lookup, so the clDailyAstrology and
    // rootView fields refer to the same object.
    ConstraintLayout clDailyAstrology = (ConstraintLayout) rootView;
    int id;
    missingId: {
      id = R.id.incProducts;
      // The include is found as a plain View and only then handed to the nested binding's bind.
      // The null check must come first, because that bind receives the include's root as its
      // argument.
      View incProducts = ViewBindings.findChildViewById(rootView, R.id.incProducts);
      if (incProducts == null) {
        break missingId;
      }
      LayoutAstrologyBottomProductsBinding binding_incProducts = LayoutAstrologyBottomProductsBinding.bind(incProducts);

      id = R.id.incTransitCard;
      View incTransitCard = ViewBindings.findChildViewById(rootView, R.id.incTransitCard);
      if (incTransitCard == null) {
        break missingId;
      }
      LayoutTransitCardBoxBinding binding_incTransitCard = LayoutTransitCardBoxBinding.bind(incTransitCard);

      id = R.id.lottieCoin;
      LottieAnimationView lottieCoin = (LottieAnimationView) ViewBindings.findChildViewById(rootView, R.id.lottieCoin);
      if (lottieCoin == null) {
        break missingId;
      }

      id = R.id.tabLayoutAstrologyMessage;
      TabLayout tabLayoutAstrologyMessage = (TabLayout) ViewBindings.findChildViewById(rootView, R.id.tabLayoutAstrologyMessage);
      if (tabLayoutAstrologyMessage == null) {
        break missingId;
      }

      id = R.id.vpAstrologyMessage;
      ViewPager2 vpAstrologyMessage = (ViewPager2) ViewBindings.findChildViewById(rootView, R.id.vpAstrologyMessage);
      if (vpAstrologyMessage == null) {
        break missingId;
      }

      return new FragmentDailyAstrologyBinding((ConstraintLayout) rootView, adContainerAstro,
          clDailyAstrology, binding_incProducts, binding_incTransitCard, lottieCoin,
          tabLayoutAstrologyMessage, vpAstrologyMessage);
    }
    // Converts the saved id into its resource name for the exception message. The ad container can
    // never be reported here, because its id is never stored in id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
