/*
 * Binds the views of the layout_horoscope_box layout to typed fields. Both inflate overloads end
 * in bind, which also serves views that were inflated elsewhere. bind uses the root itself as
 * bgHoroscopeBoxNew, then resolves the image, progress, container and text children by id in a
 * fixed order. It stops with a NullPointerException at the first one it cannot find. getRoot
 * returns the top LinearLayout for a screen to add.
 */
package com.melvolio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melvolio.app.R;
import com.google.android.material.imageview.ShapeableImageView;
import com.makeramen.roundedimageview.RoundedImageView;

import androidx.viewbinding.ViewBindings;

/**
 * Only bind can build an instance, through the private constructor, so every field is set and
 * non-null.
 */
public final class LayoutHoroscopeBoxBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, taken from the root in bind rather than found by id.
   */
  @NonNull
  public final LinearLayout bgHoroscopeBoxNew;

  @NonNull
  public final ShapeableImageView imageViewHoroscopeBox;

  @NonNull
  public final RoundedImageView imgViewProductHoroscopeBox;

  @NonNull
  public final RelativeLayout layoutHoroscopeBox;

  @NonNull
  public final ProgressBar progressBarHoroscopeBox;

  @NonNull
  public final TextView tvSubTitleNew;

  @NonNull
  public final TextView tvTitleNew;

  @NonNull
  public final TextView tvZodiacSign;

  /**
   * Arguments arrive in exactly the order bind passes them; reordering either side would assign
   * views to the wrong fields without a compile error wherever types match, such as the three
   * TextViews.
   */
  private LayoutHoroscopeBoxBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bgHoroscopeBoxNew,
      @NonNull ShapeableImageView imageViewHoroscopeBox,
      @NonNull RoundedImageView imgViewProductHoroscopeBox,
      @NonNull RelativeLayout layoutHoroscopeBox, @NonNull ProgressBar progressBarHoroscopeBox,
      @NonNull TextView tvSubTitleNew, @NonNull TextView tvTitleNew,
      @NonNull TextView tvZodiacSign) {
    this.rootView = rootView;
    this.bgHoroscopeBoxNew = bgHoroscopeBoxNew;
    this.imageViewHoroscopeBox = imageViewHoroscopeBox;
    this.imgViewProductHoroscopeBox = imgViewProductHoroscopeBox;
    this.layoutHoroscopeBox = layoutHoroscopeBox;
    this.progressBarHoroscopeBox = progressBarHoroscopeBox;
    this.tvSubTitleNew = tvSubTitleNew;
    this.tvTitleNew = tvTitleNew;
    this.tvZodiacSign = tvZodiacSign;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHoroscopeBoxBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the caller must add the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHoroscopeBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens through the addView below,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_horoscope_box, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHoroscopeBoxBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below with the id of the first missing view.
    int id;
    missingId: {
      // The root cast comes first, so a root of the wrong type throws ClassCastException before
      // any child is looked up.
      LinearLayout bgHoroscopeBoxNew = (LinearLayout) rootView;

      id = R.id.imageViewHoroscopeBox;
      ShapeableImageView imageViewHoroscopeBox = (ShapeableImageView) ViewBindings.findChildViewById(rootView, R.id.imageViewHoroscopeBox);
      if (imageViewHoroscopeBox == null) {
        break missingId;
      }

      id = R.id.imgViewProductHoroscopeBox;
      RoundedImageView imgViewProductHoroscopeBox = (RoundedImageView) ViewBindings.findChildViewById(rootView, R.id.imgViewProductHoroscopeBox);
      if (imgViewProductHoroscopeBox == null) {
        break missingId;
      }

      id = R.id.layoutHoroscopeBox;
      RelativeLayout layoutHoroscopeBox = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.layoutHoroscopeBox);
      if (layoutHoroscopeBox == null) {
        break missingId;
      }

      id = R.id.progressBarHoroscopeBox;
      ProgressBar progressBarHoroscopeBox = (ProgressBar) ViewBindings.findChildViewById(rootView, R.id.progressBarHoroscopeBox);
      if (progressBarHoroscopeBox == null) {
        break missingId;
      }

      id = R.id.tvSubTitleNew;
      TextView tvSubTitleNew = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvSubTitleNew);
      if (tvSubTitleNew == null) {
        break missingId;
      }

      id = R.id.tvTitleNew;
      TextView tvTitleNew = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvTitleNew);
      if (tvTitleNew == null) {
        break missingId;
      }

      // The last lookup; if it fails, id still holds R.id.tvZodiacSign for the message below.
      id = R.id.tvZodiacSign;
      TextView tvZodiacSign = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvZodiacSign);
      if (tvZodiacSign == null) {
        break missingId;
      }

      // Reached only when no lookup broke out, so none of these arguments is null.
      return new LayoutHoroscopeBoxBinding((LinearLayout) rootView, bgHoroscopeBoxNew,
          imageViewHoroscopeBox, imgViewProductHoroscopeBox, layoutHoroscopeBox,
          progressBarHoroscopeBox, tvSubTitleNew, tvTitleNew, tvZodiacSign);
    }
    // getResourceName gives a full name such as package:id/tvTitleNew, so the message names the
    // missing view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
