/*
 * Declares the data-binding base type for layout_home_notife: final view fields set in the
 * constructor, plus static factories that all go through ViewDataBinding. Factories without a
 * component argument fill in DataBindingUtil's default component. The concrete instance is made by
 * the data-binding library from the layout id, so this abstract class is never built directly.
 */
package com.melvolio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melvolio.app.R;

public abstract class LayoutHomeNotifeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final ConstraintLayout layoutHomeNotif;

  @NonNull
  public final AppCompatTextView tvDetailText;

  @NonNull
  public final TextView tvDismiss;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Called by a subclass with the views it has already resolved; the first three arguments go
   * straight to ViewDataBinding.
   */
  public LayoutHomeNotifeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgIcon, ConstraintLayout layoutHomeNotif, AppCompatTextView tvDetailText,
      TextView tvDismiss, AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgIcon = imgIcon;
    this.layoutHomeNotif = layoutHomeNotif;
    this.tvDetailText = tvDetailText;
    this.tvDismiss = tvDismiss;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static LayoutHomeNotifeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the deprecated overload below with the default component, giving no parent and
    // no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutHomeNotifeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Same as the four-argument overload, but with the default component filled in.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutHomeNotifeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding, attaching to parent only when
    // attachToParent is true.
    return ViewDataBinding.<LayoutHomeNotifeBinding>inflateInternal(inflater, R.layout.layout_home_notife, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static LayoutHomeNotifeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutHomeNotifeBinding>inflateInternal(inflater, R.layout.layout_home_notife, null, false, component);
  }

  public static LayoutHomeNotifeBinding bind(@NonNull View view) {
    // Binds an already-inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutHomeNotifeBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to create; the cast expects the view to
    // come from layout_home_notife.
    return (LayoutHomeNotifeBinding)bind(component, view, R.layout.layout_home_notife);
  }
}
