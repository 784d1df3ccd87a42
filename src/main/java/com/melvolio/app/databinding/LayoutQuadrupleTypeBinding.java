/*
 * Holds direct references to the views of the layout_quadruple_type layout, whose root is a
 * LinearLayout. inflate builds the view tree and hands it to bind. bind looks up each required
 * child by id in a fixed order and either builds the holder with all of them or throws on the
 * first one missing. The root is exposed twice: through getRoot and as linearQuadrupleType.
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

import com.melvolio.app.R;
import com.makeramen.roundedimageview.RoundedImageView;

import androidx.viewbinding.ViewBindings;

public final class LayoutQuadrupleTypeBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgBorder;

  @NonNull
  public final ImageView imgLock;

  @NonNull
  public final RoundedImageView imgViewProduct;

  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final LinearLayout linearQuadrupleType;

  @NonNull
  public final TextView tvDailyUse;

  @NonNull
  public final TextView tvHasTag;

  @NonNull
  public final TextView tvJustForYou;

  @NonNull
  public final TextView tvNewTag;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleOver;

  private LayoutQuadrupleTypeBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgBorder,
      @NonNull ImageView imgLock, @NonNull RoundedImageView imgViewProduct,
      @NonNull ConstraintLayout layout, @NonNull LinearLayout linearQuadrupleType,
      @NonNull TextView tvDailyUse, @NonNull TextView tvHasTag, @NonNull TextView tvJustForYou,
      @NonNull TextView tvNewTag, @NonNull TextView tvTitle, @NonNull TextView tvTitleOver) {
    this.rootView = rootView;
    this.imgBorder = imgBorder;
    this.imgLock = imgLock;
    this.imgViewProduct = imgViewProduct;
    this.layout = layout;
    this.linearQuadrupleType = linearQuadrupleType;
    this.tvDailyUse = tvDailyUse;
    this.tvHasTag = tvHasTag;
    this.tvJustForYou = tvJustForYou;
    this.tvNewTag = tvNewTag;
    this.tvTitle = tvTitle;
    this.tvTitleOver = tvTitleOver;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutQuadrupleTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's own layout attributes get no container to turn them
    // into layout params. The caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutQuadrupleTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached, passing parent only so layout params can be built for the root;
    // the attach is done by hand below. When attachToParent is true, parent must be non-null,
    // since addView is called on it.
    View root = inflater.inflate(R.layout.layout_quadruple_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on an already-inflated view as well as on one from inflate. rootView must be a
   * LinearLayout, because it is cast without a check.
   */
  @NonNull
  public static LayoutQuadrupleTypeBinding bind(@NonNull View rootView) {
    // id holds the first view id that could not be found, for the error below.
    int id;
    missingId: {
      id = R.id.imgBorder;
      // A null result leaves the labelled block at once, so views after this one are never looked
      // up.
      ImageView imgBorder = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgBorder == null) {
        break missingId;
      }

      id = R.id.imgLock;
      ImageView imgLock = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgLock == null) {
        break missingId;
      }

      id = R.id.imgViewProduct;
      RoundedImageView imgViewProduct = (RoundedImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgViewProduct == null) {
        break missingId;
      }

      id = R.id.layout;
      ConstraintLayout layout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      // The root is the LinearLayout this field stands for, so it is taken directly instead of
      // looked up, and no id check can fail at this step.
      LinearLayout linearQuadrupleType = (LinearLayout) rootView;

      id = R.id.tvDailyUse;
      TextView tvDailyUse = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDailyUse == null) {
        break missingId;
      }

      id = R.id.tvHasTag;
      TextView tvHasTag = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvHasTag == null) {
        break missingId;
      }

      id = R.id.tvJustForYou;
      TextView tvJustForYou = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvJustForYou == null) {
        break missingId;
      }

      id = R.id.tvNewTag;
      TextView tvNewTag = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNewTag == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTitleOver;
      TextView tvTitleOver = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitleOver == null) {
        break missingId;
      }

      return new LayoutQuadrupleTypeBinding((LinearLayout) rootView, imgBorder, imgLock,
          imgViewProduct, layout, linearQuadrupleType, tvDailyUse, tvHasTag, tvJustForYou, tvNewTag,
          tvTitle, tvTitleOver);
    }
    // Example: if only tvHasTag is absent, id still holds R.id.tvHasTag. getResourceName turns it
    // into its full package:id/tvHasTag form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
