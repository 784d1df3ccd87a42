/*
 * Holds typed references to six views of a natal chart list item layout, plus the two variables
 * the layout binds to: an item model and an astrology view model. The variable fields are
 * protected so the subclass setters can store them and its executeBindings can read them. The
 * getters here return whatever was last set. All creation paths resolve to
 * R.layout.layout_natal_chart_list_item, through inflateInternal or the static
 * ViewDataBinding.bind.
 */
package com.melvolio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melvolio.app.R;
import com.melvolio.app.model.coreApi.NatalChartItemModel;
import com.melvolio.app.ui.astrology.viewmodel.AstrologyViewModel;

public abstract class LayoutNatalChartListItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clNatalChartItem;

  @NonNull
  public final ImageView imgLock;

  @NonNull
  public final ImageView imgPlanet;

  @NonNull
  public final ImageView imgZodiacSign;

  @NonNull
  public final TextView tvItemDescription;

  @NonNull
  public final TextView tvItemTitle;

  /**
   * The item model last passed to setItemModel. It is null until set, and null again if null is
   * passed.
   */
  protected NatalChartItemModel mItemModel;

  /**
   * The view model last passed to setViewModel.
   */
  protected AstrologyViewModel mViewModel;

  public LayoutNatalChartListItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clNatalChartItem, ImageView imgLock,
      ImageView imgPlanet, ImageView imgZodiacSign, TextView tvItemDescription,
      TextView tvItemTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clNatalChartItem = clNatalChartItem;
    this.imgLock = imgLock;
    this.imgPlanet = imgPlanet;
    this.imgZodiacSign = imgZodiacSign;
    this.tvItemDescription = tvItemDescription;
    this.tvItemTitle = tvItemTitle;
  }

  /**
   * The implementation stores the model, marks it dirty and requests a rebind, so the description
   * text refreshes on the next pass.
   */
  public abstract void setItemModel(@Nullable NatalChartItemModel itemModel);

  @Nullable
  public NatalChartItemModel getItemModel() {
    return mItemModel;
  }

  /**
   * The implementation only records the reference; it schedules no rebind.
   */
  public abstract void setViewModel(@Nullable AstrologyViewModel viewModel);

  @Nullable
  public AstrologyViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LayoutNatalChartListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Resolves to the default component from DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutNatalChartListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root supplies layout parameters, and the layout is added to root only when
    // attachToRoot is true.
    return ViewDataBinding.<LayoutNatalChartListItemBinding>inflateInternal(inflater, R.layout.layout_natal_chart_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutNatalChartListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutNatalChartListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must add the root to a container itself.
    return ViewDataBinding.<LayoutNatalChartListItemBinding>inflateInternal(inflater, R.layout.layout_natal_chart_list_item, null, false, component);
  }

  public static LayoutNatalChartListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutNatalChartListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns a binding only for views inflated from layout_natal_chart_list_item.
    return (LayoutNatalChartListItemBinding)bind(component, view, R.layout.layout_natal_chart_list_item);
  }
}
