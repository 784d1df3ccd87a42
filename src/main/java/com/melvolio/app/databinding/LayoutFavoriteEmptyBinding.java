/*
 * Binds the empty-favorites layout, a ConstraintLayout root with a button, an image and two text
 * views, to final fields. Both inflate paths end in bind, which resolves every child beneath the
 * root in field order. It either returns a full binding or throws, naming the first id it could
 * not find.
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

import com.melvolio.app.R;

import androidx.viewbinding.ViewBindings;

public final class LayoutFavoriteEmptyBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnGetReading;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvTitle;

  private LayoutFavoriteEmptyBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnGetReading, @NonNull ImageView imageView2,
      @NonNull TextView tvDetail, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnGetReading = btnGetReading;
    this.imageView2 = imageView2;
    this.tvDetail = tvDetail;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFavoriteEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the root is inflated without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFavoriteEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to produce layout params; attach stays false here so the returned
    // view is the layout root, and the explicit addView below attaches it when asked.
    View root = inflater.inflate(R.layout.layout_favorite_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFavoriteEmptyBinding bind(@NonNull View rootView) {
    int id;
    // Storing id before each lookup lets the code after this block report exactly which view broke
    // the chain.
    missingId: {
      id = R.id.btnGetReading;
      AppCompatButton btnGetReading = ViewBindings.findChildViewById(rootView, R.id.btnGetReading);
      if (btnGetReading == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, R.id.imageView2);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.tvDetail;
      TextView tvDetail = ViewBindings.findChildViewById(rootView, R.id.tvDetail);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, R.id.tvTitle);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the view passed in to be a ConstraintLayout; any other type throws
      // ClassCastException after all four lookups have passed.
      return new LayoutFavoriteEmptyBinding((ConstraintLayout) rootView, btnGetReading, imageView2,
          tvDetail, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
