/*
 * Gives typed access to the notification row's switch and label, and holds a
 * SettingsNotificationModel as its bindable view data. Callers inflate or bind item_notification
 * through ViewDataBinding, which creates the concrete subclass. They then call setViewData, which
 * that subclass implements, and getViewData returns whatever model was last set.
 */
package com.melvolio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.melvolio.app.R;
import com.melvolio.app.model.api.SettingsNotificationModel;

public abstract class ItemNotificationBinding extends ViewDataBinding {
  @NonNull
  public final Switch switchSubNotification;

  @NonNull
  public final TextView tvNotification;

  @Bindable
  protected SettingsNotificationModel mViewData;

  protected ItemNotificationBinding(Object _bindingComponent, View _root, int _localFieldCount, Switch switchSubNotification, TextView tvNotification) {
    super(_bindingComponent, _root, _localFieldCount);
    this.switchSubNotification = switchSubNotification;
    this.tvNotification = tvNotification;
  }

  public abstract void setViewData(@Nullable SettingsNotificationModel viewData);

  @Nullable
  public SettingsNotificationModel getViewData() {
    // Returns null before any model is set, or after null is set.
    return mViewData;
  }

  @NonNull
  public static ItemNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemNotificationBinding>inflateInternal(inflater, R.layout.item_notification, root, attachToRoot, component);
  }

  @NonNull
  public static ItemNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNotificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the row's root layout parameters are not applied until it is
    // added to a container.
    return ViewDataBinding.<ItemNotificationBinding>inflateInternal(inflater, R.layout.item_notification, null, false, component);
  }

  public static ItemNotificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNotificationBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemNotificationBinding)bind(component, view, R.layout.item_notification);
  }
}
