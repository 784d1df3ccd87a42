/*
 * Binding type for the item_premium layout, carrying one bindable String, mViewData, that
 * subclasses apply through setViewData. It declares no view fields. The inflate and bind overloads
 * that take no component use DataBindingUtil's default component and forward to the deprecated
 * overloads, which pass R.layout.item_premium to ViewDataBinding's inflateInternal or bind.
 */
package com.melvolio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melvolio.app.R;

public abstract class ItemPremiumBinding extends ViewDataBinding {
  /**
   * Protected so the concrete subclass's setter can store into it directly. getViewData returns
   * the value last stored, even if no rebind has run yet.
   */
  @Bindable
  protected String mViewData;

  /**
   * Passes straight to ViewDataBinding. Any views are held privately by the subclass.
   */
  public ItemPremiumBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @Nullable
  public String getViewData() {
    return mViewData;
  }

  /**
   * Abstract because an implementation must also mark its flags dirty and request a rebind, not
   * just store the value.
   */
  public abstract void setViewData(@Nullable String viewData);

  @NonNull
  public static ItemPremiumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemPremiumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, root must be a non-null parent to receive the view.
    return ViewDataBinding.<ItemPremiumBinding>inflateInternal(inflater, R.layout.item_premium, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPremiumBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    return inflate(inflater, component);
  }

  @NonNull
  @Deprecated
  public static ItemPremiumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Builds the view with no parent, so the caller attaches the root itself.
    return ViewDataBinding.<ItemPremiumBinding>inflateInternal(inflater, R.layout.item_premium, null, false, component);
  }

  public static ItemPremiumBinding bind(@NonNull View view) {
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    return bind(view, component);
  }

  @Deprecated
  public static ItemPremiumBinding bind(@NonNull View view, @Nullable Object component) {
    // The library resolves the binding for this layout id, and the result is cast to this type.
    return (ItemPremiumBinding)bind(component, view, R.layout.item_premium);
  }
}
