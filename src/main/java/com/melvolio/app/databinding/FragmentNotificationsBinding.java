/*
 * Declares the typed fields for the fragment_notifications layout: the notification list, the
 * empty-state container, the main layout and a nested binding for the included empty-state layout.
 * Static inflate and bind overloads create instances through ViewDataBinding.inflateInternal or
 * the inherited bind with R.layout.fragment_notifications. The library returns the concrete
 * subclass that fills the fields. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.melvolio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melvolio.app.R;

@SuppressWarnings("unchecked")
public abstract class FragmentNotificationsBinding extends ViewDataBinding {
  /**
   * A binding object, not a view; its own fields give access to the views inside the included
   * empty-state layout.
   */
  @NonNull
  public final LayoutNotificationEmptyBinding incEmpty;

  @NonNull
  public final LinearLayout layoutEmptyNotification;

  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final RecyclerView notificationRecyclerView;

  /**
   * Called by the concrete subclass with views it has already resolved; the base constructor runs
   * first, then the four fields are stored.
   */
  public FragmentNotificationsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutNotificationEmptyBinding incEmpty,
      LinearLayout layoutEmptyNotification, ConstraintLayout mainLayout,
      RecyclerView notificationRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.incEmpty = incEmpty;
    this.layoutEmptyNotification = layoutEmptyNotification;
    this.mainLayout = mainLayout;
    this.notificationRecyclerView = notificationRecyclerView;
  }

  @NonNull
  public static FragmentNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload with the default component so that both public
    // inflate paths share one call into the library.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentNotificationsBinding>inflateInternal(inflater, R.layout.fragment_notifications, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller adds the root to a container
    // itself.
    return ViewDataBinding.<FragmentNotificationsBinding>inflateInternal(inflater, R.layout.fragment_notifications, null, false, component);
  }

  public static FragmentNotificationsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNotificationsBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited bind returns ViewDataBinding, hence the cast; the layout ID tells the library
    // which binding class to construct for the view.
    return (FragmentNotificationsBinding)bind(component, view, R.layout.fragment_notifications);
  }
}
