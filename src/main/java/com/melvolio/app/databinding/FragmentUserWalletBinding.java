/*
 * Declares the data-binding holder for the user wallet screen: two title text views, a back image
 * and two included-layout bindings, all set once in the constructor. The static inflate and bind
 * overloads forward to ViewDataBinding's inflateInternal and bind with the wallet layout id. Those
 * calls return an instance of a concrete subclass; this abstract class holds no binding logic
 * itself.
 */
package com.melvolio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melvolio.app.R;

public abstract class FragmentUserWalletBinding extends ViewDataBinding {
  @NonNull
  public final TextView goldHistoryCurrencyExchangeTitle;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final LayoutGoldCurrencyExchangeBinding incCurrencyExchange;

  @NonNull
  public final LayoutGoldDetailBinding incGoldDetail;

  @NonNull
  public final TextView profileGoldHistoryTitle;

  /**
   * _localFieldCount is passed to ViewDataBinding, which sizes its tracking of observable fields
   * from it; the Impl passes 0.
   */
  public FragmentUserWalletBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView goldHistoryCurrencyExchangeTitle, ImageView imgBack,
      LayoutGoldCurrencyExchangeBinding incCurrencyExchange, LayoutGoldDetailBinding incGoldDetail,
      TextView profileGoldHistoryTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.goldHistoryCurrencyExchangeTitle = goldHistoryCurrencyExchangeTitle;
    this.imgBack = imgBack;
    this.incCurrencyExchange = incCurrencyExchange;
    this.incGoldDetail = incGoldDetail;
    this.profileGoldHistoryTitle = profileGoldHistoryTitle;
  }

  @NonNull
  public static FragmentUserWalletBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the deprecated component overload with a null component and no parent.
    return inflate(inflater, null);
  }

  @NonNull
  public static FragmentUserWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static FragmentUserWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are passed straight through, so they carry their usual LayoutInflater
    // meaning, and the result comes back already typed.
    return ViewDataBinding.<FragmentUserWalletBinding>inflateInternal(inflater, R.layout.fragment_user_wallet, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentUserWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentUserWalletBinding>inflateInternal(inflater, R.layout.fragment_user_wallet, null, false, component);
  }

  public static FragmentUserWalletBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static FragmentUserWalletBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from fragment_user_wallet, because the library looks up
    // the binding by that layout id.
    return (FragmentUserWalletBinding)bind(component, view, R.layout.fragment_user_wallet);
  }
}
