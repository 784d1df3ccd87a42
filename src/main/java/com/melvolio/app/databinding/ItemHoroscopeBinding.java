/*
 * Declares the data-bound holder for a horoscope item. It exposes the sign image and the text view
 * as public fields and stores one Signs object in mViewData, leaving the writing of that object
 * into the views to the abstract setViewData. Every inflate and bind overload ends in
 * ViewDataBinding's inflateInternal or bind with R.layout.item_horoscope. The overloads without a
 * component use DataBindingUtil's default one.
 */
package com.melvolio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melvolio.app.R;
import com.melvolio.app.model.config.Signs;
import com.google.android.material.textview.MaterialTextView;

@SuppressWarnings("unchecked")
public abstract class ItemHoroscopeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgSign;

  @NonNull
  public final MaterialTextView textView;

  protected Signs mViewData;

  /**
   * The subclass passes both views from the array built by mapBindings, so they are set once,
   * before any binding pass, and callers can use them as soon as the binding exists.
   */
  public ItemHoroscopeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgSign, MaterialTextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgSign = imgSign;
    this.textView = textView;
  }

  @Nullable
  public Signs getViewData() {
    return mViewData;
  }

  /**
   * ItemHoroscopeBindingImpl implements this by storing the Signs object, setting its dirty bit
   * and requesting a rebind.
   */
  public abstract void setViewData(@Nullable Signs viewData);

  @NonNull
  public static ItemHoroscopeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemHoroscopeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHoroscopeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ItemHoroscopeBinding>inflateInternal(inflater, R.layout.item_horoscope, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ItemHoroscopeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemHoroscopeBinding)ViewDataBinding.<ItemHoroscopeBinding>inflateInternal(inflater, R.layout.item_horoscope, null, false, component);
  }

  public static ItemHoroscopeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHoroscopeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells ViewDataBinding.bind which layout the view came from. The result is cast
    // to this abstract type.
    return (ItemHoroscopeBinding)bind(component, view, R.layout.item_horoscope);
  }
}
