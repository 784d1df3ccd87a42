/*
 * Declares the fourteen child views of the fragment_remaining_time_new layout as final fields and
 * supplies the inflate and bind entry points for it. The layout's root is not among the fields;
 * callers reach it through getRoot() from ViewDataBinding. Every inflate overload ends in
 * inflateInternal with the same layout id, and both bind overloads go through
 * ViewDataBinding.bind, so the data binding library decides which subclass is built.
 */
package com.melvolio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.melvolio.app.R;

public abstract class FragmentRemainingTimeNewBinding extends ViewDataBinding {
  @NonNull
  public final TextView TvRemainingGold;

  @NonNull
  public final ConstraintLayout clRemaining;

  @NonNull
  public final ImageButton imgBtnBack;

  @NonNull
  public final LinearLayout lnOr;

  @NonNull
  public final RelativeLayout rlPremiumDesc;

  @NonNull
  public final TextView tvPremiumDescription;

  @NonNull
  public final TextView tvPremiumUseMyGoldDrawerDontShowAgain;

  @NonNull
  public final TextView tvProductSubTitle;

  @NonNull
  public final TextView tvProductTitle;

  @NonNull
  public final TextView tvRemaingDesc;

  @NonNull
  public final TextView tvRemainingTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTrialInfo;

  /**
   * Typed only as View, so only plain View methods are reachable without a cast.
   */
  @NonNull
  public final View viewLineRemaing;

  /**
   * Parameters arrive in the fields' declaration order; the subclass maps each one to its slot, so
   * reordering here needs the matching change there.
   */
  protected FragmentRemainingTimeNewBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView TvRemainingGold, ConstraintLayout clRemaining, ImageButton imgBtnBack, LinearLayout lnOr, RelativeLayout rlPremiumDesc, TextView tvPremiumDescription, TextView tvPremiumUseMyGoldDrawerDontShowAgain, TextView tvProductSubTitle, TextView tvProductTitle, TextView tvRemaingDesc, TextView tvRemainingTime, TextView tvTitle, TextView tvTrialInfo, View viewLineRemaing) {
    super(_bindingComponent, _root, _localFieldCount);
    this.TvRemainingGold = TvRemainingGold;
    this.clRemaining = clRemaining;
    this.imgBtnBack = imgBtnBack;
    this.lnOr = lnOr;
    this.rlPremiumDesc = rlPremiumDesc;
    this.tvPremiumDescription = tvPremiumDescription;
    this.tvPremiumUseMyGoldDrawerDontShowAgain = tvPremiumUseMyGoldDrawerDontShowAgain;
    this.tvProductSubTitle = tvProductSubTitle;
    this.tvProductTitle = tvProductTitle;
    this.tvRemaingDesc = tvRemaingDesc;
    this.tvRemainingTime = tvRemainingTime;
    this.tvTitle = tvTitle;
    this.tvTrialInfo = tvTrialInfo;
    this.viewLineRemaing = viewLineRemaing;
  }

  @NonNull
  public static FragmentRemainingTimeNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated root is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRemainingTimeNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRemainingTimeNewBinding>inflateInternal(inflater, R.layout.fragment_remaining_time_new, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRemainingTimeNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRemainingTimeNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Behaves like the three-argument form with a null parent and attachToRoot false.
    return ViewDataBinding.<FragmentRemainingTimeNewBinding>inflateInternal(inflater, R.layout.fragment_remaining_time_new, null, false, component);
  }

  public static FragmentRemainingTimeNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRemainingTimeNewBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view already inflated from fragment_remaining_time_new, cast to
    // this type.
    return (FragmentRemainingTimeNewBinding)bind(component, view, R.layout.fragment_remaining_time_new);
  }
}
