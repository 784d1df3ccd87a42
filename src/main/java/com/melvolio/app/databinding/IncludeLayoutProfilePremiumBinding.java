/*
 * Abstract data-binding base for include_layout_profile_premium, exposing an icon, the
 * layoutPremium ConstraintLayout and two texts. Unlike the harmony binding, the non-deprecated
 * overloads pass the result of DataBindingUtil.getDefaultComponent() as the component into
 * inflateInternal or ViewDataBinding.bind. A concrete subclass supplies the views through the
 * constructor.
 */
package com.melvolio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.melvolio.app.R;

public abstract class IncludeLayoutProfilePremiumBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgIconPremium;

  @NonNull
  public final ConstraintLayout layoutPremium;

  @NonNull
  public final TextView tvPremium;

  @NonNull
  public final TextView tvUpgrade;

  /**
   * Stores the views exactly as the subclass passes them. _localFieldCount goes unchanged to
   * ViewDataBinding.
   */
  public IncludeLayoutProfilePremiumBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imgIconPremium, ConstraintLayout layoutPremium,
      TextView tvPremium, TextView tvUpgrade) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgIconPremium = imgIconPremium;
    this.layoutPremium = layoutPremium;
    this.tvPremium = tvPremium;
    this.tvUpgrade = tvUpgrade;
  }

  @NonNull
  public static IncludeLayoutProfilePremiumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the shared default component on to the binding.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeLayoutProfilePremiumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates this layout and builds its binding with the given component, which may be null.
    return ViewDataBinding.<IncludeLayoutProfilePremiumBinding>inflateInternal(inflater, R.layout.include_layout_profile_premium, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeLayoutProfilePremiumBinding inflate(@NonNull LayoutInflater inflater) {
    // The default component is passed through here, not replaced by null.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeLayoutProfilePremiumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Root null and attachToRoot false, so the binding's root comes back without a parent.
    return ViewDataBinding.<IncludeLayoutProfilePremiumBinding>inflateInternal(inflater, R.layout.include_layout_profile_premium, null, false, component);
  }

  public static IncludeLayoutProfilePremiumBinding bind(@NonNull View view) {
    // Binds an existing tree using the default component, matching the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeLayoutProfilePremiumBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast types the binding returned for this layout ID as this class.
    return (IncludeLayoutProfilePremiumBinding)bind(component, view, R.layout.include_layout_profile_premium);
  }
}
