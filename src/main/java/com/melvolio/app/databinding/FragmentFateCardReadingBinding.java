/*
 * Declares the data-binding holder for the fate-card reading layout. The view fields and the
 * included rate-fortune binding are filled once through the constructor, while the view model is
 * stored by a subclass's setViewModel and read back through getViewModel. The non-deprecated
 * inflate and bind overloads first touch the default binding component. They then delegate to the
 * component-taking overloads with a null component, which hand the layout id to ViewDataBinding
 * for inflation or for binding an existing view.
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
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.airbnb.lottie.LottieAnimationView;
import com.melvolio.app.R;
import com.melvolio.app.ui.reading.ReadingFortuneViewModel;

/**
 * Data binding for the fate card reading layout, holding its views and the bound view model.
 */
public abstract class FragmentFateCardReadingBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgFateCard;

  @NonNull
  public final ImageView imgFont;

  /**
   * Binding of the included rate-fortune layout, nested inside this one rather than held as a
   * plain view.
   */
  @NonNull
  public final LayoutRateFortuneBinding incRateLayout;

  @NonNull
  public final LottieAnimationView lottieViewFate;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvFateCardName;

  @NonNull
  public final TextView tvFortune;

  @NonNull
  public final TextView tvTitle;

  /**
   * Null until a subclass's setViewModel stores a value; getViewModel returns it unchanged.
   */
  protected ReadingFortuneViewModel mViewModel;

  /**
   * _localFieldCount tells the ViewDataBinding base how many observable fields this binding
   * tracks.
   */
  public FragmentFateCardReadingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clContent, ConstraintLayout clMain, ImageView imgClose, ImageView imgFateCard,
      ImageView imgFont, LayoutRateFortuneBinding incRateLayout,
      LottieAnimationView lottieViewFate, NestedScrollView scrollView, TextView tvDate,
      TextView tvFateCardName, TextView tvFortune, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clContent = clContent;
    this.clMain = clMain;
    this.imgClose = imgClose;
    this.imgFateCard = imgFateCard;
    this.imgFont = imgFont;
    this.incRateLayout = incRateLayout;
    this.lottieViewFate = lottieViewFate;
    this.scrollView = scrollView;
    this.tvDate = tvDate;
    this.tvFateCardName = tvFateCardName;
    this.tvFortune = tvFortune;
    this.tvTitle = tvTitle;
  }

  public abstract void setViewModel(@Nullable ReadingFortuneViewModel viewModel);

  @Nullable
  public ReadingFortuneViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentFateCardReadingBinding inflate(@NonNull LayoutInflater inflater) {
    // Loads the data binding mapper before inflating
    DataBindingUtil.getDefaultComponent();
    // Resolves to the two-argument overload taking a component, so the result is unattached and
    // has no parent layout parameters.
    return inflate(inflater, null);
  }

  @NonNull
  public static FragmentFateCardReadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Loads the data binding mapper before inflating
    DataBindingUtil.getDefaultComponent();
    // attachToRoot with a non-null root adds the inflated view to that root during
    // inflateInternal.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static FragmentFateCardReadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentFateCardReadingBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_fate_card_reading, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentFateCardReadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentFateCardReadingBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_fate_card_reading, null, false, component);
  }

  public static FragmentFateCardReadingBinding bind(@NonNull View view) {
    // Loads the data binding mapper before binding
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static FragmentFateCardReadingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The binding for the view is resolved by this layout id, and the cast assumes the view was
    // inflated from fragment_fate_card_reading.
    return (FragmentFateCardReadingBinding)bind(component, view, R.layout.fragment_fate_card_reading);
  }
}
