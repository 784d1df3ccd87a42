/*
 * Binds one product tile laid out inside a LinearLayout root. bind looks up ten child views in a
 * fixed order, treats the root itself as linearVerticalDoubleType, and constructs the binding only
 * when every lookup succeeds. The inflate overloads inflate the tile layout and end in bind, and
 * LayoutDoubleVerticalBinding calls bind directly on its leftItem and rightItem views. Because
 * lookups search only below the given root, two tiles in one row carrying the same ids each
 * resolve to their own children.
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

public final class LayoutDoubleVerticalTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgBorder;

  @NonNull
  public final ImageView imgLock;

  /**
   * The lookup below returns this typed, so a view of another class under this id fails with
   * ClassCastException rather than yielding null.
   */
  @NonNull
  public final RoundedImageView imgViewProduct;

  @NonNull
  public final ConstraintLayout layout;

  /**
   * Same object as rootView, exposed under a second name.
   */
  @NonNull
  public final LinearLayout linearVerticalDoubleType;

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

  private LayoutDoubleVerticalTypeBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgBorder, @NonNull ImageView imgLock,
      @NonNull RoundedImageView imgViewProduct, @NonNull ConstraintLayout layout,
      @NonNull LinearLayout linearVerticalDoubleType, @NonNull TextView tvDailyUse,
      @NonNull TextView tvHasTag, @NonNull TextView tvJustForYou, @NonNull TextView tvNewTag,
      @NonNull TextView tvTitle, @NonNull TextView tvTitleOver) {
    this.rootView = rootView;
    this.imgBorder = imgBorder;
    this.imgLock = imgLock;
    this.imgViewProduct = imgViewProduct;
    this.layout = layout;
    this.linearVerticalDoubleType = linearVerticalDoubleType;
    this.tvDailyUse = tvDailyUse;
    this.tvHasTag = tvHasTag;
    this.tvJustForYou = tvJustForYou;
    this.tvNewTag = tvNewTag;
    this.tvTitle = tvTitle;
    this.tvTitleOver = tvTitleOver;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDoubleVerticalTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDoubleVerticalTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true adds the tile to parent after inflation, so parent must be non-null in
    // that case.
    View root = inflater.inflate(R.layout.layout_double_vertical_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDoubleVerticalTypeBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress; every break leaves it on the view that was not found.
    int id;
    missingId: {
      id = R.id.imgBorder;
      // Lookups run in this order, so with both imgLock and tvTitle missing the message names
      // imgLock.
      ImageView imgBorder = ViewBindings.findChildViewById(rootView, R.id.imgBorder);
      if (imgBorder == null) {
        break missingId;
      }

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

      // The root needs no search and sets no id; if it is not a LinearLayout the cast throws
      // before the remaining six lookups.
      LinearLayout linearVerticalDoubleType = (LinearLayout) rootView;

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

      // All ten children were found; the root is passed twice, once as rootView and once as
      // linearVerticalDoubleType.
      return new LayoutDoubleVerticalTypeBinding((LinearLayout) rootView, imgBorder, imgLock,
          imgViewProduct, layout, linearVerticalDoubleType, tvDailyUse, tvHasTag, tvJustForYou,
          tvNewTag, tvTitle, tvTitleOver);
    }
    // getResourceName gives the full name of the missing id, for example one ending in id/tvNewTag
    // when only that text view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
