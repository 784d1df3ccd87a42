/*
 * Declares the typed view fields of a data-binding layout and leaves the lookup of views to the
 * AndroidX data-binding library. Every inflate overload funnels into
 * ViewDataBinding.inflateInternal with this layout's id, and both bind overloads funnel into
 * ViewDataBinding.bind; each result is cast to this abstract type. The overloads without a
 * component argument pass null, so the deprecated forms are needed only to supply one. Unlike the
 * view-binding classes, nothing here checks for missing views or throws on them.
 */
package com.melvolio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melvolio.app.R;

/**
 * Abstract, so it cannot be built directly; the objects that inflate and bind return are created
 * by the library for this layout id.
 */
public abstract class LayoutDailyProductNoGoldBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnListen;

  @NonNull
  public final LinearLayout btnNoGold;

  @NonNull
  public final LinearLayout btnNoLimit;

  @NonNull
  public final AppCompatButton btnWatchAd;

  @NonNull
  public final ImageView btnWatchAdSmall;

  @NonNull
  public final ImageButton imgBack;

  @NonNull
  public final ImageView imgProduct;

  /**
   * Unlike the other fields, this holds a nested binding object rather than a View, so its own
   * views are reached through it.
   */
  @NonNull
  public final BtnShineEffectPurpleBinding incBtnShineEffectPurple;

  @NonNull
  public final LinearLayout lnBottomButton;

  @NonNull
  public final LinearLayout lnListenMusic;

  @NonNull
  public final LinearLayout lnMacromusicButton;

  @NonNull
  public final LinearLayout lnNoGold;

  @NonNull
  public final LinearLayout lnNoLimitProduts;

  @NonNull
  public final LinearLayout lnOr;

  @NonNull
  public final LinearLayout lnWatchAd;

  @NonNull
  public final ConstraintLayout mainLayoutNoGold;

  @NonNull
  public final RecyclerView rvNoLimitProducts;

  @NonNull
  public final TextView tvBottomDescription;

  @NonNull
  public final TextView tvBtnText;

  @NonNull
  public final TextView tvDescriptionNoGold;

  @NonNull
  public final TextView tvDescriptionNoLimit;

  @NonNull
  public final TextView tvDescriptionNoLimitPremium;

  @NonNull
  public final TextView tvExtraPackage;

  @NonNull
  public final TextView tvProductSubTitle;

  @NonNull
  public final TextView tvProductTitle;

  @NonNull
  public final TextView tvTrialInfoPopup;

  /**
   * The first three arguments go straight to the ViewDataBinding constructor, which Java requires
   * to run before any field assignment. The remaining arguments are stored as given, without
   * checks.
   */
  public LayoutDailyProductNoGoldBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnListen, LinearLayout btnNoGold, LinearLayout btnNoLimit,
      AppCompatButton btnWatchAd, ImageView btnWatchAdSmall, ImageButton imgBack, ImageView imgProduct,
      BtnShineEffectPurpleBinding incBtnShineEffectPurple, LinearLayout lnBottomButton,
      LinearLayout lnListenMusic, LinearLayout lnMacromusicButton, LinearLayout lnNoGold,
      LinearLayout lnNoLimitProduts, LinearLayout lnOr, LinearLayout lnWatchAd,
      ConstraintLayout mainLayoutNoGold, RecyclerView rvNoLimitProducts, TextView tvBottomDescription,
      TextView tvBtnText, TextView tvDescriptionNoGold, TextView tvDescriptionNoLimit,
      TextView tvDescriptionNoLimitPremium, TextView tvExtraPackage, TextView tvProductSubTitle,
      TextView tvProductTitle, TextView tvTrialInfoPopup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnListen = btnListen;
    this.btnNoGold = btnNoGold;
    this.btnNoLimit = btnNoLimit;
    this.btnWatchAd = btnWatchAd;
    this.btnWatchAdSmall = btnWatchAdSmall;
    this.imgBack = imgBack;
    this.imgProduct = imgProduct;
    this.incBtnShineEffectPurple = incBtnShineEffectPurple;
    this.lnBottomButton = lnBottomButton;
    this.lnListenMusic = lnListenMusic;
    this.lnMacromusicButton = lnMacromusicButton;
    this.lnNoGold = lnNoGold;
    this.lnNoLimitProduts = lnNoLimitProduts;
    this.lnOr = lnOr;
    this.lnWatchAd = lnWatchAd;
    this.mainLayoutNoGold = mainLayoutNoGold;
    this.rvNoLimitProducts = rvNoLimitProducts;
    this.tvBottomDescription = tvBottomDescription;
    this.tvBtnText = tvBtnText;
    this.tvDescriptionNoGold = tvDescriptionNoGold;
    this.tvDescriptionNoLimit = tvDescriptionNoLimit;
    this.tvDescriptionNoLimitPremium = tvDescriptionNoLimitPremium;
    this.tvExtraPackage = tvExtraPackage;
    this.tvProductSubTitle = tvProductSubTitle;
    this.tvProductTitle = tvProductTitle;
    this.tvTrialInfoPopup = tvTrialInfoPopup;
  }

  @NonNull
  public static LayoutDailyProductNoGoldBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the deprecated two-argument form with a null component, which inflates with no
    // parent and no attachment.
    return inflate(inflater, null);
  }

  @NonNull
  public static LayoutDailyProductNoGoldBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in a null component and defers to the four-argument form; attaching is left to
    // inflateInternal rather than done by an explicit addView as in the view-binding classes.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static LayoutDailyProductNoGoldBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutDailyProductNoGoldBinding>inflateInternal(inflater, R.layout.layout_daily_product_no_gold, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutDailyProductNoGoldBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayoutDailyProductNoGoldBinding>inflateInternal(inflater, R.layout.layout_daily_product_no_gold, null, false, component);
  }

  /**
   * Binds an already inflated view with no component; the cast in the two-argument form assumes
   * the library maps this layout id to a subclass of this type.
   */
  public static LayoutDailyProductNoGoldBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static LayoutDailyProductNoGoldBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutDailyProductNoGoldBinding)bind(component, view, R.layout.layout_daily_product_no_gold);
  }
}
