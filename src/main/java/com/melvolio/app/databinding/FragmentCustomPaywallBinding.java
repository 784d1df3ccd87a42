/*
 * Binds the views of the fragment_custom_paywall layout to typed, final fields, so callers can
 * reach them without repeated lookups. A caller either inflates the layout through one of the two
 * inflate methods or passes an already inflated root to bind. Both paths end in bind, which looks
 * up the thirty-six required child views by id in a fixed order. If any lookup returns null, bind
 * stops at that view and throws a NullPointerException naming its resource, so a returned binding
 * holds no null field. An instance holds no other state, and its fields never change after
 * construction.
 */
package com.melvolio.app.databinding;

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

public final class FragmentCustomPaywallBinding {
  /**
   * The root ConstraintLayout of the inflated layout. It is private and reached only through
   * getRoot, while the child views are public fields.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public child-view field is final and assigned once in the constructor. Because bind
   * checks every lookup for null before constructing, callers may use these fields without null
   * checks.
   */
  @NonNull
  public final AppCompatButton btnJoin;

  @NonNull
  public final ImageView checkBoxAnnual;

  @NonNull
  public final ImageView checkBoxMonthly;

  @NonNull
  public final ImageView checkBoxWeekly;

  /**
   * The annual, monthly and weekly groups each have a ConstraintLayout, a check-box ImageView, a
   * title LinearLayout, a title TextView and a price TextView. Only the annual and monthly groups
   * also have a sub-title TextView field.
   */
  @NonNull
  public final ConstraintLayout clAnnualPackage;

  @NonNull
  public final ConstraintLayout clMonthlyPackage;

  @NonNull
  public final ConstraintLayout clWeeklyPackage;

  @NonNull
  public final ImageView imgBackground;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgCoin;

  @NonNull
  public final ImageView imgFateCard;

  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final ImageView imgNoAd;

  @NonNull
  public final ImageView imgUnlock;

  @NonNull
  public final LinearLayout lnBottom;

  @NonNull
  public final LinearLayout lnPackage;

  @NonNull
  public final LinearLayout lnTerm;

  @NonNull
  public final LinearLayout lnTitleAnnual;

  @NonNull
  public final LinearLayout lnTitleMonthly;

  @NonNull
  public final LinearLayout lnTitleWeekly;

  @NonNull
  public final TextView packageSubTitleAnnual;

  @NonNull
  public final TextView packageSubTitleMonthly;

  @NonNull
  public final TextView packageTitleAnnual;

  @NonNull
  public final TextView packageTitleMonthly;

  @NonNull
  public final TextView packageTitleWeekly;

  @NonNull
  public final TextView tvCoin;

  @NonNull
  public final TextView tvFirstTitle;

  @NonNull
  public final TextView tvNoAd;

  @NonNull
  public final TextView tvPriceAnnual;

  @NonNull
  public final TextView tvPriceMonthly;

  @NonNull
  public final TextView tvPriceWeekly;

  @NonNull
  public final TextView tvPrivacy;

  @NonNull
  public final TextView tvSecondTitle;

  @NonNull
  public final TextView tvSubcTerm;

  @NonNull
  public final TextView tvTerm;

  @NonNull
  public final TextView tvUnlock;

  /**
   * Private, so instances come only from bind, after every lookup has succeeded. Many parameters
   * share a type, so the argument order in bind must match this list exactly. Swapping two
   * ImageView arguments would still compile but would silently bind the wrong views to the fields.
   */
  private FragmentCustomPaywallBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnJoin, @NonNull ImageView checkBoxAnnual,
      @NonNull ImageView checkBoxMonthly, @NonNull ImageView checkBoxWeekly,
      @NonNull ConstraintLayout clAnnualPackage, @NonNull ConstraintLayout clMonthlyPackage,
      @NonNull ConstraintLayout clWeeklyPackage, @NonNull ImageView imgBackground,
      @NonNull ImageView imgClose, @NonNull ImageView imgCoin, @NonNull ImageView imgFateCard,
      @NonNull ImageView imgLogo, @NonNull ImageView imgNoAd, @NonNull ImageView imgUnlock,
      @NonNull LinearLayout lnBottom, @NonNull LinearLayout lnPackage, @NonNull LinearLayout lnTerm,
      @NonNull LinearLayout lnTitleAnnual, @NonNull LinearLayout lnTitleMonthly,
      @NonNull LinearLayout lnTitleWeekly, @NonNull TextView packageSubTitleAnnual,
      @NonNull TextView packageSubTitleMonthly, @NonNull TextView packageTitleAnnual,
      @NonNull TextView packageTitleMonthly, @NonNull TextView packageTitleWeekly,
      @NonNull TextView tvCoin, @NonNull TextView tvFirstTitle, @NonNull TextView tvNoAd,
      @NonNull TextView tvPriceAnnual, @NonNull TextView tvPriceMonthly,
      @NonNull TextView tvPriceWeekly, @NonNull TextView tvPrivacy, @NonNull TextView tvSecondTitle,
      @NonNull TextView tvSubcTerm, @NonNull TextView tvTerm, @NonNull TextView tvUnlock) {
    // Plain reference assignments: each field is the very view in the hierarchy, so changes made
    // through a field affect the displayed layout.
    this.rootView = rootView;
    this.btnJoin = btnJoin;
    this.checkBoxAnnual = checkBoxAnnual;
    this.checkBoxMonthly = checkBoxMonthly;
    this.checkBoxWeekly = checkBoxWeekly;
    this.clAnnualPackage = clAnnualPackage;
    this.clMonthlyPackage = clMonthlyPackage;
    this.clWeeklyPackage = clWeeklyPackage;
    this.imgBackground = imgBackground;
    this.imgClose = imgClose;
    this.imgCoin = imgCoin;
    this.imgFateCard = imgFateCard;
    this.imgLogo = imgLogo;
    this.imgNoAd = imgNoAd;
    this.imgUnlock = imgUnlock;
    this.lnBottom = lnBottom;
    this.lnPackage = lnPackage;
    this.lnTerm = lnTerm;
    this.lnTitleAnnual = lnTitleAnnual;
    this.lnTitleMonthly = lnTitleMonthly;
    this.lnTitleWeekly = lnTitleWeekly;
    this.packageSubTitleAnnual = packageSubTitleAnnual;
    this.packageSubTitleMonthly = packageSubTitleMonthly;
    this.packageTitleAnnual = packageTitleAnnual;
    this.packageTitleMonthly = packageTitleMonthly;
    this.packageTitleWeekly = packageTitleWeekly;
    this.tvCoin = tvCoin;
    this.tvFirstTitle = tvFirstTitle;
    this.tvNoAd = tvNoAd;
    this.tvPriceAnnual = tvPriceAnnual;
    this.tvPriceMonthly = tvPriceMonthly;
    this.tvPriceWeekly = tvPriceWeekly;
    this.tvPrivacy = tvPrivacy;
    this.tvSecondTitle = tvSecondTitle;
    this.tvSubcTerm = tvSubcTerm;
    this.tvTerm = tvTerm;
    this.tvUnlock = tvUnlock;
  }

  /**
   * Returns the same object that was passed to bind. It is the view to return from a fragment's
   * onCreateView or to add to a hierarchy.
   */
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container until it is added
   * somewhere.
   */
  @NonNull
  public static FragmentCustomPaywallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates fragment_custom_paywall and binds it. When attachToParent is true, parent must be
   * non-null, because addView is called on it.
   */
  @NonNull
  public static FragmentCustomPaywallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attaching. The inflater still uses parent to
    // generate layout params for the root. The explicit addView below then attaches it. This way
    // the inflater returns the inflated layout itself rather than the parent, which is what bind
    // expects as its root.
    View root = inflater.inflate(R.layout.fragment_custom_paywall, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves the required children of rootView and wraps them in a binding. rootView must be a
   * ConstraintLayout, or the cast in the final constructor call throws a ClassCastException once
   * all lookups have succeeded.
   */
  @NonNull
  public static FragmentCustomPaywallBinding bind(@NonNull View rootView) {
    // Holds the resource id of the lookup in progress. It is set before each lookup so that, on
    // failure, it identifies the first missing view.
    int id;
    // Labeled block: any null lookup breaks out to the error path after the block. Only the return
    // at the end of the block produces a binding, so no partially filled binding can be created.
    missingId: {
      id = R.id.btnJoin;
      // ViewBindings.findChildViewById searches the subtree under rootView, not rootView itself,
      // and returns null when no view carries the id. The cast throws a ClassCastException if the
      // view with this id has another type.
      AppCompatButton btnJoin = (AppCompatButton) ViewBindings.findChildViewById(rootView, R.id.btnJoin);
      if (btnJoin == null) {
        break missingId;
      }

      id = R.id.checkBoxAnnual;
      ImageView checkBoxAnnual = (ImageView) ViewBindings.findChildViewById(rootView, R.id.checkBoxAnnual);
      if (checkBoxAnnual == null) {
        break missingId;
      }

      id = R.id.checkBoxMonthly;
      ImageView checkBoxMonthly = (ImageView) ViewBindings.findChildViewById(rootView, R.id.checkBoxMonthly);
      if (checkBoxMonthly == null) {
        break missingId;
      }

      id = R.id.checkBoxWeekly;
      ImageView checkBoxWeekly = (ImageView) ViewBindings.findChildViewById(rootView, R.id.checkBoxWeekly);
      if (checkBoxWeekly == null) {
        break missingId;
      }

      // Containers are looked up exactly like leaf views. Views nested inside them, such as the
      // title and price views, are still found from rootView directly, because the search covers
      // the whole subtree rather than just direct children.
      id = R.id.clAnnualPackage;
      ConstraintLayout clAnnualPackage = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.clAnnualPackage);
      if (clAnnualPackage == null) {
        break missingId;
      }

      id = R.id.clMonthlyPackage;
      ConstraintLayout clMonthlyPackage = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.clMonthlyPackage);
      if (clMonthlyPackage == null) {
        break missingId;
      }

      id = R.id.clWeeklyPackage;
      ConstraintLayout clWeeklyPackage = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.clWeeklyPackage);
      if (clWeeklyPackage == null) {
        break missingId;
      }

      id = R.id.imgBackground;
      ImageView imgBackground = (ImageView) ViewBindings.findChildViewById(rootView, R.id.imgBackground);
      if (imgBackground == null) {
        break missingId;
      }

      id = R.id.imgClose;
      ImageView imgClose = (ImageView) ViewBindings.findChildViewById(rootView, R.id.imgClose);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.imgCoin;
      ImageView imgCoin = (ImageView) ViewBindings.findChildViewById(rootView, R.id.imgCoin);
      if (imgCoin == null) {
        break missingId;
      }

      id = R.id.imgFateCard;
      ImageView imgFateCard = (ImageView) ViewBindings.findChildViewById(rootView, R.id.imgFateCard);
      if (imgFateCard == null) {
        break missingId;
      }

      id = R.id.imgLogo;
      ImageView imgLogo = (ImageView) ViewBindings.findChildViewById(rootView, R.id.imgLogo);
      if (imgLogo == null) {
        break missingId;
      }

      id = R.id.imgNoAd;
      ImageView imgNoAd = (ImageView) ViewBindings.findChildViewById(rootView, R.id.imgNoAd);
      if (imgNoAd == null) {
        break missingId;
      }

      id = R.id.imgUnlock;
      ImageView imgUnlock = (ImageView) ViewBindings.findChildViewById(rootView, R.id.imgUnlock);
      if (imgUnlock == null) {
        break missingId;
      }

      id = R.id.lnBottom;
      LinearLayout lnBottom = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.lnBottom);
      if (lnBottom == null) {
        break missingId;
      }

      id = R.id.lnPackage;
      LinearLayout lnPackage = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.lnPackage);
      if (lnPackage == null) {
        break missingId;
      }

      id = R.id.lnTerm;
      LinearLayout lnTerm = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.lnTerm);
      if (lnTerm == null) {
        break missingId;
      }

      id = R.id.lnTitleAnnual;
      LinearLayout lnTitleAnnual = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.lnTitleAnnual);
      if (lnTitleAnnual == null) {
        break missingId;
      }

      id = R.id.lnTitleMonthly;
      LinearLayout lnTitleMonthly = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.lnTitleMonthly);
      if (lnTitleMonthly == null) {
        break missingId;
      }

      id = R.id.lnTitleWeekly;
      LinearLayout lnTitleWeekly = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.lnTitleWeekly);
      if (lnTitleWeekly == null) {
        break missingId;
      }

      id = R.id.packageSubTitleAnnual;
      TextView packageSubTitleAnnual = (TextView) ViewBindings.findChildViewById(rootView, R.id.packageSubTitleAnnual);
      if (packageSubTitleAnnual == null) {
        break missingId;
      }

      id = R.id.packageSubTitleMonthly;
      TextView packageSubTitleMonthly = (TextView) ViewBindings.findChildViewById(rootView, R.id.packageSubTitleMonthly);
      if (packageSubTitleMonthly == null) {
        break missingId;
      }

      id = R.id.packageTitleAnnual;
      TextView packageTitleAnnual = (TextView) ViewBindings.findChildViewById(rootView, R.id.packageTitleAnnual);
      if (packageTitleAnnual == null) {
        break missingId;
      }

      id = R.id.packageTitleMonthly;
      TextView packageTitleMonthly = (TextView) ViewBindings.findChildViewById(rootView, R.id.packageTitleMonthly);
      if (packageTitleMonthly == null) {
        break missingId;
      }

      id = R.id.packageTitleWeekly;
      TextView packageTitleWeekly = (TextView) ViewBindings.findChildViewById(rootView, R.id.packageTitleWeekly);
      if (packageTitleWeekly == null) {
        break missingId;
      }

      id = R.id.tvCoin;
      TextView tvCoin = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvCoin);
      if (tvCoin == null) {
        break missingId;
      }

      id = R.id.tvFirstTitle;
      TextView tvFirstTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvFirstTitle);
      if (tvFirstTitle == null) {
        break missingId;
      }

      id = R.id.tvNoAd;
      TextView tvNoAd = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvNoAd);
      if (tvNoAd == null) {
        break missingId;
      }

      id = R.id.tvPriceAnnual;
      TextView tvPriceAnnual = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvPriceAnnual);
      if (tvPriceAnnual == null) {
        break missingId;
      }

      id = R.id.tvPriceMonthly;
      TextView tvPriceMonthly = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvPriceMonthly);
      if (tvPriceMonthly == null) {
        break missingId;
      }

      id = R.id.tvPriceWeekly;
      TextView tvPriceWeekly = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvPriceWeekly);
      if (tvPriceWeekly == null) {
        break missingId;
      }

      id = R.id.tvPrivacy;
      TextView tvPrivacy = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvPrivacy);
      if (tvPrivacy == null) {
        break missingId;
      }

      id = R.id.tvSecondTitle;
      TextView tvSecondTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvSecondTitle);
      if (tvSecondTitle == null) {
        break missingId;
      }

      id = R.id.tvSubcTerm;
      TextView tvSubcTerm = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvSubcTerm);
      if (tvSubcTerm == null) {
        break missingId;
      }

      id = R.id.tvTerm;
      TextView tvTerm = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvTerm);
      if (tvTerm == null) {
        break missingId;
      }

      // Last check. The order of the checks decides only which id is reported when several are
      // missing, not whether bind succeeds; for example, if both btnJoin and tvUnlock are absent,
      // btnJoin is reported.
      id = R.id.tvUnlock;
      TextView tvUnlock = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvUnlock);
      if (tvUnlock == null) {
        break missingId;
      }

      // Reached only when all thirty-six lookups returned non-null values. The root is cast to
      // ConstraintLayout here.
      return new FragmentCustomPaywallBinding((ConstraintLayout) rootView, btnJoin, checkBoxAnnual,
          checkBoxMonthly, checkBoxWeekly, clAnnualPackage, clMonthlyPackage, clWeeklyPackage,
          imgBackground, imgClose, imgCoin, imgFateCard, imgLogo, imgNoAd, imgUnlock, lnBottom,
          lnPackage, lnTerm, lnTitleAnnual, lnTitleMonthly, lnTitleWeekly, packageSubTitleAnnual,
          packageSubTitleMonthly, packageTitleAnnual, packageTitleMonthly, packageTitleWeekly,
          tvCoin, tvFirstTitle, tvNoAd, tvPriceAnnual, tvPriceMonthly, tvPriceWeekly, tvPrivacy,
          tvSecondTitle, tvSubcTerm, tvTerm, tvUnlock);
    }
    // getResourceName turns the saved id into a full name of the form package:type/entry. For
    // example, a missing tvUnlock is reported with an entry name ending in id/tvUnlock.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means a layout that lacks a required id fails at bind time, instead of later
    // at the first use of the field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
