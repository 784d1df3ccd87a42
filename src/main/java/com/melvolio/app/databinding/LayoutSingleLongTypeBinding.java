/*
 * Wraps one inflated layout_single_long_type view tree and exposes its twelve public views as
 * final fields, so callers need no findViewById calls of their own. Both inflate overloads end in
 * bind, which looks up each required child under the given root and calls the private constructor
 * only when every lookup succeeds. The root is a LinearLayout that is stored twice, as rootView
 * for getRoot and as linearSingleLongType. Once built, a binding's fields never change.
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
import androidx.viewbinding.ViewBinding;

import com.melvolio.app.R;
import com.makeramen.roundedimageview.RoundedImageView;

import androidx.viewbinding.ViewBindings;

public final class LayoutSingleLongTypeBinding implements ViewBinding {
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
  public final LinearLayout linearSingleLongType;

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

  @NonNull
  public final View view2;

  private LayoutSingleLongTypeBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgBorder,
      @NonNull ImageView imgLock, @NonNull RoundedImageView imgViewProduct,
      @NonNull ConstraintLayout layout, @NonNull LinearLayout linearSingleLongType,
      @NonNull TextView tvDailyUse, @NonNull TextView tvHasTag, @NonNull TextView tvJustForYou,
      @NonNull TextView tvNewTag, @NonNull TextView tvTitle, @NonNull TextView tvTitleOver,
      @NonNull View view2) {
    this.rootView = rootView;
    this.imgBorder = imgBorder;
    this.imgLock = imgLock;
    this.imgViewProduct = imgViewProduct;
    this.layout = layout;
    this.linearSingleLongType = linearSingleLongType;
    this.tvDailyUse = tvDailyUse;
    this.tvHasTag = tvHasTag;
    this.tvJustForYou = tvJustForYou;
    this.tvNewTag = tvNewTag;
    this.tvTitle = tvTitle;
    this.tvTitleOver = tvTitleOver;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSingleLongTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout parameters are not resolved against any
    // container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSingleLongTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout parameters suited to it. Attachment is
    // kept false here and done by hand below, so the inflater returns the layout's own root rather
    // than the parent. When attachToParent is true, the caller must supply a non-null parent.
    View root = inflater.inflate(R.layout.layout_single_long_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment. If a child is missing, the exception is thrown after the
    // root has already been added to the parent.
    return bind(root);
  }

  @NonNull
  public static LayoutSingleLongTypeBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing view can be named in the error.
    int id;
    // In this labelled block, each failed lookup breaks out to the throw below, and full success
    // returns from inside. The code after the block therefore runs only when a view is missing.
    // Lookups run in a fixed order and stop at the first miss. For example, if imgBorder and
    // imgLock exist but imgViewProduct does not, id still holds R.id.imgViewProduct at the break,
    // so that view is the one named.
    missingId: {
      id = R.id.imgBorder;
      // findChildViewById searches the root's descendants, not the root itself. A view with the
      // right id but a different class fails at this cast with a ClassCastException instead of the
      // missing-view error.
      ImageView imgBorder = (ImageView) ViewBindings.findChildViewById(rootView, R.id.imgBorder);
      if (imgBorder == null) {
        break missingId;
      }

      id = R.id.imgLock;
      ImageView imgLock = (ImageView) ViewBindings.findChildViewById(rootView, R.id.imgLock);
      if (imgLock == null) {
        break missingId;
      }

      id = R.id.imgViewProduct;
      RoundedImageView imgViewProduct = (RoundedImageView) ViewBindings.findChildViewById(rootView, R.id.imgViewProduct);
      if (imgViewProduct == null) {
        break missingId;
      }

      id = R.id.layout;
      ConstraintLayout layout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.layout);
      if (layout == null) {
        break missingId;
      }

      // There is no lookup here because the root is itself this LinearLayout, and a child search
      // would not see the root's own id. A root of any other type fails this cast.
      LinearLayout linearSingleLongType = (LinearLayout) rootView;

      id = R.id.tvDailyUse;
      TextView tvDailyUse = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvDailyUse);
      if (tvDailyUse == null) {
        break missingId;
      }

      id = R.id.tvHasTag;
      TextView tvHasTag = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvHasTag);
      if (tvHasTag == null) {
        break missingId;
      }

      id = R.id.tvJustForYou;
      TextView tvJustForYou = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvJustForYou);
      if (tvJustForYou == null) {
        break missingId;
      }

      id = R.id.tvNewTag;
      TextView tvNewTag = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvNewTag);
      if (tvNewTag == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvTitle);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTitleOver;
      TextView tvTitleOver = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvTitleOver);
      if (tvTitleOver == null) {
        break missingId;
      }

      id = R.id.view2;
      // There is no cast here, so any view class carrying this id is accepted.
      View view2 = ViewBindings.findChildViewById(rootView, R.id.view2);
      if (view2 == null) {
        break missingId;
      }

      // This line is reached only when all eleven lookups returned non-null, so every field of the
      // new binding is non-null.
      return new LayoutSingleLongTypeBinding((LinearLayout) rootView, imgBorder, imgLock,
          imgViewProduct, layout, linearSingleLongType, tvDailyUse, tvHasTag, tvJustForYou,
          tvNewTag, tvTitle, tvTitleOver, view2);
    }
    // Turns the id into its package:type/name form, for example com.melvolio.app:id/tvTitle, so
    // the message names the view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
