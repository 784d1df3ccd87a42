/*
 * Wraps the view tree of R.layout.layout_one_rect, a LinearLayout root, in typed fields so callers
 * need no findViewById calls of their own. The inflate overloads create the tree and end in bind,
 * and bind can also take a tree that is already inflated. bind looks up each child by id in a
 * fixed order and casts the root to LinearLayout. It builds the object only when every lookup
 * succeeds, so every public field of a returned instance is non-null. The first child that is not
 * found stops the lookups and ends in a NullPointerException that names that id.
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

public final class LayoutOneRectBinding implements ViewBinding {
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

  /**
   * Holds the root LinearLayout itself, not a child, so it refers to the same view that getRoot
   * returns.
   */
  @NonNull
  public final LinearLayout linearOneRect;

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

  /**
   * Private, so instances come only from bind, which has already checked each argument for null.
   */
  private LayoutOneRectBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgBorder,
      @NonNull ImageView imgLock, @NonNull RoundedImageView imgViewProduct,
      @NonNull ConstraintLayout layout, @NonNull LinearLayout linearOneRect,
      @NonNull TextView tvDailyUse, @NonNull TextView tvHasTag, @NonNull TextView tvJustForYou,
      @NonNull TextView tvNewTag, @NonNull TextView tvTitle, @NonNull TextView tvTitleOver,
      @NonNull View view2) {
    this.rootView = rootView;
    this.imgBorder = imgBorder;
    this.imgLock = imgLock;
    this.imgViewProduct = imgViewProduct;
    this.layout = layout;
    this.linearOneRect = linearOneRect;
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
    // Returns the view that was passed to bind, which is the same object as linearOneRect.
    return rootView;
  }

  @NonNull
  public static LayoutOneRectBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater cannot build container layout params for the root, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOneRectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent with attachToRoot false makes LayoutInflater use parent only to build
    // fitting layout params. The returned View is therefore the layout's own root, which bind
    // needs, rather than parent.
    View root = inflater.inflate(R.layout.layout_one_rect, parent, false);
    // When true, parent must be non-null because addView is called on it. The view is added before
    // bind runs, so if bind fails the view stays in parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOneRectBinding bind(@NonNull View rootView) {
    // Records the id of the lookup in progress, so that after a break the exception below names
    // the view that was not found.
    int id;
    // Each lookup leaves this block at its first null, so later ids are never searched; reaching
    // the return means every lookup succeeded.
    missingId: {
      id = R.id.imgBorder;
      ImageView imgBorder = ViewBindings.findChildViewById(rootView, R.id.imgBorder);
      if (imgBorder == null) {
        break missingId;
      }

      // Example: if imgBorder is found but imgLock is absent, the break runs while id still holds
      // R.id.imgLock, so the message names imgLock.
      id = R.id.imgLock;
      ImageView imgLock = ViewBindings.findChildViewById(rootView, R.id.imgLock);
      if (imgLock == null) {
        break missingId;
      }

      id = R.id.imgViewProduct;
      RoundedImageView imgViewProduct = ViewBindings.findChildViewById(rootView, R.id.imgViewProduct);
      if (imgViewProduct == null) {
        break missingId;
      }

      id = R.id.layout;
      ConstraintLayout layout = ViewBindings.findChildViewById(rootView, R.id.layout);
      if (layout == null) {
        break missingId;
      }

      // The root is reused here with no lookup and no change to id. A root that is not a
      // LinearLayout throws ClassCastException here, not the missing-view exception.
      LinearLayout linearOneRect = (LinearLayout) rootView;

      id = R.id.tvDailyUse;
      TextView tvDailyUse = ViewBindings.findChildViewById(rootView, R.id.tvDailyUse);
      if (tvDailyUse == null) {
        break missingId;
      }

      id = R.id.tvHasTag;
      TextView tvHasTag = ViewBindings.findChildViewById(rootView, R.id.tvHasTag);
      if (tvHasTag == null) {
        break missingId;
      }

      id = R.id.tvJustForYou;
      TextView tvJustForYou = ViewBindings.findChildViewById(rootView, R.id.tvJustForYou);
      if (tvJustForYou == null) {
        break missingId;
      }

      id = R.id.tvNewTag;
      TextView tvNewTag = ViewBindings.findChildViewById(rootView, R.id.tvNewTag);
      if (tvNewTag == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, R.id.tvTitle);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTitleOver;
      TextView tvTitleOver = ViewBindings.findChildViewById(rootView, R.id.tvTitleOver);
      if (tvTitleOver == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, R.id.view2);
      if (view2 == null) {
        break missingId;
      }

      return new LayoutOneRectBinding((LinearLayout) rootView, imgBorder, imgLock, imgViewProduct,
          layout, linearOneRect, tvDailyUse, tvHasTag, tvJustForYou, tvNewTag, tvTitle, tvTitleOver,
          view2);
    }
    // Converts the numeric id into its resource name so the message names the view, for example
    // "com.melvolio.app:id/tvTitle".
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break, so the message always carries the id of the first lookup that
    // returned null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
