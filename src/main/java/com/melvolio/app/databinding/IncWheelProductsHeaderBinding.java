/*
 * Binds inc_wheel_products_header: a ConstraintLayout root, also exposed as clWheelProductHeader,
 * with close and share image buttons and a title TextView. FragmentWheelProductGenieBinding calls
 * bind on its included header view. A missing child here therefore makes that outer bind fail too,
 * with this class's message. Lookups run in the order btnClose, btnShare, tvProductTitle.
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

public final class IncWheelProductsHeaderBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final ImageView btnShare;

  /**
   * Same object as rootView. No child with this ID is searched for.
   */
  @NonNull
  public final ConstraintLayout clWheelProductHeader;

  @NonNull
  public final TextView tvProductTitle;

  private IncWheelProductsHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnClose, @NonNull ImageView btnShare,
      @NonNull ConstraintLayout clWheelProductHeader, @NonNull TextView tvProductTitle) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnShare = btnShare;
    this.clWheelProductHeader = clWheelProductHeader;
    this.tvProductTitle = tvProductTitle;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncWheelProductsHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncWheelProductsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and then attaches by hand. With attachToParent true, parent must not be
    // null.
    View root = inflater.inflate(R.layout.inc_wheel_products_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncWheelProductsHeaderBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btnClose;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnShare;
      ImageView btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      // Casts the root with no lookup, so id is left unchanged. A root of another type throws
      // ClassCastException.
      ConstraintLayout clWheelProductHeader = (ConstraintLayout) rootView;

      id = R.id.tvProductTitle;
      TextView tvProductTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvProductTitle == null) {
        break missingId;
      }

      return new IncWheelProductsHeaderBinding((ConstraintLayout) rootView, btnClose, btnShare,
          clWheelProductHeader, tvProductTitle);
    }
    // Reached only by a break, with id set to the first required child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
