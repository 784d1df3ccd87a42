/*
 * Gives typed access to the six views of the paywall success layout, where the logo and diamond
 * are LottieAnimationView instances. It builds instances either by inflating the layout or by
 * binding an existing view. The overloads that take no component pass DataBindingUtil's default
 * component to the deprecated overloads that do, and those call ViewDataBinding's inflateInternal
 * or bind with this layout's resource id.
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

import com.airbnb.lottie.LottieAnimationView;
import com.melvolio.app.R;

public abstract class ActivitySocialPaywallSuccessBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnFinish;

  @NonNull
  public final AppCompatImageView icClose;

  @NonNull
  public final LottieAnimationView imageDiamond;

  @NonNull
  public final LottieAnimationView imageLogo;

  @NonNull
  public final AppCompatTextView tvCong;

  @NonNull
  public final AppCompatTextView tvExplain;

  /**
   * The _localFieldCount is handed to the ViewDataBinding base. Each view argument is stored in
   * the final field of the same name.
   */
  public ActivitySocialPaywallSuccessBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnFinish, AppCompatImageView icClose,
      LottieAnimationView imageDiamond, LottieAnimationView imageLogo, AppCompatTextView tvCong,
      AppCompatTextView tvExplain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFinish = btnFinish;
    this.icClose = icClose;
    this.imageDiamond = imageDiamond;
    this.imageLogo = imageLogo;
    this.tvCong = tvCong;
    this.tvExplain = tvExplain;
  }

  @NonNull
  public static ActivitySocialPaywallSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component on. When attachToRoot is true, the inflated layout is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySocialPaywallSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_social_paywall_success and returns its binding, cast to this
    // type.
    return ViewDataBinding.<ActivitySocialPaywallSuccessBinding>inflateInternal(inflater, R.layout.activity_social_paywall_success, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySocialPaywallSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, leaving the caller to add the root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySocialPaywallSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySocialPaywallSuccessBinding>inflateInternal(inflater, R.layout.activity_social_paywall_success, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout, using the default component.
   */
  public static ActivitySocialPaywallSuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySocialPaywallSuccessBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Resolves the binding through ViewDataBinding's bind with this layout's id, then casts it to
    // this type.
    return (ActivitySocialPaywallSuccessBinding)bind(component, view, R.layout.activity_social_paywall_success);
  }
}
