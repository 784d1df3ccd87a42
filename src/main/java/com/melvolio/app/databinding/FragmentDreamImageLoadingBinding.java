/*
 * Gives typed access to the views of the fragment_dream_image_loading layout: a purchase button, a
 * Lottie loading view, a title, and background and close images. Every inflate path ends in bind,
 * which checks each required child in a fixed order. bind builds the instance only after all
 * children are present; otherwise it throws with the missing id. Instances are immutable and keep
 * the inflated root for getRoot.
 */
package com.melvolio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.melvolio.app.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentDreamImageLoadingBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnPurchase;

  /**
   * Refers to the same object as rootView, not a separate child; bind assigns it from the root
   * without a search.
   */
  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final ImageView imgBackground;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final LottieAnimationView lottieLoading;

  @NonNull
  public final TextView tvTitle;

  private FragmentDreamImageLoadingBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnPurchase, @NonNull ConstraintLayout clMain,
      @NonNull ImageView imgBackground, @NonNull ImageView imgClose,
      @NonNull LottieAnimationView lottieLoading, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnPurchase = btnPurchase;
    this.clMain = clMain;
    this.imgBackground = imgBackground;
    this.imgClose = imgClose;
    this.lottieLoading = lottieLoading;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDreamImageLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDreamImageLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the root is added by hand below. Passing
    // attachToParent true with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.fragment_dream_image_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDreamImageLoadingBinding bind(@NonNull View rootView) {
    int id;
    // Each id assignment comes before its lookup, so after a break id holds the first missing
    // view. For example, with lottieLoading absent, the first three checks pass and the exception
    // names lottieLoading.
    missingId: {
      id = R.id.btnPurchase;
      AppCompatButton btnPurchase = ViewBindings.findChildViewById(rootView, R.id.btnPurchase);
      if (btnPurchase == null) {
        break missingId;
      }

      // There is no search here and so no failure case, which is why id is not updated. The cast
      // throws a ClassCastException if the root is some other layout type.
      ConstraintLayout clMain = (ConstraintLayout) rootView;

      id = R.id.imgBackground;
      ImageView imgBackground = ViewBindings.findChildViewById(rootView, R.id.imgBackground);
      if (imgBackground == null) {
        break missingId;
      }

      id = R.id.imgClose;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, R.id.imgClose);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.lottieLoading;
      LottieAnimationView lottieLoading = ViewBindings.findChildViewById(rootView, R.id.lottieLoading);
      if (lottieLoading == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, R.id.tvTitle);
      if (tvTitle == null) {
        break missingId;
      }

      return new FragmentDreamImageLoadingBinding((ConstraintLayout) rootView, btnPurchase, clMain,
          imgBackground, imgClose, lottieLoading, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName turns the numeric id into its readable package:type/name form for the
    // message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
