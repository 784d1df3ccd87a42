/*
 * Binds the subscription package layout: four RelativeLayout containers and eight TextViews below
 * a ConstraintLayout root. inflate turns the layout resource into a view tree and passes its root
 * to bind, which fetches all twelve children by ID one after another. Only when every lookup
 * succeeds is the private constructor called, so each public field of a constructed instance
 * refers to a view of that tree; the first missing ID ends binding with an exception. The object
 * keeps no other state and does not change the views it holds.
 */
package com.melvolio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.melvolio.app.R;

import androidx.viewbinding.ViewBindings;

/**
 * A binding class for {@link R.layout#layout_subs_package}.
 */
public final class LayoutSubsPackageBinding {
  /**
   * The root of the inflated layout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView premiumObjectDiscount;

  @NonNull
  public final TextView premiumObjectMonthly;

  @NonNull
  public final TextView premiumObjectWeekly;

  @NonNull
  public final TextView premiumObjectYearly;

  @NonNull
  public final RelativeLayout rlSecondPackage;

  @NonNull
  public final RelativeLayout subsPackageFirst;

  @NonNull
  public final RelativeLayout subsPackageSecond;

  @NonNull
  public final RelativeLayout subsPackageThird;

  @NonNull
  public final TextView tvAnnualPrice;

  @NonNull
  public final TextView tvAnnualPriceDiscount;

  @NonNull
  public final TextView tvMonthlyPrice;

  @NonNull
  public final TextView tvWeeklyPrice;

  /**
   * Stores references only; callers outside the class cannot reach it, so the non-null guarantee
   * rests on the checks in bind.
   */
  private LayoutSubsPackageBinding(@NonNull final ConstraintLayout rootView,
      @NonNull final TextView premiumObjectDiscount, @NonNull final TextView premiumObjectMonthly,
      @NonNull final TextView premiumObjectWeekly, @NonNull final TextView premiumObjectYearly,
      @NonNull final RelativeLayout rlSecondPackage, @NonNull final RelativeLayout subsPackageFirst,
      @NonNull final RelativeLayout subsPackageSecond, @NonNull final RelativeLayout subsPackageThird,
      @NonNull final TextView tvAnnualPrice, @NonNull final TextView tvAnnualPriceDiscount,
      @NonNull final TextView tvMonthlyPrice, @NonNull final TextView tvWeeklyPrice) {
    this.rootView = rootView;
    this.premiumObjectDiscount = premiumObjectDiscount;
    this.premiumObjectMonthly = premiumObjectMonthly;
    this.premiumObjectWeekly = premiumObjectWeekly;
    this.premiumObjectYearly = premiumObjectYearly;
    this.rlSecondPackage = rlSecondPackage;
    this.subsPackageFirst = subsPackageFirst;
    this.subsPackageSecond = subsPackageSecond;
    this.subsPackageThird = subsPackageThird;
    this.tvAnnualPrice = tvAnnualPrice;
    this.tvAnnualPriceDiscount = tvAnnualPriceDiscount;
    this.tvMonthlyPrice = tvMonthlyPrice;
    this.tvWeeklyPrice = tvWeeklyPrice;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same ConstraintLayout that bind received, the view a caller shows or attaches.
    return rootView;
  }

  @NonNull
  public static LayoutSubsPackageBinding inflate(@NonNull final LayoutInflater inflater) {
    // Inflates with no parent and without attaching; the caller must add getRoot() to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSubsPackageBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root from it, while false keeps
    // it detached until the explicit addView below.
    final View root = inflater.inflate(R.layout.layout_subs_package, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true; otherwise addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSubsPackageBinding bind(@NonNull final View rootView) {
    // id tracks the view being looked up, for the error message
    int id;
    id = R.id.premiumObjectDiscount;
    // Lookups follow the field order and stop at the first null, so the exception always names the
    // earliest missing view, not every missing one.
    final TextView premiumObjectDiscount = (TextView) ViewBindings.findChildViewById(rootView, R.id.premiumObjectDiscount);
    if (premiumObjectDiscount != null) {
      id = R.id.premiumObjectMonthly;
      final TextView premiumObjectMonthly = (TextView) ViewBindings.findChildViewById(rootView, R.id.premiumObjectMonthly);
      if (premiumObjectMonthly != null) {
        id = R.id.premiumObjectWeekly;
        final TextView premiumObjectWeekly = (TextView) ViewBindings.findChildViewById(rootView, R.id.premiumObjectWeekly);
        if (premiumObjectWeekly != null) {
          id = R.id.premiumObjectYearly;
          final TextView premiumObjectYearly = (TextView) ViewBindings.findChildViewById(rootView, R.id.premiumObjectYearly);
          if (premiumObjectYearly != null) {
            id = R.id.rlSecondPackage;
            // rlSecondPackage and subsPackageSecond are separate IDs, each checked; a layout
            // lacking either one fails binding.
            final RelativeLayout rlSecondPackage = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.rlSecondPackage);
            if (rlSecondPackage != null) {
              id = R.id.subsPackageFirst;
              final RelativeLayout subsPackageFirst = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.subsPackageFirst);
              if (subsPackageFirst != null) {
                id = R.id.subsPackageSecond;
                final RelativeLayout subsPackageSecond = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.subsPackageSecond);
                if (subsPackageSecond != null) {
                  id = R.id.subsPackageThird;
                  final RelativeLayout subsPackageThird = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.subsPackageThird);
                  if (subsPackageThird != null) {
                    id = R.id.tvAnnualPrice;
                    final TextView tvAnnualPrice = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvAnnualPrice);
                    if (tvAnnualPrice != null) {
                      id = R.id.tvAnnualPriceDiscount;
                      final TextView tvAnnualPriceDiscount = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvAnnualPriceDiscount);
                      if (tvAnnualPriceDiscount != null) {
                        id = R.id.tvMonthlyPrice;
                        final TextView tvMonthlyPrice = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvMonthlyPrice);
                        if (tvMonthlyPrice != null) {
                          id = R.id.tvWeeklyPrice;
                          final TextView tvWeeklyPrice = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvWeeklyPrice);
                          if (tvWeeklyPrice != null) {
                            // The root cast happens only here, after all twelve lookups; a root
                            // that is not a ConstraintLayout throws ClassCastException even though
                            // every child was found.
                            return new LayoutSubsPackageBinding((ConstraintLayout) rootView, premiumObjectDiscount,
                                premiumObjectMonthly, premiumObjectWeekly, premiumObjectYearly, rlSecondPackage,
                                subsPackageFirst, subsPackageSecond, subsPackageThird, tvAnnualPrice,
                                tvAnnualPriceDiscount, tvMonthlyPrice, tvWeeklyPrice);
                          }
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
    // Reached only when a lookup returned null; e.g. if the first ten views are found and
    // tvMonthlyPrice is missing, id holds R.id.tvMonthlyPrice, tvWeeklyPrice is never looked up,
    // and the message names tvMonthlyPrice's resource.
    final String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
