/*
 * Holds typed references to the views of the layout_item_daily_moon row and provides the static
 * factories that create them. The row is a ConstraintLayout with a selected and an unselected set
 * of date text, day-name text and moon image. The inflate overloads go through
 * ViewDataBinding.inflateInternal and the bind overloads through ViewDataBinding.bind, so the data
 * binding mapper registered for R.layout.layout_item_daily_moon chooses the concrete class. The
 * view fields are assigned once in the constructor and never reassigned afterwards.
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

/**
 * Abstract, so callers always receive the mapper's concrete subclass through inflate or bind
 * rather than constructing it.
 */
public abstract class LayoutItemDailyMoonBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgSelectedMoon;

  @NonNull
  public final ImageView imgUnselectedMoon;

  /**
   * Root ConstraintLayout of the row; the implementation passes its binding slot 0, the root
   * itself, into this field.
   */
  @NonNull
  public final ConstraintLayout itemDailyMoon;

  @NonNull
  public final LinearLayout lnItemSelected;

  @NonNull
  public final LinearLayout lnItemUnSelected;

  @NonNull
  public final TextView tvSelectedDate;

  @NonNull
  public final TextView tvSelectedDayName;

  @NonNull
  public final TextView tvUnselectedDate;

  @NonNull
  public final TextView tvUnselectedDayShortName;

  @NonNull
  public final View viewLine1;

  /**
   * Receives views a subclass has already located and stores them as given; _localFieldCount is
   * the number of observable fields that subclass tracks.
   */
  public LayoutItemDailyMoonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgSelectedMoon, ImageView imgUnselectedMoon, ConstraintLayout itemDailyMoon,
      LinearLayout lnItemSelected, LinearLayout lnItemUnSelected, TextView tvSelectedDate,
      TextView tvSelectedDayName, TextView tvUnselectedDate, TextView tvUnselectedDayShortName,
      View viewLine1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgSelectedMoon = imgSelectedMoon;
    this.imgUnselectedMoon = imgUnselectedMoon;
    this.itemDailyMoon = itemDailyMoon;
    this.lnItemSelected = lnItemSelected;
    this.lnItemUnSelected = lnItemUnSelected;
    this.tvSelectedDate = tvSelectedDate;
    this.tvSelectedDayName = tvSelectedDayName;
    this.tvUnselectedDate = tvUnselectedDate;
    this.tvUnselectedDayShortName = tvUnselectedDayShortName;
    this.viewLine1 = viewLine1;
  }

  @NonNull
  public static LayoutItemDailyMoonBinding inflate(@NonNull LayoutInflater inflater) {
    // Ensures DataBindingUtil and its mapper are initialized.
    DataBindingUtil.getDefaultComponent();
    // A null component means the default component stays in effect, and the view is inflated with
    // no parent and not attached.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static LayoutItemDailyMoonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflating with a null parent means LayoutInflater ignores the root's layout_ attributes
    // until the caller adds the view to a container.
    return ViewDataBinding.<LayoutItemDailyMoonBinding>inflateInternal(inflater, R.layout.layout_item_daily_moon, null, false, component);
  }

  @NonNull
  public static LayoutItemDailyMoonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Ensures DataBindingUtil and its mapper are initialized.
    DataBindingUtil.getDefaultComponent();
    // Same path as the parent-less form, but the parent and attach flag are forwarded so
    // LayoutInflater can build layout params from parent.
    return inflate(inflater, parent, attachToParent, null);
  }

  @NonNull
  @Deprecated
  public static LayoutItemDailyMoonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // attachToParent goes straight to the inflater, so with true the root is added to parent and
    // the binding is still returned.
    return ViewDataBinding.<LayoutItemDailyMoonBinding>inflateInternal(inflater, R.layout.layout_item_daily_moon, parent, attachToParent, component);
  }

  public static LayoutItemDailyMoonBinding bind(@NonNull View view) {
    // Ensures DataBindingUtil and its mapper are initialized.
    DataBindingUtil.getDefaultComponent();
    // A null component lets the default component set on DataBindingUtil apply to the binding.
    return bind(view, null);
  }

  @Deprecated
  public static LayoutItemDailyMoonBinding bind(@NonNull View view, @Nullable Object component) {
    // The mapper builds the binding for this layout id, and the cast assumes that entry is a
    // subclass of this type.
    return (LayoutItemDailyMoonBinding)bind(component, view, R.layout.layout_item_daily_moon);
  }
}
