/*
 * Holds direct, non-null references to the required views of the astrology paywall layout. inflate
 * creates the layout's view tree and hands its root to bind, which looks up each child by id in a
 * fixed order and passes the results to the private constructor. The root itself serves as both
 * rootView and astrologyPaywall. If a child is absent, bind stops at the first one missing and
 * throws a NullPointerException naming that id's resource, so a partly filled binding is never
 * returned.
 */
package com.melvolio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.melvolio.app.R;

import me.relex.circleindicator.CircleIndicator;

import androidx.viewbinding.ViewBindings;

public final class FragmentPaywallAstrologyBinding implements ViewBinding {
  /**
   * The view returned by getRoot; bind casts the given root to ConstraintLayout before any child
   * lookup, so a root of another type fails with ClassCastException first.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same object as rootView, since bind passes the root for both.
   */
  @NonNull
  public final ConstraintLayout astrologyPaywall;

  @NonNull
  public final AppCompatButton btnJoin;

  @NonNull
  public final ImageView imgBg;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgPremiumHeader;

  /**
   * CircleIndicator comes from the me.relex circleindicator library rather than the platform; bind
   * requires it like every other child.
   */
  @NonNull
  public final CircleIndicator indicatorPaywallAstrology;

  @NonNull
  public final LinearLayout linearHeader;

  @NonNull
  public final LinearLayout linearPriceMonthly;

  @NonNull
  public final LinearLayout linearPriceYearly;

  @NonNull
  public final LinearLayout lnPaywall;

  @NonNull
  public final LinearLayout lnPrivacy;

  @NonNull
  public final NestedScrollView nsPackages;

  @NonNull
  public final RelativeLayout rlAnnual;

  @NonNull
  public final RelativeLayout rlMonthly;

  @NonNull
  public final RelativeLayout rlPaywallBtnMonthly;

  @NonNull
  public final RelativeLayout rlPaywallBtnWeekly;

  @NonNull
  public final RelativeLayout rlPaywallBtnYearly;

  @NonNull
  public final TextView tvAdvantage;

  @NonNull
  public final TextView tvBest;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvMonthlyName;

  @NonNull
  public final TextView tvPrivacy;

  @NonNull
  public final TextView tvSubPriceMonthly;

  @NonNull
  public final TextView tvSubPriceWeekly;

  @NonNull
  public final TextView tvSubPriceYearly;

  @NonNull
  public final TextView tvSubcTerm;

  @NonNull
  public final TextView tvTerm;

  @NonNull
  public final TextView tvTopPriceMonthly;

  @NonNull
  public final TextView tvTopPriceYearly;

  @NonNull
  public final TextView tvWeeklyName;

  @NonNull
  public final TextView tvYearlyName;

  @NonNull
  public final ViewPager viewPagerPaywallAstrology;

  /**
   * Private so that instances come only from bind, after each view has been found non-null; the
   * constructor itself performs no checks and just stores the references.
   */
  private FragmentPaywallAstrologyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout astrologyPaywall, @NonNull AppCompatButton btnJoin,
      @NonNull ImageView imgBg, @NonNull ImageView imgClose, @NonNull ImageView imgPremiumHeader,
      @NonNull CircleIndicator indicatorPaywallAstrology, @NonNull LinearLayout linearHeader,
      @NonNull LinearLayout linearPriceMonthly, @NonNull LinearLayout linearPriceYearly,
      @NonNull LinearLayout lnPaywall, @NonNull LinearLayout lnPrivacy,
      @NonNull NestedScrollView nsPackages, @NonNull RelativeLayout rlAnnual,
      @NonNull RelativeLayout rlMonthly, @NonNull RelativeLayout rlPaywallBtnMonthly,
      @NonNull RelativeLayout rlPaywallBtnWeekly, @NonNull RelativeLayout rlPaywallBtnYearly,
      @NonNull TextView tvAdvantage, @NonNull TextView tvBest, @NonNull TextView tvCancel,
      @NonNull TextView tvMonthlyName, @NonNull TextView tvPrivacy,
      @NonNull TextView tvSubPriceMonthly, @NonNull TextView tvSubPriceWeekly,
      @NonNull TextView tvSubPriceYearly, @NonNull TextView tvSubcTerm, @NonNull TextView tvTerm,
      @NonNull TextView tvTopPriceMonthly, @NonNull TextView tvTopPriceYearly,
      @NonNull TextView tvWeeklyName, @NonNull TextView tvYearlyName,
      @NonNull ViewPager viewPagerPaywallAstrology) {
    this.rootView = rootView;
    this.astrologyPaywall = astrologyPaywall;
    this.btnJoin = btnJoin;
    this.imgBg = imgBg;
    this.imgClose = imgClose;
    this.imgPremiumHeader = imgPremiumHeader;
    this.indicatorPaywallAstrology = indicatorPaywallAstrology;
    this.linearHeader = linearHeader;
    this.linearPriceMonthly = linearPriceMonthly;
    this.linearPriceYearly = linearPriceYearly;
    this.lnPaywall = lnPaywall;
    this.lnPrivacy = lnPrivacy;
    this.nsPackages = nsPackages;
    this.rlAnnual = rlAnnual;
    this.rlMonthly = rlMonthly;
    this.rlPaywallBtnMonthly = rlPaywallBtnMonthly;
    this.rlPaywallBtnWeekly = rlPaywallBtnWeekly;
    this.rlPaywallBtnYearly = rlPaywallBtnYearly;
    this.tvAdvantage = tvAdvantage;
    this.tvBest = tvBest;
    this.tvCancel = tvCancel;
    this.tvMonthlyName = tvMonthlyName;
    this.tvPrivacy = tvPrivacy;
    this.tvSubPriceMonthly = tvSubPriceMonthly;
    this.tvSubPriceWeekly = tvSubPriceWeekly;
    this.tvSubPriceYearly = tvSubPriceYearly;
    this.tvSubcTerm = tvSubcTerm;
    this.tvTerm = tvTerm;
    this.tvTopPriceMonthly = tvTopPriceMonthly;
    this.tvTopPriceYearly = tvTopPriceYearly;
    this.tvWeeklyName = tvWeeklyName;
    this.tvYearlyName = tvYearlyName;
    this.viewPagerPaywallAstrology = viewPagerPaywallAstrology;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Narrows ViewBinding's View return type to the root's ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static FragmentPaywallAstrologyBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the root is created detached, and its own layout_ attributes have
    // no parent to turn them into LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaywallAstrologyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, because inflating with true would return the
    // parent instead of the new root; the parent is still passed so the root gets LayoutParams
    // from it.
    View root = inflater.inflate(R.layout.fragment_paywall_astrology, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPaywallAstrologyBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block with its id.
    int id;
    // Leaving the labelled block by break skips the return at its end and lands on the throw
    // below, with id holding the last id tried.
    missingId: {
      // The root is not looked up: it is cast directly and reused as astrologyPaywall, so a layout
      // whose root is not a ConstraintLayout throws ClassCastException here.
      ConstraintLayout astrologyPaywall = (ConstraintLayout) rootView;

      // id is set before each lookup so that, if this one fails, the thrown message names the view
      // that was actually missing.
      id = R.id.btnJoin;
      // findChildViewById searches the root's descendants for the id and yields null when none
      // matches; its generic result is cast to the declared type on assignment, so a view of
      // another class carrying this id fails with ClassCastException.
      AppCompatButton btnJoin = ViewBindings.findChildViewById(rootView, R.id.btnJoin);
      if (btnJoin == null) {
        break missingId;
      }

      id = R.id.imgBg;
      ImageView imgBg = ViewBindings.findChildViewById(rootView, R.id.imgBg);
      if (imgBg == null) {
        break missingId;
      }

      id = R.id.imgClose;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, R.id.imgClose);
      // Each failure uses break rather than returning null, so the throw after the block is the
      // single exit for missing views.
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.imgPremiumHeader;
      ImageView imgPremiumHeader = ViewBindings.findChildViewById(rootView, R.id.imgPremiumHeader);
      if (imgPremiumHeader == null) {
        break missingId;
      }

      id = R.id.indicatorPaywallAstrology;
      CircleIndicator indicatorPaywallAstrology = ViewBindings.findChildViewById(rootView, R.id.indicatorPaywallAstrology);
      if (indicatorPaywallAstrology == null) {
        break missingId;
      }

      id = R.id.linearHeader;
      LinearLayout linearHeader = ViewBindings.findChildViewById(rootView, R.id.linearHeader);
      if (linearHeader == null) {
        break missingId;
      }

      id = R.id.linearPriceMonthly;
      LinearLayout linearPriceMonthly = ViewBindings.findChildViewById(rootView, R.id.linearPriceMonthly);
      if (linearPriceMonthly == null) {
        break missingId;
      }

      id = R.id.linearPriceYearly;
      LinearLayout linearPriceYearly = ViewBindings.findChildViewById(rootView, R.id.linearPriceYearly);
      if (linearPriceYearly == null) {
        break missingId;
      }

      id = R.id.lnPaywall;
      LinearLayout lnPaywall = ViewBindings.findChildViewById(rootView, R.id.lnPaywall);
      if (lnPaywall == null) {
        break missingId;
      }

      id = R.id.lnPrivacy;
      LinearLayout lnPrivacy = ViewBindings.findChildViewById(rootView, R.id.lnPrivacy);
      if (lnPrivacy == null) {
        break missingId;
      }

      id = R.id.nsPackages;
      NestedScrollView nsPackages = ViewBindings.findChildViewById(rootView, R.id.nsPackages);
      if (nsPackages == null) {
        break missingId;
      }

      // The order of these checks decides which id is reported: with both rlAnnual and rlMonthly
      // absent, the message names rlAnnual because it is tried first.
      id = R.id.rlAnnual;
      RelativeLayout rlAnnual = ViewBindings.findChildViewById(rootView, R.id.rlAnnual);
      if (rlAnnual == null) {
        break missingId;
      }

      id = R.id.rlMonthly;
      RelativeLayout rlMonthly = ViewBindings.findChildViewById(rootView, R.id.rlMonthly);
      if (rlMonthly == null) {
        break missingId;
      }

      id = R.id.rlPaywallBtnMonthly;
      RelativeLayout rlPaywallBtnMonthly = ViewBindings.findChildViewById(rootView, R.id.rlPaywallBtnMonthly);
      if (rlPaywallBtnMonthly == null) {
        break missingId;
      }

      id = R.id.rlPaywallBtnWeekly;
      RelativeLayout rlPaywallBtnWeekly = ViewBindings.findChildViewById(rootView, R.id.rlPaywallBtnWeekly);
      if (rlPaywallBtnWeekly == null) {
        break missingId;
      }

      id = R.id.rlPaywallBtnYearly;
      RelativeLayout rlPaywallBtnYearly = ViewBindings.findChildViewById(rootView, R.id.rlPaywallBtnYearly);
      if (rlPaywallBtnYearly == null) {
        break missingId;
      }

      id = R.id.tvAdvantage;
      TextView tvAdvantage = ViewBindings.findChildViewById(rootView, R.id.tvAdvantage);
      if (tvAdvantage == null) {
        break missingId;
      }

      id = R.id.tvBest;
      TextView tvBest = ViewBindings.findChildViewById(rootView, R.id.tvBest);
      if (tvBest == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, R.id.tvCancel);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvMonthlyName;
      TextView tvMonthlyName = ViewBindings.findChildViewById(rootView, R.id.tvMonthlyName);
      if (tvMonthlyName == null) {
        break missingId;
      }

      id = R.id.tvPrivacy;
      TextView tvPrivacy = ViewBindings.findChildViewById(rootView, R.id.tvPrivacy);
      if (tvPrivacy == null) {
        break missingId;
      }

      id = R.id.tvSubPriceMonthly;
      TextView tvSubPriceMonthly = ViewBindings.findChildViewById(rootView, R.id.tvSubPriceMonthly);
      if (tvSubPriceMonthly == null) {
        break missingId;
      }

      id = R.id.tvSubPriceWeekly;
      TextView tvSubPriceWeekly = ViewBindings.findChildViewById(rootView, R.id.tvSubPriceWeekly);
      if (tvSubPriceWeekly == null) {
        break missingId;
      }

      id = R.id.tvSubPriceYearly;
      TextView tvSubPriceYearly = ViewBindings.findChildViewById(rootView, R.id.tvSubPriceYearly);
      if (tvSubPriceYearly == null) {
        break missingId;
      }

      id = R.id.tvSubcTerm;
      TextView tvSubcTerm = ViewBindings.findChildViewById(rootView, R.id.tvSubcTerm);
      if (tvSubcTerm == null) {
        break missingId;
      }

      id = R.id.tvTerm;
      TextView tvTerm = ViewBindings.findChildViewById(rootView, R.id.tvTerm);
      if (tvTerm == null) {
        break missingId;
      }

      id = R.id.tvTopPriceMonthly;
      TextView tvTopPriceMonthly = ViewBindings.findChildViewById(rootView, R.id.tvTopPriceMonthly);
      if (tvTopPriceMonthly == null) {
        break missingId;
      }

      id = R.id.tvTopPriceYearly;
      TextView tvTopPriceYearly = ViewBindings.findChildViewById(rootView, R.id.tvTopPriceYearly);
      if (tvTopPriceYearly == null) {
        break missingId;
      }

      id = R.id.tvWeeklyName;
      TextView tvWeeklyName = ViewBindings.findChildViewById(rootView, R.id.tvWeeklyName);
      if (tvWeeklyName == null) {
        break missingId;
      }

      id = R.id.tvYearlyName;
      TextView tvYearlyName = ViewBindings.findChildViewById(rootView, R.id.tvYearlyName);
      if (tvYearlyName == null) {
        break missingId;
      }

      id = R.id.viewPagerPaywallAstrology;
      // Last lookup; reaching the return below means every required child was found.
      ViewPager viewPagerPaywallAstrology = ViewBindings.findChildViewById(rootView, R.id.viewPagerPaywallAstrology);
      if (viewPagerPaywallAstrology == null) {
        break missingId;
      }

      // The root appears twice in this call, once as rootView and once as astrologyPaywall.
      return new FragmentPaywallAstrologyBinding((ConstraintLayout) rootView, astrologyPaywall,
          btnJoin, imgBg, imgClose, imgPremiumHeader, indicatorPaywallAstrology, linearHeader,
          linearPriceMonthly, linearPriceYearly, lnPaywall, lnPrivacy, nsPackages, rlAnnual,
          rlMonthly, rlPaywallBtnMonthly, rlPaywallBtnWeekly, rlPaywallBtnYearly, tvAdvantage,
          tvBest, tvCancel, tvMonthlyName, tvPrivacy, tvSubPriceMonthly, tvSubPriceWeekly,
          tvSubPriceYearly, tvSubcTerm, tvTerm, tvTopPriceMonthly, tvTopPriceYearly, tvWeeklyName,
          tvYearlyName, viewPagerPaywallAstrology);
    }
    // getResourceName turns the numeric id into package:type/entry form; for example, with btnJoin
    // and imgBg present but imgClose absent, id is R.id.imgClose and the message ends in
    // com.melvolio.app:id/imgClose.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported by throwing instead of returning null, so callers never receive a
    // binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
