/*
 * Exposes the views of the activity_social_paywall layout as 27 final typed fields, plus a
 * bindable SocialPaywallViewModel reference. The constructor receives every view and stores each
 * in its field. The static inflate and bind overloads all pass R.layout.activity_social_paywall to
 * ViewDataBinding, and the ones without a component supply DataBindingUtil.getDefaultComponent().
 * The view model is read through getViewModel, while assigning it is left to a subclass through
 * the abstract setViewModel.
 */
package com.melvolio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.melvolio.app.R;
import com.melvolio.app.social.ui.home.match.kismet.paywall.SocialPaywallViewModel;
import com.google.android.material.tabs.TabLayout;

/**
 * Abstract because setViewModel has no body here; a concrete subclass must provide it before the
 * binding can be instantiated.
 */
public abstract class ActivitySocialPaywallBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout annualBox;

  /**
   * Kept as AppCompatButton rather than a plain Button, so AppCompat-specific methods are
   * available without a cast.
   */
  @NonNull
  public final AppCompatButton btnJoin;

  @NonNull
  public final AppCompatImageView close;

  @NonNull
  public final ConstraintLayout explainBox;

  @NonNull
  public final ConstraintLayout explainBox2;

  /**
   * The TabLayout and the ViewPager2 vpPackageList are separate fields; nothing in this class
   * links them to each other.
   */
  @NonNull
  public final TabLayout indicatorPackage;

  @NonNull
  public final ConstraintLayout layoutJon;

  /**
   * A NestedScrollView, so content placed inside it can scroll within the screen.
   */
  @NonNull
  public final NestedScrollView layoutTop;

  @NonNull
  public final LinearLayout lnPrivacy;

  @NonNull
  public final AppCompatImageView socialLogo;

  /**
   * Typed as SwitchCompat, giving direct access to its checked state and listener without a
   * lookup.
   */
  @NonNull
  public final SwitchCompat switchOpeningPremium;

  @NonNull
  public final LinearLayoutCompat textList;

  @NonNull
  public final TextView tvBigTile;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvFootNote;

  @NonNull
  public final TextView tvPrivacy;

  /**
   * The numbered and unnumbered discount views are distinct TextViews; each pair must be updated
   * separately.
   */
  @NonNull
  public final TextView tvSocialPaywallDiscount;

  @NonNull
  public final TextView tvSocialPaywallDiscount2;

  @NonNull
  public final TextView tvSocialPaywallDiscountExplain;

  @NonNull
  public final TextView tvSocialPaywallDiscountExplain2;

  @NonNull
  public final TextView tvSocialPaywallSubLabel;

  @NonNull
  public final TextView tvSocialPaywallSwitchTitle;

  @NonNull
  public final TextView tvSubcTerm;

  @NonNull
  public final TextView tvTerm;

  /**
   * The only AppCompatTextView among the text fields, unlike its neighbours, which are plain
   * TextView.
   */
  @NonNull
  public final AppCompatTextView tvYearlyPackageNoDiscPrice;

  @NonNull
  public final TextView tvYearlyPackagePrice;

  @NonNull
  public final ViewPager2 vpPackageList;

  @Bindable
  protected SocialPaywallViewModel mViewModel;

  /**
   * Each view argument is assigned to the field of the same name, after ViewDataBinding has
   * received the component, root and field count.
   */
  public ActivitySocialPaywallBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout annualBox, AppCompatButton btnJoin,
      AppCompatImageView close, ConstraintLayout explainBox, ConstraintLayout explainBox2,
      TabLayout indicatorPackage, ConstraintLayout layoutJon, NestedScrollView layoutTop,
      LinearLayout lnPrivacy, AppCompatImageView socialLogo, SwitchCompat switchOpeningPremium,
      LinearLayoutCompat textList, TextView tvBigTile, TextView tvCancel, TextView tvFootNote,
      TextView tvPrivacy, TextView tvSocialPaywallDiscount, TextView tvSocialPaywallDiscount2,
      TextView tvSocialPaywallDiscountExplain, TextView tvSocialPaywallDiscountExplain2,
      TextView tvSocialPaywallSubLabel, TextView tvSocialPaywallSwitchTitle, TextView tvSubcTerm,
      TextView tvTerm, AppCompatTextView tvYearlyPackageNoDiscPrice,
      TextView tvYearlyPackagePrice, ViewPager2 vpPackageList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.annualBox = annualBox;
    this.btnJoin = btnJoin;
    this.close = close;
    this.explainBox = explainBox;
    this.explainBox2 = explainBox2;
    this.indicatorPackage = indicatorPackage;
    this.layoutJon = layoutJon;
    this.layoutTop = layoutTop;
    this.lnPrivacy = lnPrivacy;
    this.socialLogo = socialLogo;
    this.switchOpeningPremium = switchOpeningPremium;
    this.textList = textList;
    this.tvBigTile = tvBigTile;
    this.tvCancel = tvCancel;
    this.tvFootNote = tvFootNote;
    this.tvPrivacy = tvPrivacy;
    this.tvSocialPaywallDiscount = tvSocialPaywallDiscount;
    this.tvSocialPaywallDiscount2 = tvSocialPaywallDiscount2;
    this.tvSocialPaywallDiscountExplain = tvSocialPaywallDiscountExplain;
    this.tvSocialPaywallDiscountExplain2 = tvSocialPaywallDiscountExplain2;
    this.tvSocialPaywallSubLabel = tvSocialPaywallSubLabel;
    this.tvSocialPaywallSwitchTitle = tvSocialPaywallSwitchTitle;
    this.tvSubcTerm = tvSubcTerm;
    this.tvTerm = tvTerm;
    this.tvYearlyPackageNoDiscPrice = tvYearlyPackageNoDiscPrice;
    this.tvYearlyPackagePrice = tvYearlyPackagePrice;
    this.vpPackageList = vpPackageList;
  }

  /**
   * The contract for storing the view model; the subclass that implements it decides how it is
   * stored and whether a rebind is requested.
   */
  public abstract void setViewModel(@Nullable SocialPaywallViewModel viewModel);

  /**
   * Returns mViewModel as it stands, which is null until a subclass assigns it.
   */
  @Nullable
  public SocialPaywallViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivitySocialPaywallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot false leaves the new view detached, with root used only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySocialPaywallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySocialPaywallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySocialPaywallBinding>inflateInternal(inflater, R.layout.activity_social_paywall, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivitySocialPaywallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller places the root view itself.
    return ViewDataBinding.<ActivitySocialPaywallBinding>inflateInternal(inflater, R.layout.activity_social_paywall, null, false, component);
  }

  public static ActivitySocialPaywallBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySocialPaywallBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view that was inflated from activity_social_paywall; the cast relies on
    // that layout id.
    return (ActivitySocialPaywallBinding)bind(component, view, R.layout.activity_social_paywall);
  }
}
