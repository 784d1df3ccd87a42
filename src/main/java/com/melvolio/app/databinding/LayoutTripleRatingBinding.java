/*
 * Declares the typed views and factory methods for the layout_triple_rating data-binding layout:
 * like, neutral and dislike images with their texts, a line, and a motivation text. The abstract
 * class only holds the references, and a concrete subclass fills them through the constructor.
 * Each inflate and bind overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with this layout id, taking DataBindingUtil's default component when the caller gives none.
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

public abstract class LayoutTripleRatingBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clRating;

  @NonNull
  public final ImageView imgDislike;

  @NonNull
  public final ImageView imgLike;

  @NonNull
  public final ImageView imgNeutral;

  @NonNull
  public final View line;

  @NonNull
  public final TextView tvDislike;

  @NonNull
  public final TextView tvLike;

  @NonNull
  public final TextView tvMotivationRating;

  @NonNull
  public final TextView tvNeutral;

  /**
   * Subclasses pass views that the framework has already located; each is stored once in a final
   * field.
   */
  public LayoutTripleRatingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clRating, ImageView imgDislike, ImageView imgLike, ImageView imgNeutral,
      View line, TextView tvDislike, TextView tvLike, TextView tvMotivationRating,
      TextView tvNeutral) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRating = clRating;
    this.imgDislike = imgDislike;
    this.imgLike = imgLike;
    this.imgNeutral = imgNeutral;
    this.line = line;
    this.tvDislike = tvDislike;
    this.tvLike = tvLike;
    this.tvMotivationRating = tvMotivationRating;
    this.tvNeutral = tvNeutral;
  }

  @NonNull
  public static LayoutTripleRatingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutTripleRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent, when given, lets the inflater apply its layout params, and attachToRoot decides
    // whether the view is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutTripleRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutTripleRatingBinding>inflateInternal(inflater, R.layout.layout_triple_rating, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutTripleRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and never attaches, using the component chosen by the caller.
    return ViewDataBinding.<LayoutTripleRatingBinding>inflateInternal(inflater, R.layout.layout_triple_rating, null, false, component);
  }

  public static LayoutTripleRatingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutTripleRatingBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view must come from layout_triple_rating.
    return (LayoutTripleRatingBinding)bind(component, view, R.layout.layout_triple_rating);
  }
}
