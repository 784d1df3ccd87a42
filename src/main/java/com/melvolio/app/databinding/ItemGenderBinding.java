/*
 * Declares the data-bound holder for the gender item layout. It stores one CategoryModel in
 * mViewData and leaves writing it into the views to the abstract setViewData. Every inflate and
 * bind overload ends in ViewDataBinding's inflateInternal or bind with R.layout.item_gender. The
 * overloads without a component argument supply DataBindingUtil's default component.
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
import com.melvolio.app.model.coreApi.CategoryModel;

@SuppressWarnings("unchecked")
public abstract class ItemGenderBinding extends ViewDataBinding {
  /**
   * Written by ItemGenderBindingImpl.setViewData and read in its executeBindings; getViewData
   * returns it unchanged.
   */
  protected CategoryModel mViewData;

  public ItemGenderBinding(Object _bindingComponent, View _root, int _localFieldCount
      ) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @Nullable
  public CategoryModel getViewData() {
    return mViewData;
  }

  /**
   * ItemGenderBindingImpl implements this by storing the model, marking it dirty and requesting a
   * rebind.
   */
  public abstract void setViewData(@Nullable CategoryModel viewData);

  @NonNull
  public static ItemGenderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemGenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemGenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ItemGenderBinding>inflateInternal(inflater, R.layout.item_gender, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ItemGenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemGenderBinding)ViewDataBinding.<ItemGenderBinding>inflateInternal(inflater, R.layout.item_gender, null, false, component);
  }

  public static ItemGenderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGenderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells ViewDataBinding.bind which layout the view came from. The generic result
    // is cast to this abstract type.
    return (ItemGenderBinding)bind(component, view, R.layout.item_gender);
  }
}
