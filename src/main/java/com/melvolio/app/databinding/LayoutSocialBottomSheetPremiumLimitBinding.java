/*
 * Gives typed access to the premium limit bottom sheet: a close image, a title, a description, an
 * image, a submit button and the root LinearLayout. Unlike the other sheets, it declares no bound
 * variables, so it has no setters or getters. Callers work directly with the public view fields.
 * The four inflate overloads all lead to ViewDataBinding.inflateInternal with
 * R.layout.layout_social_bottom_sheet_premium_limit; the shorter ones only add DataBindingUtil's
 * default component. The bind overloads wrap a view that is already inflated.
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

@SuppressWarnings("unchecked")
public abstract class LayoutSocialBottomSheetPremiumLimitBinding extends ViewDataBinding {
  /**
   * There is no view model here, so wiring this close image's clicks is left to whoever holds the
   * binding.
   */
  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView image;

  /**
   * The container for the sheet's content; like every field, it is set once and never null after
   * construction.
   */
  @NonNull
  public final LinearLayout premiumLimitLayout;

  @NonNull
  public final AppCompatButton submit;

  @NonNull
  public final TextView title;

  /**
   * A subclass must pass the views in exactly this order, after the binding component, root and
   * observable field count.
   */
  public LayoutSocialBottomSheetPremiumLimitBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView close, TextView description, ImageView image,
      LinearLayout premiumLimitLayout, AppCompatButton submit, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.description = description;
    this.image = image;
    this.premiumLimitLayout = premiumLimitLayout;
    this.submit = submit;
    this.title = title;
  }

  @NonNull
  public static LayoutSocialBottomSheetPremiumLimitBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; with attachToRoot false, root only provides layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutSocialBottomSheetPremiumLimitBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is given, so the root view gets no layout params from a container until the caller
    // adds it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSocialBottomSheetPremiumLimitBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates the premium limit layout and returns the binding attached to its
    // root.
    return ViewDataBinding.<LayoutSocialBottomSheetPremiumLimitBinding>inflateInternal(inflater, R.layout.layout_social_bottom_sheet_premium_limit, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutSocialBottomSheetPremiumLimitBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayoutSocialBottomSheetPremiumLimitBinding>inflateInternal(inflater, R.layout.layout_social_bottom_sheet_premium_limit, null, false, component);
  }

  public static LayoutSocialBottomSheetPremiumLimitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutSocialBottomSheetPremiumLimitBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from the premium limit layout.
    return (LayoutSocialBottomSheetPremiumLimitBinding)bind(component, view, R.layout.layout_social_bottom_sheet_premium_limit);
  }
}
