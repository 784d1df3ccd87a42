/*
 * Holds typed references to the views of the fragment_settings layout and supplies the static
 * entry points that create a binding for it. The inflate overloads without a component fill in
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated four- or two-argument
 * forms. Those forms hand R.layout.fragment_settings to ViewDataBinding.inflateInternal, and bind
 * does the same over an existing view. Each view field is final and is set once, in constructor
 * order, from the arguments a subclass passes.
 */
package com.melvolio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melvolio.app.R;

public abstract class FragmentSettingsBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout adContainer;

  @NonNull
  public final ImageButton imgBtnBack;

  @NonNull
  public final LayoutSettingsHeaderBinding incHeader;

  @NonNull
  public final LayoutSettingsHelpBinding incHelp;

  @NonNull
  public final NestedScrollView nestedScrollView5;

  @NonNull
  public final RecyclerView notificationRV;

  @NonNull
  public final Switch switchNotification;

  @NonNull
  public final TextView tvHeader;

  @NonNull
  public final TextView tvNotification;

  @NonNull
  public final TextView tvUserDelete;

  @NonNull
  public final TextView tvVersion;

  /**
   * Arguments after _localFieldCount must come in the same order as the fields they fill. Four of
   * them are TextViews, so swapping two of those still compiles but binds the wrong view.
   */
  public FragmentSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout adContainer, ImageButton imgBtnBack, LayoutSettingsHeaderBinding incHeader,
      LayoutSettingsHelpBinding incHelp, NestedScrollView nestedScrollView5,
      RecyclerView notificationRV, Switch switchNotification, TextView tvHeader, TextView tvNotification,
      TextView tvUserDelete, TextView tvVersion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adContainer = adContainer;
    this.imgBtnBack = imgBtnBack;
    this.incHeader = incHeader;
    this.incHelp = incHelp;
    this.nestedScrollView5 = nestedScrollView5;
    this.notificationRV = notificationRV;
    this.switchNotification = switchNotification;
    this.tvHeader = tvHeader;
    this.tvNotification = tvNotification;
    this.tvUserDelete = tvUserDelete;
    this.tvVersion = tvVersion;
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false returns the inflated tree unattached, so the caller must
    // add getRoot() to a parent itself.
    return ViewDataBinding.<FragmentSettingsBinding>inflateInternal(inflater, R.layout.fragment_settings, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSettingsBinding>inflateInternal(inflater, R.layout.fragment_settings, root, attachToRoot, component);
  }

  public static FragmentSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding for a view already inflated, looked up by the fragment_settings layout
    // id. The cast assumes the view came from that layout.
    return (FragmentSettingsBinding)bind(component, view, R.layout.fragment_settings);
  }
}
