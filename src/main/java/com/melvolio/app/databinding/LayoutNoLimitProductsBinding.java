/*
 * Holds the views of the no-limit products layout and builds them either by inflating the layout
 * or by looking up the children of an existing root. inflate never lets the inflater attach the
 * root; it adds the root to the parent itself and then delegates to bind. bind finds each required
 * child by id and throws a NullPointerException that names the first one missing. The root also
 * serves as rlItem, so rlItem and getRoot return the same ConstraintLayout.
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

import com.melvolio.app.R;

import androidx.viewbinding.ViewBindings;

/**
 * A view binding class for the layout layout/layout_no_limit_products.xml.
 */
public final class LayoutNoLimitProductsBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgProduct;

  @NonNull
  public final ConstraintLayout rlItem;

  @NonNull
  public final TextView tvTitle;

  private LayoutNoLimitProductsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgProduct, @NonNull ConstraintLayout rlItem, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imgProduct = imgProduct;
    this.rlItem = rlItem;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNoLimitProductsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNoLimitProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false still applies the parent's layout parameters without attaching
    // the root.
    View root = inflater.inflate(R.layout.layout_no_limit_products, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNoLimitProductsBinding bind(@NonNull View rootView) {
    int id;
    // Each step records the id it is about to look up, so leaving the block keeps the id of the
    // view that was not found.
    missingId: {
      id = R.id.imgProduct;
      ImageView imgProduct = (ImageView) ViewBindings.findChildViewById(rootView, R.id.imgProduct);
      if (imgProduct != null) {
        // The root itself must be a ConstraintLayout, or this cast throws a ClassCastException.
        ConstraintLayout rlItem = (ConstraintLayout) rootView;

        id = R.id.tvTitle;
        TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvTitle);
        if (tvTitle != null) {
          return new LayoutNoLimitProductsBinding((ConstraintLayout) rootView, imgProduct, rlItem,
              tvTitle);
        }
        // Reached only when tvTitle is missing, so id is R.id.tvTitle here.
        break missingId;
      }
    }
    // getResourceName returns the full package:type/entry form, so the message identifies the
    // exact view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
