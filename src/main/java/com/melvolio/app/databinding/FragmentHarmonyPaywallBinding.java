/*
 * Gives typed, non-null access to the views of the fragment_harmony_paywall layout. inflate
 * creates the view tree and passes its root to bind. bind looks up each required child by id in
 * field order and builds the object only if every one is found; otherwise it throws, naming the
 * first missing id. The root fills both rootView and harmonyPaywall, so those two fields hold the
 * same ConstraintLayout.
 */
package com.melvolio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.melvolio.app.R;

public final class FragmentHarmonyPaywallBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the root to ConstraintLayout, so a root of any other type
   * throws ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clPaywallBtnMonthly;

  @NonNull
  public final ConstraintLayout clPaywallBtnYearly;

  /**
   * Not looked up by id: bind takes it by casting the root, so it is the same object as rootView.
   */
  @NonNull
  public final ConstraintLayout harmonyPaywall;

  @NonNull
  public final ImageView imgClose;

  /**
   * Unlike the monthly and yearly options, the weekly option is a RelativeLayout, so the view with
   * that id must be one or the cast in bind fails.
   */
  @NonNull
  public final RelativeLayout rlPaywallBtnWeekly;

  @NonNull
  public final TextView tvAdvantagePriceMonthly;

  @NonNull
  public final TextView tvAdvantagePriceYearly;

  @NonNull
  public final TextView tvFree;

  @NonNull
  public final TextView tvMonthlyPrice;

  @NonNull
  public final TextView tvNameMonthly;

  @NonNull
  public final TextView tvNameYearly;

  @NonNull
  public final TextView tvPrivacy;

  @NonNull
  public final TextView tvSubcTerm;

  @NonNull
  public final TextView tvTerm;

  @NonNull
  public final TextView tvWeeklyName;

  @NonNull
  public final TextView tvWeeklyPrice;

  @NonNull
  public final TextView tvYearlyPrice;

  /**
   * Private: instances come only from bind, after every argument has been found.
   */
  private FragmentHarmonyPaywallBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clPaywallBtnMonthly, @NonNull ConstraintLayout clPaywallBtnYearly, @NonNull ConstraintLayout harmonyPaywall, @NonNull ImageView imgClose, @NonNull RelativeLayout rlPaywallBtnWeekly, @NonNull TextView tvAdvantagePriceMonthly, @NonNull TextView tvAdvantagePriceYearly, @NonNull TextView tvFree, @NonNull TextView tvMonthlyPrice, @NonNull TextView tvNameMonthly, @NonNull TextView tvNameYearly, @NonNull TextView tvPrivacy, @NonNull TextView tvSubcTerm, @NonNull TextView tvTerm, @NonNull TextView tvWeeklyName, @NonNull TextView tvWeeklyPrice, @NonNull TextView tvYearlyPrice) {
    this.rootView = rootView;
    this.clPaywallBtnMonthly = clPaywallBtnMonthly;
    this.clPaywallBtnYearly = clPaywallBtnYearly;
    this.harmonyPaywall = harmonyPaywall;
    this.imgClose = imgClose;
    this.rlPaywallBtnWeekly = rlPaywallBtnWeekly;
    this.tvAdvantagePriceMonthly = tvAdvantagePriceMonthly;
    this.tvAdvantagePriceYearly = tvAdvantagePriceYearly;
    this.tvFree = tvFree;
    this.tvMonthlyPrice = tvMonthlyPrice;
    this.tvNameMonthly = tvNameMonthly;
    this.tvNameYearly = tvNameYearly;
    this.tvPrivacy = tvPrivacy;
    this.tvSubcTerm = tvSubcTerm;
    this.tvTerm = tvTerm;
    this.tvWeeklyName = tvWeeklyName;
    this.tvWeeklyPrice = tvWeeklyPrice;
    this.tvYearlyPrice = tvYearlyPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the stored root; no lookup happens here.
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes have no parent to build LayoutParams
   * from.
   */
  @NonNull
  public static FragmentHarmonyPaywallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHarmonyPaywallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and adds the root afterwards; a non-null parent still supplies
    // LayoutParams for the root.
    View root = inflater.inflate(R.layout.fragment_harmony_paywall, parent, false);
    // Passing true with a null parent reaches addView on null and throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so its lookups see the same fully inflated tree either way.
    return bind(root);
  }

  @NonNull
  public static FragmentHarmonyPaywallBinding bind(@NonNull View rootView) {
    // Holds the id of the latest lookup, so after a break it names the view that was missing.
    int id;
    // Any break jumps past the return to the error path below; reaching the return means every
    // lookup found its view.
    missingId: {
      id = R.id.clPaywallBtnMonthly;
      // Null means no view with this id under the root. A view of another type fails this cast
      // with ClassCastException instead of taking the error path.
      ConstraintLayout clPaywallBtnMonthly = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clPaywallBtnMonthly == null) {
        break missingId;
      }

      id = R.id.clPaywallBtnYearly;
      ConstraintLayout clPaywallBtnYearly = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clPaywallBtnYearly == null) {
        break missingId;
      }

      // No null check is needed: the root itself is this element.
      ConstraintLayout harmonyPaywall = (ConstraintLayout) rootView;

      id = R.id.imgClose;
      ImageView imgClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.rlPaywallBtnWeekly;
      RelativeLayout rlPaywallBtnWeekly = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlPaywallBtnWeekly == null) {
        break missingId;
      }

      id = R.id.tvAdvantagePriceMonthly;
      TextView tvAdvantagePriceMonthly = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAdvantagePriceMonthly == null) {
        break missingId;
      }

      id = R.id.tvAdvantagePriceYearly;
      TextView tvAdvantagePriceYearly = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAdvantagePriceYearly == null) {
        break missingId;
      }

      id = R.id.tvFree;
      TextView tvFree = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFree == null) {
        break missingId;
      }

      id = R.id.tvMonthlyPrice;
      TextView tvMonthlyPrice = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMonthlyPrice == null) {
        break missingId;
      }

      id = R.id.tvNameMonthly;
      TextView tvNameMonthly = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNameMonthly == null) {
        break missingId;
      }

      id = R.id.tvNameYearly;
      TextView tvNameYearly = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNameYearly == null) {
        break missingId;
      }

      id = R.id.tvPrivacy;
      TextView tvPrivacy = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacy == null) {
        break missingId;
      }

      id = R.id.tvSubcTerm;
      TextView tvSubcTerm = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSubcTerm == null) {
        break missingId;
      }

      id = R.id.tvTerm;
      TextView tvTerm = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTerm == null) {
        break missingId;
      }

      id = R.id.tvWeeklyName;
      TextView tvWeeklyName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvWeeklyName == null) {
        break missingId;
      }

      id = R.id.tvWeeklyPrice;
      TextView tvWeeklyPrice = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvWeeklyPrice == null) {
        break missingId;
      }

      id = R.id.tvYearlyPrice;
      TextView tvYearlyPrice = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvYearlyPrice == null) {
        break missingId;
      }

      // Every argument here is non-null, since each null lookup led to a break above.
      return new FragmentHarmonyPaywallBinding((ConstraintLayout) rootView, clPaywallBtnMonthly, clPaywallBtnYearly, harmonyPaywall, imgClose, rlPaywallBtnWeekly, tvAdvantagePriceMonthly, tvAdvantagePriceYearly, tvFree, tvMonthlyPrice, tvNameMonthly, tvNameYearly, tvPrivacy, tvSubcTerm, tvTerm, tvWeeklyName, tvWeeklyPrice, tvYearlyPrice);
    }
    // getResourceName gives the package:type/entry form, for example com.melvolio.app:id/tvFree
    // when that lookup came back null.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as NullPointerException, the same type a null dereference would
    // raise.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
