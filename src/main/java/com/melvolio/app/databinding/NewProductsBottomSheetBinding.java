/*
 * Declares the data-binding type for the new-products bottom sheet. It exposes the button,
 * background image, divider view, header row, root layout and three text views as fields set once
 * by the constructor. The class is abstract: every inflate overload and bind hands the layout id
 * to ViewDataBinding, which creates the concrete binding and fills the view fields from the
 * inflated hierarchy. The overloads without a component argument take it from
 * DataBindingUtil.getDefaultComponent, so all paths meet in the two deprecated methods.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melvolio.app.R;

public abstract class NewProductsBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnYes;

  @NonNull
  public final ImageView imgBackground;

  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout linearHeader;

  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvFortuneName;

  /**
   * _localFieldCount goes straight to ViewDataBinding. The view arguments are stored as given,
   * with no null check.
   */
  public NewProductsBottomSheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnYes, ImageView imgBackground, View line, LinearLayout linearHeader,
      ConstraintLayout mainLayout, TextView tvClose, TextView tvDescription, TextView tvFortuneName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnYes = btnYes;
    this.imgBackground = imgBackground;
    this.line = line;
    this.linearHeader = linearHeader;
    this.mainLayout = mainLayout;
    this.tvClose = tvClose;
    this.tvDescription = tvDescription;
    this.tvFortuneName = tvFortuneName;
  }

  @NonNull
  public static NewProductsBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attach, so the sheet's root comes back on its own.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NewProductsBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NewProductsBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attachment is left to the library call, which receives attachToRoot unchanged.
    return ViewDataBinding.<NewProductsBottomSheetBinding>inflateInternal(inflater, R.layout.new_products_bottom_sheet, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static NewProductsBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<NewProductsBottomSheetBinding>inflateInternal(inflater, R.layout.new_products_bottom_sheet, null, false, component);
  }

  public static NewProductsBottomSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewProductsBottomSheetBinding bind(@NonNull View view, @Nullable Object component) {
    // The library's bind returns the base ViewDataBinding type, so this cast narrows it to this
    // class.
    return (NewProductsBottomSheetBinding)bind(component, view, R.layout.new_products_bottom_sheet);
  }
}
