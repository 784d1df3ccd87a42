/*
 * Declares the typed handle for the location permission layout: a close button, a submit button
 * and a filter view model slot that subclasses fill through setViewModel. Every inflate overload
 * ends in inflateInternal with this layout's resource id, and the short forms supply the default
 * binding component. bind wraps a view that was already inflated from the same layout.
 */
package com.melvolio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.melvolio.app.R;
import com.melvolio.app.social.ui.home.people.filter.FilterViewModel;

public abstract class FragmentSocialLocationPermissionBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final AppCompatButton socialLocationPermissionSubmit;

  /**
   * Holds the last view model given to setViewModel and is null until one is set. The annotation
   * lets observers be notified when it changes.
   */
  @Bindable
  protected FilterViewModel mViewModel;

  /**
   * The two buttons arrive already resolved from the view tree, so they are stored as final and
   * are never null.
   */
  protected FragmentSocialLocationPermissionBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageButton closeButton, AppCompatButton socialLocationPermissionSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.socialLocationPermissionSubmit = socialLocationPermissionSubmit;
  }

  /**
   * Subclasses store the value, mark it dirty and schedule a rebind.
   */
  public abstract void setViewModel(@Nullable FilterViewModel viewModel);

  @Nullable
  public FilterViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentSocialLocationPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the parent supplies only layout params and the inflated root is not
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSocialLocationPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSocialLocationPermissionBinding>inflateInternal(inflater, R.layout.fragment_social_location_permission, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSocialLocationPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSocialLocationPermissionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the root gets no parent layout params and stays detached until the caller
    // adds it.
    return ViewDataBinding.<FragmentSocialLocationPermissionBinding>inflateInternal(inflater, R.layout.fragment_social_location_permission, null, false, component);
  }

  public static FragmentSocialLocationPermissionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSocialLocationPermissionBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds or creates the binding for a view from this layout and casts it to this type.
    return (FragmentSocialLocationPermissionBinding)bind(component, view, R.layout.fragment_social_location_permission);
  }
}
