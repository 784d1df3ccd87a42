/*
 * Binds the views of the layout_guest_horoscope layout to typed fields. Inflating goes through
 * inflate, which builds the view tree and then calls bind; bind also serves views that were
 * inflated elsewhere. bind takes the root itself as bgHoroscopeBox, then looks up each other child
 * by id and fails with a NullPointerException naming the first one it cannot find. getRoot returns
 * the top LinearLayout for adding to a screen.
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
 * Instances are only built by bind through the private constructor, so all fields are non-null
 * once one exists.
 */
public final class LayoutGuestHoroscopeBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView: bind takes it from the root rather than by lookup, so changes made
   * through either reference affect one view.
   */
  @NonNull
  public final LinearLayout bgHoroscopeBox;

  @NonNull
  public final ShapeableImageView imageView;

  @NonNull
  public final RoundedImageView imgViewProduct;

  @NonNull
  public final RelativeLayout layoutHoroscope;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvReadMore;

  @NonNull
  public final TextView tvTitle;

  /**
   * The parameters must stay in the order bind passes them; no checks are made here.
   */
  private LayoutGuestHoroscopeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bgHoroscopeBox, @NonNull ShapeableImageView imageView,
      @NonNull RoundedImageView imgViewProduct, @NonNull RelativeLayout layoutHoroscope,
      @NonNull ProgressBar progressBar, @NonNull TextView tvDate, @NonNull TextView tvReadMore,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.bgHoroscopeBox = bgHoroscopeBox;
    this.imageView = imageView;
    this.imgViewProduct = imgViewProduct;
    this.layoutHoroscope = layoutHoroscope;
    this.progressBar = progressBar;
    this.tvDate = tvDate;
    this.tvReadMore = tvReadMore;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGuestHoroscopeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is neither attached nor given container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGuestHoroscopeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params here, and attaching is done by the addView below when
    // requested, so a true flag with a null parent fails there.
    View root = inflater.inflate(R.layout.layout_guest_horoscope, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGuestHoroscopeBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below with the id of the first missing view.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a LinearLayout fails with
      // ClassCastException before a missing child could be reported.
      LinearLayout bgHoroscopeBox = (LinearLayout) rootView;

      id = R.id.imageView;
      ShapeableImageView imageView = (ShapeableImageView) ViewBindings.findChildViewById(rootView, R.id.imageView);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.imgViewProduct;
      RoundedImageView imgViewProduct = (RoundedImageView) ViewBindings.findChildViewById(rootView, R.id.imgViewProduct);
      if (imgViewProduct == null) {
        break missingId;
      }

      id = R.id.layoutHoroscope;
      RelativeLayout layoutHoroscope = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.layoutHoroscope);
      if (layoutHoroscope == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, R.id.progressBar);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvDate);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvReadMore;
      TextView tvReadMore = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvReadMore);
      if (tvReadMore == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvTitle);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when no lookup broke out, so every argument is non-null.
      return new LayoutGuestHoroscopeBinding((LinearLayout) rootView, bgHoroscopeBox, imageView,
          imgViewProduct, layoutHoroscope, progressBar, tvDate, tvReadMore, tvTitle);
    }
    // The failing id is turned back into its resource name so the message says which view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
