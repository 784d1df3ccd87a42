/*
 * Abstract data binding for activity_maintenance that exposes only its root RelativeLayout. Static
 * factories follow one path: the overloads without a component touch DataBindingUtil's default
 * component, then delegate to deprecated overloads that call inflateInternal or bind with
 * R.layout.activity_maintenance. They cast the returned ViewDataBinding to this type, which the
 * subclass constructor fills.
 */
package com.melvolio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melvolio.app.R;

public abstract class ActivityMaintenanceBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout activityMaintenance;

  public ActivityMaintenanceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout activityMaintenance) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityMaintenance = activityMaintenance;
  }

  @NonNull
  public static ActivityMaintenanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // reading the mapper makes sure DataBindingUtil is initialized
    DataBindingUtil.getDefaultComponent();
    // Forwards with a null component so the library's default component applies.
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static ActivityMaintenanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast succeeds only if the library maps this layout id to a subclass of this type.
    return (ActivityMaintenanceBinding)inflateInternal(inflater, R.layout.activity_maintenance, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMaintenanceBinding inflate(@NonNull LayoutInflater inflater) {
    // reading the mapper makes sure DataBindingUtil is initialized
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static ActivityMaintenanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and attachToRoot false, so the inflated root comes back detached.
    return (ActivityMaintenanceBinding)inflateInternal(inflater, R.layout.activity_maintenance, null, false, component);
  }

  public static ActivityMaintenanceBinding bind(@NonNull View view) {
    // reading the mapper makes sure DataBindingUtil is initialized
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static ActivityMaintenanceBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an existing view tree instead of inflating; the view must be the root of this layout
    // for the cast to succeed.
    return (ActivityMaintenanceBinding)bind(component, view, R.layout.activity_maintenance);
  }
}
