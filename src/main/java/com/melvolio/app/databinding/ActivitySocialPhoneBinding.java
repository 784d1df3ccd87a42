/*
 * Binds the activity_social_phone layout and exposes its single FrameLayout as
 * socialPhoneContainer. Every static bind and inflate overload ends in ViewDataBinding's bind or
 * inflateInternal with this layout's resource id, uses the default binding component when none is
 * passed, and casts the result to this abstract type. ActivitySocialPhoneBindingImpl supplies the
 * constructor arguments and the rebinding behaviour.
 */
package com.melvolio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melvolio.app.R;

/**
 * Abstract so that callers depend only on the view field and factory methods, while the dirty-flag
 * handling lives in the subclass.
 */
public abstract class ActivitySocialPhoneBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout socialPhoneContainer;

  /**
   * _localFieldCount is the number of observable fields the subclass watches; the subclass passes
   * 0 because this layout binds no expressions.
   */
  public ActivitySocialPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout socialPhoneContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.socialPhoneContainer = socialPhoneContainer;
  }

  public static ActivitySocialPhoneBinding bind(@NonNull View view) {
    // Delegates to the two-argument overload so that there is one place where the layout id and
    // cast are applied.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySocialPhoneBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivitySocialPhoneBinding)bind(component, view, R.layout.activity_social_phone);
  }

  @NonNull
  public static ActivitySocialPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySocialPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot is passed through unchanged, so a true value adds the inflated view to root,
    // and root then has to be a real container.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySocialPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivitySocialPhoneBinding)inflateInternal(inflater, R.layout.activity_social_phone, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivitySocialPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root stays detached and its layout params are not
    // resolved against any container.
    return (ActivitySocialPhoneBinding)inflateInternal(inflater, R.layout.activity_social_phone, null, false, component);
  }
}
