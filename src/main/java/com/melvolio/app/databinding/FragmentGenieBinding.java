/*
 * Gives typed, non-null references to the views of the fragment_genie layout, plus static entry
 * points that create them. Every bind and inflate overload ends in ViewDataBinding.bind or
 * inflateInternal with R.layout.fragment_genie. When the caller gives no component,
 * DataBindingUtil's default component is used. A subclass constructor passes in views that have
 * already been located, and this class only stores them. Two of the fields hold bindings of
 * included layouts rather than plain views, so their inner views are reached through those
 * bindings.
 */
package com.melvolio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melvolio.app.R;

public abstract class FragmentGenieBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout AppBarLayout;

  @NonNull
  public final ImageView animationFrameCin;

  @NonNull
  public final ImageView animationFrameCloud;

  @NonNull
  public final ImageView imageGenieNotReady;

  @NonNull
  public final ImageView imageViewGenieEyeClose;

  @NonNull
  public final ImageButton imgBtnClose;

  @NonNull
  public final ImageButton imgBtnFont;

  @NonNull
  public final ImageView imgFortuneArrow;

  @NonNull
  public final AppCompatImageView imgLamba;

  @NonNull
  public final AppCompatImageView imgLamp;

  /**
   * Binding of an included layout, not a view; the rate layout's own views are reached through it.
   */
  @NonNull
  public final LayoutRateFortuneBinding incLayoutRate;

  /**
   * Also a nested binding, built from the included layout's root view rather than found as a view.
   */
  @NonNull
  public final LayoutSubsTriggerQuestionBinding incSubsTrigger;

  @NonNull
  public final LinearLayout layoutHeaderMessage;

  @NonNull
  public final LinearLayout layoutTitle;

  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView textViewFortune;

  @NonNull
  public final TextView textViewMessage;

  @NonNull
  public final TextView textViewTitle;

  /**
   * Only stores the views, in the order the subclass passes them. The first three arguments go to
   * ViewDataBinding, where _localFieldCount sizes the table of observed fields; the Genie subclass
   * passes 1, for incLayoutRate.
   */
  public FragmentGenieBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout AppBarLayout, ImageView animationFrameCin, ImageView animationFrameCloud,
      ImageView imageGenieNotReady, ImageView imageViewGenieEyeClose, ImageButton imgBtnClose,
      ImageButton imgBtnFont, ImageView imgFortuneArrow, AppCompatImageView imgLamba,
      AppCompatImageView imgLamp, LayoutRateFortuneBinding incLayoutRate,
      LayoutSubsTriggerQuestionBinding incSubsTrigger, LinearLayout layoutHeaderMessage,
      LinearLayout layoutTitle, ConstraintLayout mainLayout, NestedScrollView scrollView,
      TextView textViewFortune, TextView textViewMessage, TextView textViewTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.AppBarLayout = AppBarLayout;
    this.animationFrameCin = animationFrameCin;
    this.animationFrameCloud = animationFrameCloud;
    this.imageGenieNotReady = imageGenieNotReady;
    this.imageViewGenieEyeClose = imageViewGenieEyeClose;
    this.imgBtnClose = imgBtnClose;
    this.imgBtnFont = imgBtnFont;
    this.imgFortuneArrow = imgFortuneArrow;
    this.imgLamba = imgLamba;
    this.imgLamp = imgLamp;
    this.incLayoutRate = incLayoutRate;
    this.incSubsTrigger = incSubsTrigger;
    this.layoutHeaderMessage = layoutHeaderMessage;
    this.layoutTitle = layoutTitle;
    this.mainLayout = mainLayout;
    this.scrollView = scrollView;
    this.textViewFortune = textViewFortune;
    this.textViewMessage = textViewMessage;
    this.textViewTitle = textViewTitle;
  }

  /**
   * Binds a view that is already inflated, using the default component. The layout id passed
   * further down tells the data binding runtime which layout the view came from.
   */
  public static FragmentGenieBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * attachToRoot has LayoutInflater's meaning: when true the tree is added to root and root must
   * be non-null; when false root only supplies layout params.
   */
  @NonNull
  public static FragmentGenieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * component may be null and is passed on unchanged to the base bind.
   */
  @Deprecated
  public static FragmentGenieBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentGenieBinding)bind(component, view, R.layout.fragment_genie);
  }

  @Deprecated
  @NonNull
  public static FragmentGenieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentGenieBinding)inflateInternal(inflater, R.layout.fragment_genie, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so no layout params from a parent are applied.
   */
  @NonNull
  public static FragmentGenieBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentGenieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // null and false here are what make the one-argument inflate parentless.
    return (FragmentGenieBinding)inflateInternal(inflater, R.layout.fragment_genie, null, false, component);
  }
}
