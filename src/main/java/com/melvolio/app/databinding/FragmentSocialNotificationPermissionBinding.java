/*
 * Declares the typed handle for the notification-permission layout. It exposes the close button,
 * title text and submit button, plus one layout variable, an InboxViewModel. The static inflate
 * and bind factories hand the fragment_social_notification_permission layout id to
 * ViewDataBinding. FragmentSocialNotificationPermissionBindingImpl implements setViewModel and
 * wires the clicks. getViewModel returns whatever setViewModel last stored, or null before that.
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
import com.melvolio.app.social.ui.home.inbox.InboxViewModel;

public abstract class FragmentSocialNotificationPermissionBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final TextView socialContactPermissionTitle;

  @NonNull
  public final AppCompatButton socialLocationPermissionSubmit;

  protected InboxViewModel mViewModel;

  /**
   * Receives views already located by the subclass. _localFieldCount is the number of observable
   * slots to reserve, which is zero for this layout.
   */
  public FragmentSocialNotificationPermissionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageButton closeButton, TextView socialContactPermissionTitle,
      AppCompatButton socialLocationPermissionSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.socialContactPermissionTitle = socialContactPermissionTitle;
    this.socialLocationPermissionSubmit = socialLocationPermissionSubmit;
  }

  public abstract void setViewModel(@Nullable InboxViewModel viewModel);

  @Nullable
  public InboxViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentSocialNotificationPermissionBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Falls back to the app-wide default component, which is null if none was set.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSocialNotificationPermissionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSocialNotificationPermissionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // With attachToRoot false the root is returned unattached, and root, if given, only supplies
    // layout params.
    return ViewDataBinding.<FragmentSocialNotificationPermissionBinding>inflateInternal(inflater, R.layout.fragment_social_notification_permission, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentSocialNotificationPermissionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the caller must add the returned root to a container.
    return ViewDataBinding.<FragmentSocialNotificationPermissionBinding>inflateInternal(inflater, R.layout.fragment_social_notification_permission, null, false, component);
  }

  public static FragmentSocialNotificationPermissionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSocialNotificationPermissionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from fragment_social_notification_permission, whose layout id is passed
    // along to pick the binding.
    return (FragmentSocialNotificationPermissionBinding)bind(component, view, R.layout.fragment_social_notification_permission);
  }
}
