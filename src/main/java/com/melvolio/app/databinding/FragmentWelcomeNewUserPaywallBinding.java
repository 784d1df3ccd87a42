/*
 * Holds typed references to the views of the welcome paywall layout so callers can reach each
 * child without searching the tree again. Both inflate methods inflate that layout and end in
 * bind, and bind can also take a view that was inflated elsewhere. bind looks up each required id
 * in a fixed order and stops with the resource name of the first one it cannot find. Only when
 * every lookup succeeds does it call the private constructor, so a finished instance never holds a
 * null view. The root must be a ConstraintLayout, and the same object is exposed both through
 * getRoot and as clWelcomePaywall.
 */
package com.melvolio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.melvolio.app.R;

import androidx.viewbinding.ViewBindings;

/**
 * Instances can only come from bind because the constructor is private, and every field is final,
 * so a binding always points at the views found when it was created.
 */
public final class FragmentWelcomeNewUserPaywallBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton btnCloseLeft;

  @NonNull
  public final ImageButton btnCloseRight;

  @NonNull
  public final AppCompatButton btnJoin;

  @NonNull
  public final ConstraintLayout clWelcomePaywall;

  @NonNull
  public final ImageView imgAccept1;

  @NonNull
  public final ImageView imgAccept2;

  @NonNull
  public final ImageView imgAccept3;

  @NonNull
  public final ImageView imgBackground;

  @NonNull
  public final ImageView imgClassicLogo;

  @NonNull
  public final ImageView imgDecline1;

  @NonNull
  public final ImageView imgDecline2;

  @NonNull
  public final ImageView imgDecline3;

  @NonNull
  public final ImageView imgWatchAd;

  @NonNull
  public final LinearLayout lnClassicPackage;

  @NonNull
  public final LinearLayout lnDiscount;

  @NonNull
  public final LinearLayout lnPremiumPackage;

  @NonNull
  public final TextView tvDiscountPercentSignLeft;

  @NonNull
  public final TextView tvDiscountPercentSignRight;

  @NonNull
  public final TextView tvDiscountPercentage;

  @NonNull
  public final TextView tvGold;

  @NonNull
  public final TextView tvNote;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceWithoutDisc;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTrialInfo;

  /**
   * Only stores its arguments; bind, its only caller, has already checked each one for null.
   */
  private FragmentWelcomeNewUserPaywallBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton btnCloseLeft, @NonNull ImageButton btnCloseRight,
      @NonNull AppCompatButton btnJoin, @NonNull ConstraintLayout clWelcomePaywall,
      @NonNull ImageView imgAccept1, @NonNull ImageView imgAccept2, @NonNull ImageView imgAccept3,
      @NonNull ImageView imgBackground, @NonNull ImageView imgClassicLogo,
      @NonNull ImageView imgDecline1, @NonNull ImageView imgDecline2,
      @NonNull ImageView imgDecline3, @NonNull ImageView imgWatchAd,
      @NonNull LinearLayout lnClassicPackage, @NonNull LinearLayout lnDiscount,
      @NonNull LinearLayout lnPremiumPackage, @NonNull TextView tvDiscountPercentSignLeft,
      @NonNull TextView tvDiscountPercentSignRight, @NonNull TextView tvDiscountPercentage,
      @NonNull TextView tvGold, @NonNull TextView tvNote, @NonNull TextView tvPrice,
      @NonNull TextView tvPriceWithoutDisc, @NonNull TextView tvSubTitle, @NonNull TextView tvTitle,
      @NonNull TextView tvTrialInfo) {
    this.rootView = rootView;
    this.btnCloseLeft = btnCloseLeft;
    this.btnCloseRight = btnCloseRight;
    this.btnJoin = btnJoin;
    this.clWelcomePaywall = clWelcomePaywall;
    this.imgAccept1 = imgAccept1;
    this.imgAccept2 = imgAccept2;
    this.imgAccept3 = imgAccept3;
    this.imgBackground = imgBackground;
    this.imgClassicLogo = imgClassicLogo;
    this.imgDecline1 = imgDecline1;
    this.imgDecline2 = imgDecline2;
    this.imgDecline3 = imgDecline3;
    this.imgWatchAd = imgWatchAd;
    this.lnClassicPackage = lnClassicPackage;
    this.lnDiscount = lnDiscount;
    this.lnPremiumPackage = lnPremiumPackage;
    this.tvDiscountPercentSignLeft = tvDiscountPercentSignLeft;
    this.tvDiscountPercentSignRight = tvDiscountPercentSignRight;
    this.tvDiscountPercentage = tvDiscountPercentage;
    this.tvGold = tvGold;
    this.tvNote = tvNote;
    this.tvPrice = tvPrice;
    this.tvPriceWithoutDisc = tvPriceWithoutDisc;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
    this.tvTrialInfo = tvTrialInfo;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWelcomeNewUserPaywallBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build the root's layout params from, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWelcomeNewUserPaywallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, because when it attaches it returns the parent
    // rather than the layout root, and bind needs the root. Passing parent still lets the inflater
    // create layout params for the root from that container.
    View root = inflater.inflate(R.layout.fragment_welcome_new_user_paywall, parent, false);
    if (attachToParent) {
      // Precondition: if attachToParent is true, parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWelcomeNewUserPaywallBinding bind(@NonNull View rootView) {
    // Looks up every required child view; on the first missing one, breaks out with its id.
    int id;
    // Every path through this block either returns a binding or breaks out of it, so code after
    // the block runs only when a lookup has failed.
    missingId: {
      // id is set before each lookup, so after a break it names exactly the view that was not
      // found.
      id = R.id.btnCloseLeft;
      // findChildViewById searches the descendants of rootView and returns null when none has this
      // id. Its return type is inferred from this declaration, so a view with this id but of
      // another type fails with ClassCastException instead.
      ImageButton btnCloseLeft = ViewBindings.findChildViewById(rootView, R.id.btnCloseLeft);
      if (btnCloseLeft == null) {
        break missingId;
      }

      id = R.id.btnCloseRight;
      ImageButton btnCloseRight = ViewBindings.findChildViewById(rootView, R.id.btnCloseRight);
      if (btnCloseRight == null) {
        break missingId;
      }

      id = R.id.btnJoin;
      AppCompatButton btnJoin = ViewBindings.findChildViewById(rootView, R.id.btnJoin);
      if (btnJoin == null) {
        break missingId;
      }

      // The root is reused here instead of being searched for. This cast throws ClassCastException
      // if the view is not a ConstraintLayout, but it is reached only after the three lookups
      // above succeed, so a missing button is reported first.
      ConstraintLayout clWelcomePaywall = (ConstraintLayout) rootView;

      id = R.id.imgAccept1;
      ImageView imgAccept1 = ViewBindings.findChildViewById(rootView, R.id.imgAccept1);
      if (imgAccept1 == null) {
        break missingId;
      }

      id = R.id.imgAccept2;
      ImageView imgAccept2 = ViewBindings.findChildViewById(rootView, R.id.imgAccept2);
      if (imgAccept2 == null) {
        break missingId;
      }

      id = R.id.imgAccept3;
      ImageView imgAccept3 = ViewBindings.findChildViewById(rootView, R.id.imgAccept3);
      if (imgAccept3 == null) {
        break missingId;
      }

      id = R.id.imgBackground;
      ImageView imgBackground = ViewBindings.findChildViewById(rootView, R.id.imgBackground);
      if (imgBackground == null) {
        break missingId;
      }

      id = R.id.imgClassicLogo;
      ImageView imgClassicLogo = ViewBindings.findChildViewById(rootView, R.id.imgClassicLogo);
      if (imgClassicLogo == null) {
        break missingId;
      }

      id = R.id.imgDecline1;
      ImageView imgDecline1 = ViewBindings.findChildViewById(rootView, R.id.imgDecline1);
      if (imgDecline1 == null) {
        break missingId;
      }

      id = R.id.imgDecline2;
      ImageView imgDecline2 = ViewBindings.findChildViewById(rootView, R.id.imgDecline2);
      if (imgDecline2 == null) {
        break missingId;
      }

      id = R.id.imgDecline3;
      ImageView imgDecline3 = ViewBindings.findChildViewById(rootView, R.id.imgDecline3);
      if (imgDecline3 == null) {
        break missingId;
      }

      id = R.id.imgWatchAd;
      ImageView imgWatchAd = ViewBindings.findChildViewById(rootView, R.id.imgWatchAd);
      if (imgWatchAd == null) {
        break missingId;
      }

      id = R.id.lnClassicPackage;
      LinearLayout lnClassicPackage = ViewBindings.findChildViewById(rootView, R.id.lnClassicPackage);
      if (lnClassicPackage == null) {
        break missingId;
      }

      id = R.id.lnDiscount;
      LinearLayout lnDiscount = ViewBindings.findChildViewById(rootView, R.id.lnDiscount);
      if (lnDiscount == null) {
        break missingId;
      }

      id = R.id.lnPremiumPackage;
      LinearLayout lnPremiumPackage = ViewBindings.findChildViewById(rootView, R.id.lnPremiumPackage);
      if (lnPremiumPackage == null) {
        break missingId;
      }

      id = R.id.tvDiscountPercentSignLeft;
      TextView tvDiscountPercentSignLeft = ViewBindings.findChildViewById(rootView, R.id.tvDiscountPercentSignLeft);
      if (tvDiscountPercentSignLeft == null) {
        break missingId;
      }

      id = R.id.tvDiscountPercentSignRight;
      TextView tvDiscountPercentSignRight = ViewBindings.findChildViewById(rootView, R.id.tvDiscountPercentSignRight);
      if (tvDiscountPercentSignRight == null) {
        break missingId;
      }

      id = R.id.tvDiscountPercentage;
      TextView tvDiscountPercentage = ViewBindings.findChildViewById(rootView, R.id.tvDiscountPercentage);
      if (tvDiscountPercentage == null) {
        break missingId;
      }

      id = R.id.tvGold;
      TextView tvGold = ViewBindings.findChildViewById(rootView, R.id.tvGold);
      if (tvGold == null) {
        break missingId;
      }

      id = R.id.tvNote;
      TextView tvNote = ViewBindings.findChildViewById(rootView, R.id.tvNote);
      if (tvNote == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, R.id.tvPrice);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvPriceWithoutDisc;
      TextView tvPriceWithoutDisc = ViewBindings.findChildViewById(rootView, R.id.tvPriceWithoutDisc);
      if (tvPriceWithoutDisc == null) {
        break missingId;
      }

      id = R.id.tvSubTitle;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, R.id.tvSubTitle);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, R.id.tvTitle);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTrialInfo;
      TextView tvTrialInfo = ViewBindings.findChildViewById(rootView, R.id.tvTrialInfo);
      if (tvTrialInfo == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null, so all arguments meet the constructor's
      // NonNull contract.
      return new FragmentWelcomeNewUserPaywallBinding((ConstraintLayout) rootView, btnCloseLeft,
          btnCloseRight, btnJoin, clWelcomePaywall, imgAccept1, imgAccept2, imgAccept3,
          imgBackground, imgClassicLogo, imgDecline1, imgDecline2, imgDecline3, imgWatchAd,
          lnClassicPackage, lnDiscount, lnPremiumPackage, tvDiscountPercentSignLeft,
          tvDiscountPercentSignRight, tvDiscountPercentage, tvGold, tvNote, tvPrice,
          tvPriceWithoutDisc, tvSubTitle, tvTitle, tvTrialInfo);
    }
    // getResourceName gives the package:type/entry form. For example, if tvPrice is the first view
    // not found, the message ends with a name of the form package:id/tvPrice rather than the raw
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
