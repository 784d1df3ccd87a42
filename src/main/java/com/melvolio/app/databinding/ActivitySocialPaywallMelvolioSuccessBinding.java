/*
 * Gives typed access to the eight views of the melvolio paywall success layout, and builds
 * instances either by inflating that layout or by binding a view that is already inflated. The
 * inflate and bind overloads that take no component pass the default component to the deprecated
 * overloads that do. Those then call ViewDataBinding's inflateInternal or bind with this layout's
 * resource id.
 */
package com.melvolio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melvolio.app.R;

/**
 * Holds the views of activity_social_paywall_melvolio_success by id. The fields are final and set
 * once in the constructor.
 */
public abstract class ActivitySocialPaywallMelvolioSuccessBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnFinish;

  @NonNull
  public final AppCompatImageView icClose;

  @NonNull
  public final AppCompatImageView imageDiamond;

  @NonNull
  public final AppCompatImageView imageLogo;

  @NonNull
  public final AppCompatImageView imagePremium;

  @NonNull
  public final View lineDivider;

  @NonNull
  public final AppCompatTextView tvCong;

  @NonNull
  public final AppCompatTextView tvExplain;

  /**
   * The _localFieldCount tells the ViewDataBinding base how many observable fields this binding
   * tracks. Each view argument is stored as-is in the field of the same name.
   */
  public ActivitySocialPaywallMelvolioSuccessBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnFinish, AppCompatImageView icClose,
      AppCompatImageView imageDiamond, AppCompatImageView imageLogo, AppCompatImageView imagePremium,
      View lineDivider, AppCompatTextView tvCong, AppCompatTextView tvExplain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFinish = btnFinish;
    this.icClose = icClose;
    this.imageDiamond = imageDiamond;
    this.imageLogo = imageLogo;
    this.imagePremium = imagePremium;
    this.lineDivider = lineDivider;
    this.tvCong = tvCong;
    this.tvExplain = tvExplain;
  }

  /**
   * Passes DataBindingUtil's default component on to the four-argument overload. attachToRoot
   * decides whether the inflated layout is added to root or only uses root for layout parameters.
   */
  @NonNull
  public static ActivitySocialPaywallMelvolioSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySocialPaywallMelvolioSuccessBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Inflates R.layout.activity_social_paywall_melvolio_success and returns the binding created
    // for it, cast to this type.
    return ViewDataBinding.<ActivitySocialPaywallMelvolioSuccessBinding>inflateInternal(
        inflater, R.layout.activity_social_paywall_melvolio_success, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySocialPaywallMelvolioSuccessBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Uses a null root and does not attach, so the returned binding's root view has no parent
    // until the caller adds it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySocialPaywallMelvolioSuccessBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivitySocialPaywallMelvolioSuccessBinding>inflateInternal(
        inflater, R.layout.activity_social_paywall_melvolio_success, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout, using the default component.
   */
  public static ActivitySocialPaywallMelvolioSuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySocialPaywallMelvolioSuccessBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Passes this layout's id so that ViewDataBinding's bind can resolve the binding for the view,
    // then casts the result to this type.
    return (ActivitySocialPaywallMelvolioSuccessBinding)bind(component, view, R.layout.activity_social_paywall_melvolio_success);
  }
}
