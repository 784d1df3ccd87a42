/*
 * Abstract binding for the activity_unity layout: it holds final references to the layout's three
 * views and provides static inflate and bind factories. Overloads without a component pass
 * DataBindingUtil's default component. Every path ends in inflateInternal or bind with
 * R.layout.activity_unity, and a concrete subclass finds the views and fills these fields.
 */
package com.melvolio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melvolio.app.R;

public abstract class ActivityUnityBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clAd;

  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final FrameLayout frameLayoutUnity;

  /**
   * _localFieldCount is the number of observed fields the subclass tracks. It is passed straight
   * to ViewDataBinding.
   */
  public ActivityUnityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clAd, ConstraintLayout clMain, FrameLayout frameLayoutUnity) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clAd = clAd;
    this.clMain = clMain;
    this.frameLayoutUnity = frameLayoutUnity;
  }

  @NonNull
  public static ActivityUnityBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot) {
    // This delegates to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUnityBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot,
      @Nullable final Object component) {
    // When attachToRoot is true, the inflated layout is added to root. root may be null, as its
    // annotation allows.
    return ViewDataBinding.<ActivityUnityBinding>inflateInternal(inflater, R.layout.activity_unity, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUnityBinding inflate(@NonNull final LayoutInflater inflater) {
    // This delegates to the two-argument overload with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUnityBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final Object component) {
    // No parent is passed, so the inflated layout is not attached and no parent supplies its
    // layout parameters.
    return ViewDataBinding.<ActivityUnityBinding>inflateInternal(inflater, R.layout.activity_unity, null, false, component);
  }

  public static ActivityUnityBinding bind(@NonNull final View view) {
    // Binds an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUnityBinding bind(@NonNull final View view,
      @Nullable final Object component) {
    // bind looks up the binding for the view by the activity_unity layout id. The result is cast
    // to this type.
    return (ActivityUnityBinding)bind(component, view, R.layout.activity_unity);
  }
}
