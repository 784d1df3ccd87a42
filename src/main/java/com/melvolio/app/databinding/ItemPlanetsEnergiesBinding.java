/*
 * Declares the binding type for the item_planets_energies layout, exposing two image views and
 * three text views as final fields set by the constructor that subclasses call. Each inflate or
 * bind overload that takes no component fetches DataBindingUtil's default component and passes it
 * to the deprecated overload that takes one. That overload hands the layout id to
 * ViewDataBinding's inflateInternal or bind, which produce the instance. No bindable variables are
 * declared, so this binding only gives typed access to views.
 */
package com.melvolio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melvolio.app.R;

public abstract class ItemPlanetsEnergiesBinding extends ViewDataBinding {
  @NonNull
  public final ImageView arrow;

  @NonNull
  public final ImageView imgView;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * The view arguments are stored as given, and _localFieldCount is passed on to ViewDataBinding
   * unchanged. A subclass must supply the views in this parameter order.
   */
  public ItemPlanetsEnergiesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView arrow, ImageView imgView, TextView tvInfo, TextView tvSubTitle, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrow = arrow;
    this.imgView = imgView;
    this.tvInfo = tvInfo;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemPlanetsEnergiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    // root may be null only when attachToRoot is false, since attaching needs a parent.
    return inflate(inflater, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemPlanetsEnergiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated tree is added to root. The result is typed as this
    // binding through the explicit type argument.
    return ViewDataBinding.<ItemPlanetsEnergiesBinding>inflateInternal(inflater, R.layout.item_planets_energies, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPlanetsEnergiesBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    return inflate(inflater, component);
  }

  @NonNull
  @Deprecated
  public static ItemPlanetsEnergiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and no attach, so the caller must add the returned root view to a
    // container itself.
    return ViewDataBinding.<ItemPlanetsEnergiesBinding>inflateInternal(inflater, R.layout.item_planets_energies, null, false, component);
  }

  public static ItemPlanetsEnergiesBinding bind(@NonNull View view) {
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    return bind(view, component);
  }

  @Deprecated
  public static ItemPlanetsEnergiesBinding bind(@NonNull View view, @Nullable Object component) {
    // The library's bind is keyed by the layout id, and its result is cast down to this type.
    return (ItemPlanetsEnergiesBinding)bind(component, view, R.layout.item_planets_energies);
  }
}
