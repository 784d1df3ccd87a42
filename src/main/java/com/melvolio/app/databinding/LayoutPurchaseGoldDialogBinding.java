/*
 * Declares the data-binding form of the gold purchase dialog layout as an abstract
 * ViewDataBinding. Its public final fields hold the buy and back buttons, two guidelines, and four
 * item rows, each with a title, price and sub-price text view, plus the term, privacy and title
 * text views. It does no lookups itself. Instances come from ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind, keyed by the layout id, and a concrete subclass passes the views to the
 * constructor. The non-deprecated overloads forward a null binding component to the deprecated
 * ones, which do the work.
 */
package com.melvolio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.melvolio.app.R;

public abstract class LayoutPurchaseGoldDialogBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnBuyGold;

  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final Guideline guidelineHorizontalMiddle;

  @NonNull
  public final Guideline guidelineVerticalMiddle;

  @NonNull
  public final ImageButton imgBtnBack;

  @NonNull
  public final LinearLayout linearLayout1;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final LinearLayout linearLayout4;

  @NonNull
  public final LinearLayout lnTerm;

  @NonNull
  public final TextView tvItemPrice1;

  @NonNull
  public final TextView tvItemPrice2;

  @NonNull
  public final TextView tvItemPrice3;

  @NonNull
  public final TextView tvItemPrice4;

  @NonNull
  public final TextView tvItemSubPrice1;

  @NonNull
  public final TextView tvItemSubPrice2;

  @NonNull
  public final TextView tvItemSubPrice3;

  @NonNull
  public final TextView tvItemSubPrice4;

  @NonNull
  public final TextView tvItemTitle1;

  @NonNull
  public final TextView tvItemTitle2;

  @NonNull
  public final TextView tvItemTitle3;

  @NonNull
  public final TextView tvItemTitle4;

  @NonNull
  public final TextView tvPrivacy;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvSubcTerm;

  @NonNull
  public final TextView tvTerm;

  @NonNull
  public final TextView tvTitle;

  /**
   * Must be called with the views in this exact parameter order. Many parameters share the
   * TextView type, so swapping tvItemPrice1 and tvItemSubPrice1 still compiles but binds each
   * field to the other's text.
   */
  public LayoutPurchaseGoldDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnBuyGold, ConstraintLayout clMain, Guideline guidelineHorizontalMiddle,
      Guideline guidelineVerticalMiddle, ImageButton imgBtnBack, LinearLayout linearLayout1,
      LinearLayout linearLayout2, LinearLayout linearLayout3, LinearLayout linearLayout4,
      LinearLayout lnTerm, TextView tvItemPrice1, TextView tvItemPrice2, TextView tvItemPrice3,
      TextView tvItemPrice4, TextView tvItemSubPrice1, TextView tvItemSubPrice2,
      TextView tvItemSubPrice3, TextView tvItemSubPrice4, TextView tvItemTitle1,
      TextView tvItemTitle2, TextView tvItemTitle3, TextView tvItemTitle4, TextView tvPrivacy,
      TextView tvSubTitle, TextView tvSubcTerm, TextView tvTerm, TextView tvTitle) {
    // The binding component, root and local field count go unchanged to ViewDataBinding; the
    // remaining arguments are stored as given.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBuyGold = btnBuyGold;
    this.clMain = clMain;
    this.guidelineHorizontalMiddle = guidelineHorizontalMiddle;
    this.guidelineVerticalMiddle = guidelineVerticalMiddle;
    this.imgBtnBack = imgBtnBack;
    this.linearLayout1 = linearLayout1;
    this.linearLayout2 = linearLayout2;
    this.linearLayout3 = linearLayout3;
    this.linearLayout4 = linearLayout4;
    this.lnTerm = lnTerm;
    this.tvItemPrice1 = tvItemPrice1;
    this.tvItemPrice2 = tvItemPrice2;
    this.tvItemPrice3 = tvItemPrice3;
    this.tvItemPrice4 = tvItemPrice4;
    this.tvItemSubPrice1 = tvItemSubPrice1;
    this.tvItemSubPrice2 = tvItemSubPrice2;
    this.tvItemSubPrice3 = tvItemSubPrice3;
    this.tvItemSubPrice4 = tvItemSubPrice4;
    this.tvItemTitle1 = tvItemTitle1;
    this.tvItemTitle2 = tvItemTitle2;
    this.tvItemTitle3 = tvItemTitle3;
    this.tvItemTitle4 = tvItemTitle4;
    this.tvPrivacy = tvPrivacy;
    this.tvSubTitle = tvSubTitle;
    this.tvSubcTerm = tvSubcTerm;
    this.tvTerm = tvTerm;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static LayoutPurchaseGoldDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // Forwards root and attachToRoot unchanged, with null as the binding component.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static LayoutPurchaseGoldDialogBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // Resolves to the two-argument inflate(LayoutInflater, Object) overload, so this null is the
    // component, not a parent, and the view is inflated detached.
    return inflate(inflater, null);
  }

  public static LayoutPurchaseGoldDialogBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    // Resolves to bind(View, Object) below, passing a null component.
    return bind(view, null);
  }

  @Deprecated
  @NonNull
  public static LayoutPurchaseGoldDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both deprecated inflate overloads route through inflateInternal with the same layout
    // resource, so the layout id is fixed here rather than chosen by callers.
    return ViewDataBinding.<LayoutPurchaseGoldDialogBinding>inflateInternal(inflater, R.layout.layout_purchase_gold_dialog, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutPurchaseGoldDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view is always inflated detached, whatever the caller plans to do
    // with it.
    return ViewDataBinding.<LayoutPurchaseGoldDialogBinding>inflateInternal(inflater, R.layout.layout_purchase_gold_dialog, null, false, component);
  }

  @Deprecated
  public static LayoutPurchaseGoldDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // Calls ViewDataBinding's three-argument static bind, whose order is component, view, layout
    // id, unlike this class's two-argument bind. If the returned binding is of another type, the
    // cast throws a ClassCastException.
    return (LayoutPurchaseGoldDialogBinding)bind(component, view, R.layout.layout_purchase_gold_dialog);
  }
}
