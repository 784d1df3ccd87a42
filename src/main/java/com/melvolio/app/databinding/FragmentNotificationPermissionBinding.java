/*
 * Declares the typed fields for the fragment_notification_permission layout's permission button,
 * close button and title, along with the static inflate and bind overloads that produce them. Each
 * overload ends in ViewDataBinding.inflateInternal or the inherited bind with
 * R.layout.fragment_notification_permission. The library returns the concrete subclass that
 * resolves the three views, and the overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent().
 */
package com.melvolio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melvolio.app.R;

@SuppressWarnings("unchecked")
public abstract class FragmentNotificationPermissionBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnPermission;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final TextView contactPermissionTitle;

  /**
   * The views arrive already resolved by the subclass; the base constructor must run first, then
   * the three fields are stored.
   */
  public FragmentNotificationPermissionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnPermission, ImageButton closeButton,
      TextView contactPermissionTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPermission = btnPermission;
    this.closeButton = closeButton;
    this.contactPermissionTitle = contactPermissionTitle;
  }

  @NonNull
  public static FragmentNotificationPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component to the overload that does the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentNotificationPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNotificationPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent and attach flag go to the library unchanged; the type argument makes the result
    // already typed, so no cast is needed.
    return ViewDataBinding.<FragmentNotificationPermissionBinding>inflateInternal(inflater, R.layout.fragment_notification_permission, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentNotificationPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentNotificationPermissionBinding>inflateInternal(inflater, R.layout.fragment_notification_permission, null, false, component);
  }

  public static FragmentNotificationPermissionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNotificationPermissionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is needed because the inherited bind returns ViewDataBinding; the layout ID selects
    // which binding class the library constructs.
    return (FragmentNotificationPermissionBinding)bind(component, view, R.layout.fragment_notification_permission);
  }
}
