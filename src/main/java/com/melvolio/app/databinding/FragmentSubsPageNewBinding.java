/*
 * Binds the views of the fragment_subs_page_new layout to typed fields so callers can reach each
 * one without doing their own lookups. A caller either inflates the layout through one of the
 * inflate methods, which both end in bind, or passes an already inflated root straight to bind.
 * bind looks up every required child by id in a fixed order and stops at the first one that is
 * absent, throwing a NullPointerException that names its resource. Only when all are found does it
 * call the private constructor, so every field of a returned instance is non-null. The root itself
 * must be a ConstraintLayout and is held both as rootView and as mainLayout.
 */
package com.melvolio.app.databinding;

import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
 * Holds direct references to the views of one inflated copy of the layout. Every field is final
 * and set once in the constructor, so an instance never changes. A binding refers only to the view
 * tree it was built from, so each new tree needs its own inflate or bind call.
 */
public final class FragmentSubsPageNewBinding {
  /**
   * Root of the bound tree, kept private and exposed through getRoot and getRootLayout. It is the
   * same object as mainLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnJoin;

  @NonNull
  public final TextView btnJoinText;

  @NonNull
  public final ConstraintLayout clMonthly;

  @NonNull
  public final ConstraintLayout clWeekly;

  @NonNull
  public final ConstraintLayout clYearly;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgEffect;

  @NonNull
  public final ImageView imgSubsBg;

  @NonNull
  public final ImageView imgSubsPageCoin;

  @NonNull
  public final ImageView imgSubsPageNoAd;

  @NonNull
  public final ImageView imgSubsPageSaturn;

  @NonNull
  public final LinearLayout lnBottom;

  @NonNull
  public final LinearLayout lnPackage;

  @NonNull
  public final LinearLayout lnTerm;

  /**
   * Not looked up by id: bind assigns the root view itself here, so mainLayout is the same object
   * as getRootLayout() for every instance.
   */
  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final ImageView premiumHeader;

  @NonNull
  public final TextView premiumObjectDiscount;

  @NonNull
  public final TextView premiumProductRestore;

  /**
   * Declared as a plain View because bind takes whatever view carries this id without a cast, so
   * its concrete type is never checked.
   */
  @NonNull
  public final View shine;

  @NonNull
  public final TextView tvBestOffer;

  @NonNull
  public final TextView tvFirstTitle;

  @NonNull
  public final TextView tvMonthlyNoDiscPrice;

  @NonNull
  public final TextView tvMonthlyPrice;

  @NonNull
  public final TextView tvMonthlyTitle;

  @NonNull
  public final TextView tvPrivacy;

  @NonNull
  public final TextView tvSecondTitle;

  @NonNull
  public final TextView tvSubcTerm;

  @NonNull
  public final TextView tvSubsPageCoin;

  @NonNull
  public final TextView tvSubsPageNoGold;

  @NonNull
  public final TextView tvSubsPageSaturn;

  @NonNull
  public final TextView tvTerm;

  @NonNull
  public final TextView tvTrialInfo;

  @NonNull
  public final TextView tvWeeklyDiscPrice;

  @NonNull
  public final TextView tvWeeklyPrice;

  @NonNull
  public final TextView tvWeeklyTitle;

  @NonNull
  public final TextView tvYearlyNoDiscPrice;

  @NonNull
  public final TextView tvYearlyPrice;

  @NonNull
  public final TextView tvYearlyTitle;

  /**
   * Private, so instances come only from bind, which passes views already checked to be non-null.
   * The constructor checks nothing itself and only stores each argument in the field of the same
   * name, so the argument order must match the call at the end of bind.
   */
  private FragmentSubsPageNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnJoin, @NonNull TextView btnJoinText,
      @NonNull ConstraintLayout clMonthly, @NonNull ConstraintLayout clWeekly,
      @NonNull ConstraintLayout clYearly, @NonNull ImageView imgClose, @NonNull ImageView imgEffect,
      @NonNull ImageView imgSubsBg, @NonNull ImageView imgSubsPageCoin,
      @NonNull ImageView imgSubsPageNoAd, @NonNull ImageView imgSubsPageSaturn,
      @NonNull LinearLayout lnBottom, @NonNull LinearLayout lnPackage, @NonNull LinearLayout lnTerm,
      @NonNull ConstraintLayout mainLayout, @NonNull ImageView premiumHeader,
      @NonNull TextView premiumObjectDiscount, @NonNull TextView premiumProductRestore,
      @NonNull View shine, @NonNull TextView tvBestOffer, @NonNull TextView tvFirstTitle,
      @NonNull TextView tvMonthlyNoDiscPrice, @NonNull TextView tvMonthlyPrice,
      @NonNull TextView tvMonthlyTitle, @NonNull TextView tvPrivacy,
      @NonNull TextView tvSecondTitle, @NonNull TextView tvSubcTerm,
      @NonNull TextView tvSubsPageCoin, @NonNull TextView tvSubsPageNoGold,
      @NonNull TextView tvSubsPageSaturn, @NonNull TextView tvTerm, @NonNull TextView tvTrialInfo,
      @NonNull TextView tvWeeklyDiscPrice, @NonNull TextView tvWeeklyPrice,
      @NonNull TextView tvWeeklyTitle, @NonNull TextView tvYearlyNoDiscPrice,
      @NonNull TextView tvYearlyPrice, @NonNull TextView tvYearlyTitle) {
    this.rootView = rootView;
    this.btnJoin = btnJoin;
    this.btnJoinText = btnJoinText;
    this.clMonthly = clMonthly;
    this.clWeekly = clWeekly;
    this.clYearly = clYearly;
    this.imgClose = imgClose;
    this.imgEffect = imgEffect;
    this.imgSubsBg = imgSubsBg;
    this.imgSubsPageCoin = imgSubsPageCoin;
    this.imgSubsPageNoAd = imgSubsPageNoAd;
    this.imgSubsPageSaturn = imgSubsPageSaturn;
    this.lnBottom = lnBottom;
    this.lnPackage = lnPackage;
    this.lnTerm = lnTerm;
    this.mainLayout = mainLayout;
    this.premiumHeader = premiumHeader;
    this.premiumObjectDiscount = premiumObjectDiscount;
    this.premiumProductRestore = premiumProductRestore;
    this.shine = shine;
    this.tvBestOffer = tvBestOffer;
    this.tvFirstTitle = tvFirstTitle;
    this.tvMonthlyNoDiscPrice = tvMonthlyNoDiscPrice;
    this.tvMonthlyPrice = tvMonthlyPrice;
    this.tvMonthlyTitle = tvMonthlyTitle;
    this.tvPrivacy = tvPrivacy;
    this.tvSecondTitle = tvSecondTitle;
    this.tvSubcTerm = tvSubcTerm;
    this.tvSubsPageCoin = tvSubsPageCoin;
    this.tvSubsPageNoGold = tvSubsPageNoGold;
    this.tvSubsPageSaturn = tvSubsPageSaturn;
    this.tvTerm = tvTerm;
    this.tvTrialInfo = tvTrialInfo;
    this.tvWeeklyDiscPrice = tvWeeklyDiscPrice;
    this.tvWeeklyPrice = tvWeeklyPrice;
    this.tvWeeklyTitle = tvWeeklyTitle;
    this.tvYearlyNoDiscPrice = tvYearlyNoDiscPrice;
    this.tvYearlyPrice = tvYearlyPrice;
    this.tvYearlyTitle = tvYearlyTitle;
  }

  /**
   * Returns the same object as getRootLayout, typed as View for callers that need only a plain
   * View.
   */
  @NonNull
  public View getRoot() {
    return getRootLayout();
  }

  @NonNull
  public ConstraintLayout getRootLayout() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params derived from a parent and is not
   * attached anywhere. The caller must add getRoot() to a container itself.
   */
  @NonNull
  public static FragmentSubsPageNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because the attach step calls
   * parent.addView directly.
   */
  @NonNull
  public static FragmentSubsPageNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attaching, so inflate returns the layout root rather than parent;
    // with true it would return parent, and bind would then search for the ids under the wrong
    // root. Here parent only supplies the root's layout params.
    View view = inflater.inflate(R.layout.fragment_subs_page_new, parent, false);
    if (attachToParent) {
      // Adds the inflated root as the last child of parent, keeping the layout params that inflate
      // gave it.
      parent.addView(view);
    }
    // A freshly inflated view goes through the same checks as one passed in by a caller, so a
    // layout lacking any required id throws here.
    return bind(view);
  }

  /**
   * Throws NullPointerException naming the first required id that is not found. Throws
   * ClassCastException if a found view, or the root, is not the declared widget type.
   */
  @NonNull
  public static FragmentSubsPageNewBinding bind(@NonNull View rootView) {
    // Set before every lookup so that when a lookup fails and control jumps out of the block, it
    // still holds the id that was missing.
    int viewId;
    // Every failed lookup breaks out of this labelled block, skipping the return and falling
    // through to the throw below. Views are checked in the listed order, so only the first missing
    // one is reported. For example, if btnJoin is present but btnJoinText is absent, viewId is
    // left at R.id.btnJoinText and none of the later ids are looked up.
    missingId: {
      viewId = R.id.btnJoin;
      // findChildViewById returns null when no view with the id is found under rootView, which the
      // null check below relies on.
      AppCompatButton btnJoin = ((AppCompatButton) ViewBindings.findChildViewById(rootView, viewId));
      if (btnJoin == null) {
        break missingId;
      }

      viewId = R.id.btnJoinText;
      TextView btnJoinText = ((TextView) ViewBindings.findChildViewById(rootView, viewId));
      if (btnJoinText == null) {
        break missingId;
      }

      viewId = R.id.clMonthly;
      ConstraintLayout clMonthly = ((ConstraintLayout) ViewBindings.findChildViewById(rootView, viewId));
      if (clMonthly == null) {
        break missingId;
      }

      viewId = R.id.clWeekly;
      ConstraintLayout clWeekly = ((ConstraintLayout) ViewBindings.findChildViewById(rootView, viewId));
      if (clWeekly == null) {
        break missingId;
      }

      viewId = R.id.clYearly;
      ConstraintLayout clYearly = ((ConstraintLayout) ViewBindings.findChildViewById(rootView, viewId));
      if (clYearly == null) {
        break missingId;
      }

      viewId = R.id.imgClose;
      ImageView imgClose = ((ImageView) ViewBindings.findChildViewById(rootView, viewId));
      if (imgClose == null) {
        break missingId;
      }

      viewId = R.id.imgEffect;
      ImageView imgEffect = ((ImageView) ViewBindings.findChildViewById(rootView, viewId));
      if (imgEffect == null) {
        break missingId;
      }

      viewId = R.id.imgSubsBg;
      ImageView imgSubsBg = ((ImageView) ViewBindings.findChildViewById(rootView, viewId));
      if (imgSubsBg == null) {
        break missingId;
      }

      viewId = R.id.imgSubsPageCoin;
      ImageView imgSubsPageCoin = ((ImageView) ViewBindings.findChildViewById(rootView, viewId));
      if (imgSubsPageCoin == null) {
        break missingId;
      }

      viewId = R.id.imgSubsPageNoAd;
      ImageView imgSubsPageNoAd = ((ImageView) ViewBindings.findChildViewById(rootView, viewId));
      if (imgSubsPageNoAd == null) {
        break missingId;
      }

      viewId = R.id.imgSubsPageSaturn;
      ImageView imgSubsPageSaturn = ((ImageView) ViewBindings.findChildViewById(rootView, viewId));
      if (imgSubsPageSaturn == null) {
        break missingId;
      }

      viewId = R.id.lnBottom;
      LinearLayout lnBottom = ((LinearLayout) ViewBindings.findChildViewById(rootView, viewId));
      if (lnBottom == null) {
        break missingId;
      }

      viewId = R.id.lnPackage;
      LinearLayout lnPackage = ((LinearLayout) ViewBindings.findChildViewById(rootView, viewId));
      if (lnPackage == null) {
        break missingId;
      }

      viewId = R.id.lnTerm;
      LinearLayout lnTerm = ((LinearLayout) ViewBindings.findChildViewById(rootView, viewId));
      if (lnTerm == null) {
        break missingId;
      }

      // The root is cast directly instead of searched for, so this entry has no null check. A root
      // that is not a ConstraintLayout fails here with ClassCastException, before the remaining
      // lookups run.
      ConstraintLayout mainLayout = ((ConstraintLayout) rootView);

      viewId = R.id.premiumHeader;
      ImageView premiumHeader = ((ImageView) ViewBindings.findChildViewById(rootView, viewId));
      if (premiumHeader == null) {
        break missingId;
      }

      viewId = R.id.premiumObjectDiscount;
      TextView premiumObjectDiscount = ((TextView) ViewBindings.findChildViewById(rootView, viewId));
      if (premiumObjectDiscount == null) {
        break missingId;
      }

      viewId = R.id.premiumProductRestore;
      TextView premiumProductRestore = ((TextView) ViewBindings.findChildViewById(rootView, viewId));
      if (premiumProductRestore == null) {
        break missingId;
      }

      viewId = R.id.shine;
      // This lookup has no cast, so a view of any type with this id passes, matching the plain
      // View field.
      View shine = ViewBindings.findChildViewById(rootView, viewId);
      if (shine == null) {
        break missingId;
      }

      viewId = R.id.tvBestOffer;
      TextView tvBestOffer = ((TextView) ViewBindings.findChildViewById(rootView, viewId));
      if (tvBestOffer == null) {
        break missingId;
      }

      viewId = R.id.tvFirstTitle;
      TextView tvFirstTitle = ((TextView) ViewBindings.findChildViewById(rootView, viewId));
      if (tvFirstTitle == null) {
        break missingId;
      }

      viewId = R.id.tvMonthlyNoDiscPrice;
      TextView tvMonthlyNoDiscPrice = ((TextView) ViewBindings.findChildViewById(rootView, viewId));
      if (tvMonthlyNoDiscPrice == null) {
        break missingId;
      }

      viewId = R.id.tvMonthlyPrice;
      TextView tvMonthlyPrice = ((TextView) ViewBindings.findChildViewById(rootView, viewId));
      if (tvMonthlyPrice == null) {
        break missingId;
      }

      viewId = R.id.tvMonthlyTitle;
      TextView tvMonthlyTitle = ((TextView) ViewBindings.findChildViewById(rootView, viewId));
      if (tvMonthlyTitle == null) {
        break missingId;
      }

      viewId = R.id.tvPrivacy;
      TextView tvPrivacy = ((TextView) ViewBindings.findChildViewById(rootView, viewId));
      if (tvPrivacy == null) {
        break missingId;
      }

      viewId = R.id.tvSecondTitle;
      TextView tvSecondTitle = ((TextView) ViewBindings.findChildViewById(rootView, viewId));
      if (tvSecondTitle == null) {
        break missingId;
      }

      viewId = R.id.tvSubcTerm;
      TextView tvSubcTerm = ((TextView) ViewBindings.findChildViewById(rootView, viewId));
      if (tvSubcTerm == null) {
        break missingId;
      }

      viewId = R.id.tvSubsPageCoin;
      TextView tvSubsPageCoin = ((TextView) ViewBindings.findChildViewById(rootView, viewId));
      if (tvSubsPageCoin == null) {
        break missingId;
      }

      viewId = R.id.tvSubsPageNoGold;
      TextView tvSubsPageNoGold = ((TextView) ViewBindings.findChildViewById(rootView, viewId));
      if (tvSubsPageNoGold == null) {
        break missingId;
      }

      viewId = R.id.tvSubsPageSaturn;
      TextView tvSubsPageSaturn = ((TextView) ViewBindings.findChildViewById(rootView, viewId));
      if (tvSubsPageSaturn == null) {
        break missingId;
      }

      viewId = R.id.tvTerm;
      TextView tvTerm = ((TextView) ViewBindings.findChildViewById(rootView, viewId));
      if (tvTerm == null) {
        break missingId;
      }

      viewId = R.id.tvTrialInfo;
      TextView tvTrialInfo = ((TextView) ViewBindings.findChildViewById(rootView, viewId));
      if (tvTrialInfo == null) {
        break missingId;
      }

      viewId = R.id.tvWeeklyDiscPrice;
      TextView tvWeeklyDiscPrice = ((TextView) ViewBindings.findChildViewById(rootView, viewId));
      if (tvWeeklyDiscPrice == null) {
        break missingId;
      }

      viewId = R.id.tvWeeklyPrice;
      TextView tvWeeklyPrice = ((TextView) ViewBindings.findChildViewById(rootView, viewId));
      if (tvWeeklyPrice == null) {
        break missingId;
      }

      viewId = R.id.tvWeeklyTitle;
      TextView tvWeeklyTitle = ((TextView) ViewBindings.findChildViewById(rootView, viewId));
      if (tvWeeklyTitle == null) {
        break missingId;
      }

      viewId = R.id.tvYearlyNoDiscPrice;
      TextView tvYearlyNoDiscPrice = ((TextView) ViewBindings.findChildViewById(rootView, viewId));
      if (tvYearlyNoDiscPrice == null) {
        break missingId;
      }

      viewId = R.id.tvYearlyPrice;
      TextView tvYearlyPrice = ((TextView) ViewBindings.findChildViewById(rootView, viewId));
      if (tvYearlyPrice == null) {
        break missingId;
      }

      viewId = R.id.tvYearlyTitle;
      TextView tvYearlyTitle = ((TextView) ViewBindings.findChildViewById(rootView, viewId));
      if (tvYearlyTitle == null) {
        break missingId;
      }

      // Reached only when all required views were found. The root is cast again for the rootView
      // argument, and it is the same object already passed as mainLayout.
      return new FragmentSubsPageNewBinding((ConstraintLayout) rootView, btnJoin, btnJoinText,
          clMonthly, clWeekly, clYearly, imgClose, imgEffect, imgSubsBg, imgSubsPageCoin,
          imgSubsPageNoAd, imgSubsPageSaturn, lnBottom, lnPackage, lnTerm, mainLayout, premiumHeader,
          premiumObjectDiscount, premiumProductRestore, shine, tvBestOffer, tvFirstTitle,
          tvMonthlyNoDiscPrice, tvMonthlyPrice, tvMonthlyTitle, tvPrivacy, tvSecondTitle, tvSubcTerm,
          tvSubsPageCoin, tvSubsPageNoGold, tvSubsPageSaturn, tvTerm, tvTrialInfo, tvWeeklyDiscPrice,
          tvWeeklyPrice, tvWeeklyTitle, tvYearlyNoDiscPrice, tvYearlyPrice, tvYearlyTitle);
    }
    // Reached only through a break, with viewId holding the missing id. getResourceName turns that
    // id into its package:type/entry name for the message, and itself throws
    // Resources.NotFoundException if the id has no resource name.
    Resources resources = rootView.getResources();
    throw new NullPointerException("Missing required view with ID: "
        .concat(resources.getResourceName(viewId)));
  }
}
