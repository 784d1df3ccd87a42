/*
 * Binding type for the item_premium_lock layout, exposing two image views as final fields and one
 * bindable String, mViewData, that subclasses apply through setViewData. The inflate and bind
 * overloads that take no component get DataBindingUtil's default component and forward to the
 * deprecated overloads, which pass R.layout.item_premium_lock to ViewDataBinding's inflateInternal
 * or bind.
 */
package com.melvolio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melvolio.app.R;

public abstract class ItemPremiumLockBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgViewLock;

  @NonNull
  public final ImageView imgViewTick;

  /**
   * Protected so the subclass setter can store into it. Only the subclass decides which view shows
   * it.
   */
  @Bindable
  protected String mViewData;

  /**
   * The subclass must pass the lock image first and the tick image second. They are stored in that
   * order.
   */
  public ItemPremiumLockBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgViewLock, ImageView imgViewTick) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgViewLock = imgViewLock;
    this.imgViewTick = imgViewTick;
  }

  @Nullable
  public String getViewData() {
    return mViewData;
  }

  /**
   * An implementation must store the value and also schedule a rebind, so it is left abstract
   * here.
   */
  public abstract void setViewData(@Nullable String viewData);

  @NonNull
  public static ItemPremiumLockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemPremiumLockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attaches the new tree to root only when attachToRoot is true, and returns the binding typed
    // through the explicit type argument.
    return ViewDataBinding.<ItemPremiumLockBinding>inflateInternal(inflater, R.layout.item_premium_lock, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPremiumLockBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    return inflate(inflater, component);
  }

  @NonNull
  @Deprecated
  public static ItemPremiumLockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller attaches the returned root view.
    return ViewDataBinding.<ItemPremiumLockBinding>inflateInternal(inflater, R.layout.item_premium_lock, null, false, component);
  }

  public static ItemPremiumLockBinding bind(@NonNull View view) {
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    return bind(view, component);
  }

  @Deprecated
  public static ItemPremiumLockBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding by layout id and casts it to this type.
    return (ItemPremiumLockBinding)bind(component, view, R.layout.item_premium_lock);
  }
}
