/*
 * Declares the data-binding type for the fortune express popup, holding a watch-ad button, two
 * images, a TabLayout, two text views and a ViewPager2 as final fields filled by a subclass
 * constructor. Its static inflate and bind methods do no lookup themselves. They route to the
 * ViewDataBinding helpers with the layout id, which pick the concrete subclass for that layout.
 * The overloads without a component argument fill in DataBindingUtil's default component and
 * forward to the deprecated overloads that take one.
 */
package com.melvolio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.melvolio.app.R;
import com.google.android.material.tabs.TabLayout;

public abstract class LayoutFortuneExpressPopupBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnWatchAd;

  @NonNull
  public final ImageView imgBackExpress;

  @NonNull
  public final ImageView imgExpressIcon;

  @NonNull
  public final TabLayout tabLayoutExpress;

  @NonNull
  public final TextView tvExpressTitle;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final ViewPager2 viewPagerExpressPopup;

  public LayoutFortuneExpressPopupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnWatchAd, ImageView imgBackExpress, ImageView imgExpressIcon,
      TabLayout tabLayoutExpress, TextView tvExpressTitle, TextView tvSubtitle,
      ViewPager2 viewPagerExpressPopup) {
    // _localFieldCount tells the base class how many observable fields it must track for this
    // layout.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnWatchAd = btnWatchAd;
    this.imgBackExpress = imgBackExpress;
    this.imgExpressIcon = imgExpressIcon;
    this.tabLayoutExpress = tabLayoutExpress;
    this.tvExpressTitle = tvExpressTitle;
    this.tvSubtitle = tvSubtitle;
    this.viewPagerExpressPopup = viewPagerExpressPopup;
  }

  @NonNull
  public static LayoutFortuneExpressPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutFortuneExpressPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutFortuneExpressPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding created for it; with
    // attachToParent true the view is also added to parent.
    return ViewDataBinding.<LayoutFortuneExpressPopupBinding>inflateInternal(inflater, R.layout.layout_fortune_express_popup, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static LayoutFortuneExpressPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutFortuneExpressPopupBinding>inflateInternal(inflater, R.layout.layout_fortune_express_popup, null, false, component);
  }

  public static LayoutFortuneExpressPopupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutFortuneExpressPopupBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns the binding created for this layout id, typed as the base class, hence
    // the cast.
    return (LayoutFortuneExpressPopupBinding)bind(component, view, R.layout.layout_fortune_express_popup);
  }
}
