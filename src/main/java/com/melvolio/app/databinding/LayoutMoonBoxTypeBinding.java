/*
 * Holds typed references to the nine views of the moon box layout and creates the binding either
 * by inflating that layout or by attaching to a view already inflated from it. Every inflate and
 * bind overload ends in ViewDataBinding.inflateInternal or the static ViewDataBinding.bind with
 * R.layout.layout_moon_box_type, and the framework picks the concrete subclass that looks up the
 * views. The view fields are final and set once in the constructor, so callers read them directly
 * after creation.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melvolio.app.R;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Abstract because a concrete subclass performs the view lookup and the rebind cycle; callers use
 * only these fields and the static factories.
 */
public abstract class LayoutMoonBoxTypeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgDailyMoon;

  @NonNull
  public final ImageView imgLock;

  @NonNull
  public final RoundedImageView imgViewProduct;

  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final LinearLayout lnTitle;

  @NonNull
  public final TextView tvDailyUse;

  @NonNull
  public final TextView tvHasTag;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitleOver;

  /**
   * The subclass passes each view it already found in the inflated hierarchy; _localFieldCount is
   * forwarded unchanged to the base class.
   */
  public LayoutMoonBoxTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgDailyMoon, ImageView imgLock, RoundedImageView imgViewProduct,
      ConstraintLayout layout, LinearLayout lnTitle, TextView tvDailyUse, TextView tvHasTag,
      TextView tvSubTitle, TextView tvTitleOver) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgDailyMoon = imgDailyMoon;
    this.imgLock = imgLock;
    this.imgViewProduct = imgViewProduct;
    this.layout = layout;
    this.lnTitle = lnTitle;
    this.tvDailyUse = tvDailyUse;
    this.tvHasTag = tvHasTag;
    this.tvSubTitle = tvSubTitle;
    this.tvTitleOver = tvTitleOver;
  }

  @NonNull
  public static LayoutMoonBoxTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, which is null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutMoonBoxTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated layout is added to root; a non-null root also
    // supplies layout parameters.
    return ViewDataBinding.<LayoutMoonBoxTypeBinding>inflateInternal(inflater, R.layout.layout_moon_box_type, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutMoonBoxTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutMoonBoxTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the root view has no parent layout parameters until the
    // caller adds it somewhere.
    return ViewDataBinding.<LayoutMoonBoxTypeBinding>inflateInternal(inflater, R.layout.layout_moon_box_type, null, false, component);
  }

  public static LayoutMoonBoxTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutMoonBoxTypeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from layout_moon_box_type, because the framework chooses
    // the binding by this layout id.
    return (LayoutMoonBoxTypeBinding)bind(component, view, R.layout.layout_moon_box_type);
  }
}
