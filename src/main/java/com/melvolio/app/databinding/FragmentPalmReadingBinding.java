/*
 * Declares the view fields of the palm-reading layout for the data-binding library, along with the
 * static ways to obtain an instance. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout's resource ID, and both bind overloads end in
 * the library's bind with the same ID. The library then creates the concrete binding for that
 * layout, which locates the views and fills these fields through the constructor.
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
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.melvolio.app.R;

public abstract class FragmentPalmReadingBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnGetReading;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgCorrect;

  @NonNull
  public final ImageView imgPalmPhoto;

  @NonNull
  public final ImageView imgPalmPhotoFilter;

  /**
   * A binding for the included bars layout, built from the included view, rather than a plain view
   * reference.
   */
  @NonNull
  public final LayoutPalmReadingBarsBinding incBars;

  @NonNull
  public final LinearLayout lnHeader;

  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final TextView tvTitle;

  /**
   * Called by the concrete subclass with the views it has already located; _localFieldCount tells
   * the base class how many observable fields to track.
   */
  public FragmentPalmReadingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnGetReading, ImageView imgBack, ImageView imgCorrect,
      ImageView imgPalmPhoto, ImageView imgPalmPhotoFilter, LayoutPalmReadingBarsBinding incBars,
      LinearLayout lnHeader, ConstraintLayout mainLayout, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnGetReading = btnGetReading;
    this.imgBack = imgBack;
    this.imgCorrect = imgCorrect;
    this.imgPalmPhoto = imgPalmPhoto;
    this.imgPalmPhotoFilter = imgPalmPhotoFilter;
    this.incBars = incBars;
    this.lnHeader = lnHeader;
    this.mainLayout = mainLayout;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static FragmentPalmReadingBinding inflate(@NonNull LayoutInflater inflater) {
    // The component argument selects the (inflater, component) overload, so the layout is inflated
    // with no parent and is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPalmReadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes the default component.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPalmReadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Inflates fragment_palm_reading and attaches it to parent only when attachToParent is true;
    // component is passed through to the library's binding.
    return ViewDataBinding.<FragmentPalmReadingBinding>inflateInternal(inflater, R.layout.fragment_palm_reading, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static FragmentPalmReadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the root gets no layout parameters from a container.
    return ViewDataBinding.<FragmentPalmReadingBinding>inflateInternal(inflater, R.layout.fragment_palm_reading, null, false, component);
  }

  public static FragmentPalmReadingBinding bind(@NonNull View view) {
    // The default component is null unless the app has set one through DataBindingUtil.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPalmReadingBinding bind(@NonNull View view, @Nullable Object component) {
    // The library builds the binding for view using this layout ID, and the result is cast to this
    // type.
    return (FragmentPalmReadingBinding) bind(component, view, R.layout.fragment_palm_reading);
  }
}
