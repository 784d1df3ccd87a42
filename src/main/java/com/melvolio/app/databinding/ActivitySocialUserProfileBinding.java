/*
 * Gives typed access to a layout whose only named view is a FrameLayout container,
 * socialUserProfileContainer. The static inflate and bind overloads either inflate
 * R.layout.activity_social_user_profile or attach to an existing view. Each passes the work to
 * ViewDataBinding, using DataBindingUtil's default component when the caller supplies none.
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

public abstract class ActivitySocialUserProfileBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout socialUserProfileContainer;

  /**
   * _localFieldCount is passed straight to the base class and states how many observable fields
   * the concrete binding watches.
   */
  public ActivitySocialUserProfileBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout socialUserProfileContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.socialUserProfileContainer = socialUserProfileContainer;
  }

  @NonNull
  public static ActivitySocialUserProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the view is inflated with root as its parent context but is not
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySocialUserProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so layout parameters that need a parent are not applied to the
    // returned view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySocialUserProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySocialUserProfileBinding>inflateInternal(inflater, R.layout.activity_social_user_profile, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivitySocialUserProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySocialUserProfileBinding>inflateInternal(inflater, R.layout.activity_social_user_profile, null, false, component);
  }

  public static ActivitySocialUserProfileBinding bind(@NonNull View view) {
    // Expects a view inflated from activity_social_user_profile; the result is cast to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySocialUserProfileBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivitySocialUserProfileBinding)bind(component, view, R.layout.activity_social_user_profile);
  }
}
