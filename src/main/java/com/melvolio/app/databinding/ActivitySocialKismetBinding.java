/*
 * Gives typed access to the activity_social_kismet layout, whose only exposed view is the
 * FrameLayout socialKismetContainer. Every static inflate and bind overload funnels into
 * ViewDataBinding with that layout id. The overloads without a component fill in
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated overloads that take one, so
 * each operation has a single path.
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

public abstract class ActivitySocialKismetBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout socialKismetContainer;

  /**
   * Stores the container exactly as passed; _localFieldCount is handed to ViewDataBinding
   * unchanged.
   */
  public ActivitySocialKismetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout socialKismetContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.socialKismetContainer = socialKismetContainer;
  }

  @NonNull
  public static ActivitySocialKismetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the returned view stays
    // detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySocialKismetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySocialKismetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySocialKismetBinding>inflateInternal(inflater, R.layout.activity_social_kismet, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivitySocialKismetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach false yields a detached root that has no parent layout parameters.
    return ViewDataBinding.<ActivitySocialKismetBinding>inflateInternal(inflater, R.layout.activity_social_kismet, null, false, component);
  }

  public static ActivitySocialKismetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySocialKismetBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySocialKismetBinding)bind(component, view, R.layout.activity_social_kismet);
  }
}
