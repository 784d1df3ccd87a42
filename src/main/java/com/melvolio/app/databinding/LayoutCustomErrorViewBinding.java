/*
 * Binds a four-view error layout (a button, an icon and two text views under a ConstraintLayout
 * root) through the same inflate-then-bind path as the other view bindings. bind looks each id up
 * in order and throws on the first one that is absent.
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
import androidx.viewbinding.ViewBinding;

import com.melvolio.app.R;

import androidx.viewbinding.ViewBindings;

public final class LayoutCustomErrorViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnTryAgain;

  @NonNull
  public final ImageView imageViewIcon;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private and called only from bind once all four views are found, so no field is ever null.
   */
  private LayoutCustomErrorViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnTryAgain, @NonNull ImageView imageViewIcon,
      @NonNull TextView tvDetail, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnTryAgain = btnTryAgain;
    this.imageViewIcon = imageViewIcon;
    this.tvDetail = tvDetail;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCustomErrorViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCustomErrorViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach here, so bind gets the layout's root. When attachToParent is
    // true, the root is added to parent before binding, and parent must then be non-null.
    View root = inflater.inflate(R.layout.layout_custom_error_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCustomErrorViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Lookup stops at the first absent id. If only tvTitle were absent, the three earlier views
    // would be found, id would end as R.id.tvTitle, and the constructor would never be called.
    missingId: {
      id = R.id.btnTryAgain;
      AppCompatButton btnTryAgain = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (btnTryAgain == null) {
        break missingId;
      }

      id = R.id.imageViewIcon;
      ImageView imageViewIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageViewIcon == null) {
        break missingId;
      }

      id = R.id.tvDetail;
      TextView tvDetail = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new LayoutCustomErrorViewBinding((ConstraintLayout) rootView, btnTryAgain, imageViewIcon,
          tvDetail, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown for any missing view, so inflate fails the same way, possibly after the root already
    // sits in its parent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
