/*
 * Declares the typed fields and factory methods for the layout_transit_card_premium data-binding
 * layout; the concrete behaviour lives in LayoutTransitCardPremiumBindingImpl. Each inflate
 * overload funnels into ViewDataBinding.inflateInternal with this layout id, and each bind
 * overload into ViewDataBinding.bind, using the default component from DataBindingUtil when the
 * caller gives none. The views are located by the data-binding framework, not by id lookups in
 * this class.
 */
package com.melvolio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melvolio.app.R;

public abstract class LayoutTransitCardPremiumBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnBePremium;

  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final LinearLayout linearBanner;

  @NonNull
  public final TextView tvBePremiumInfo;

  @NonNull
  public final TextView tvDescription;

  /**
   * Called by the implementation class with views already mapped; _localFieldCount is the number
   * of observable fields tracked, and the implementation passes zero.
   */
  public LayoutTransitCardPremiumBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnBePremium, ImageView imgLogo,
      LinearLayout linearBanner, TextView tvBePremiumInfo, TextView tvDescription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBePremium = btnBePremium;
    this.imgLogo = imgLogo;
    this.linearBanner = linearBanner;
    this.tvBePremiumInfo = tvBePremiumInfo;
    this.tvDescription = tvDescription;
  }

  @NonNull
  public static LayoutTransitCardPremiumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutTransitCardPremiumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutTransitCardPremiumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id tells the framework which binding class to create for the inflated view.
    return ViewDataBinding.<LayoutTransitCardPremiumBinding>inflateInternal(inflater, R.layout.layout_transit_card_premium, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutTransitCardPremiumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutTransitCardPremiumBinding>inflateInternal(inflater, R.layout.layout_transit_card_premium, null, false, component);
  }

  /**
   * Delegates with the default component; the overload below does the actual work.
   */
  public static LayoutTransitCardPremiumBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutTransitCardPremiumBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from layout_transit_card_premium, whose layout id
    // tells the framework which binding to build for it.
    return (LayoutTransitCardPremiumBinding)bind(component, view, R.layout.layout_transit_card_premium);
  }
}
