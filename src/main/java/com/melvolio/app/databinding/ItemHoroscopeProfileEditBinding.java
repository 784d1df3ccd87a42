/*
 * Declares the data-bound holder for the profile-edit horoscope item. It keeps one Signs object in
 * mViewData and leaves writing it into the views to the abstract setViewData. Every inflate and
 * bind overload ends in ViewDataBinding's inflateInternal or bind with
 * R.layout.item_horoscope_profile_edit. The overloads without a component argument use
 * DataBindingUtil's default component. It exposes no view fields, so callers reach the views only
 * through the root.
 */
package com.melvolio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melvolio.app.R;
import com.melvolio.app.model.config.Signs;

@SuppressWarnings("unchecked")
public abstract class ItemHoroscopeProfileEditBinding extends ViewDataBinding {
  /**
   * Written by ItemHoroscopeProfileEditBindingImpl.setViewData and read in its executeBindings;
   * getViewData returns it unchanged.
   */
  protected Signs mViewData;

  public ItemHoroscopeProfileEditBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @Nullable
  public Signs getViewData() {
    return mViewData;
  }

  /**
   * ItemHoroscopeProfileEditBindingImpl implements this by storing the object, setting its dirty
   * bit and requesting a rebind.
   */
  public abstract void setViewData(@Nullable Signs viewData);

  @NonNull
  public static ItemHoroscopeProfileEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemHoroscopeProfileEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHoroscopeProfileEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ItemHoroscopeProfileEditBinding>inflateInternal(inflater, R.layout.item_horoscope_profile_edit, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ItemHoroscopeProfileEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemHoroscopeProfileEditBinding)ViewDataBinding.<ItemHoroscopeProfileEditBinding>inflateInternal(inflater, R.layout.item_horoscope_profile_edit, null, false, component);
  }

  public static ItemHoroscopeProfileEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHoroscopeProfileEditBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells ViewDataBinding.bind which layout the view came from. The result is cast
    // to this abstract type.
    return (ItemHoroscopeProfileEditBinding)bind(component, view, R.layout.item_horoscope_profile_edit);
  }
}
