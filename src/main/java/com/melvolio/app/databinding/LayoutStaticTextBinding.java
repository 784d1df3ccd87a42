/*
 * Holds typed references to the back button, detail text and title text of the static text layout,
 * whose root is a ConstraintLayout. inflate creates the tree from the layout resource and passes
 * the root to bind, which checks all three children before building the instance.
 */
package com.melvolio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.melvolio.app.R;

import androidx.viewbinding.ViewBindings;

/**
 * A binding class for {@link R.layout#layout_static_text}.
 */
public final class LayoutStaticTextBinding {
  /**
   * The root of the inflated layout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton imgBtnBack;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvTitle;

  private LayoutStaticTextBinding(@NonNull final ConstraintLayout rootView,
      @NonNull final ImageButton imgBtnBack, @NonNull final TextView tvDetail,
      @NonNull final TextView tvTitle) {
    this.rootView = rootView;
    this.imgBtnBack = imgBtnBack;
    this.tvDetail = tvDetail;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutStaticTextBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutStaticTextBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // The parent is passed only so the root receives layout params from it; attaching is done
    // separately, and needs a non-null parent when attachToParent is true.
    final View root = inflater.inflate(R.layout.layout_static_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutStaticTextBinding bind(@NonNull final View rootView) {
    // id tracks the view being looked up, for the error message
    int id;
    id = R.id.imgBtnBack;
    // Each lookup sets id first, so when one returns null the nesting falls through with id naming
    // that view.
    final ImageButton imgBtnBack = (ImageButton) ViewBindings.findChildViewById(rootView, R.id.imgBtnBack);
    if (imgBtnBack != null) {
      id = R.id.tvDetail;
      final TextView tvDetail = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvDetail);
      if (tvDetail != null) {
        id = R.id.tvTitle;
        final TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvTitle);
        if (tvTitle != null) {
          // The root cast happens only after all three children are found; a root that is not a
          // ConstraintLayout throws ClassCastException here.
          return new LayoutStaticTextBinding((ConstraintLayout) rootView, imgBtnBack, tvDetail, tvTitle);
        }
      }
    }
    // For example, with imgBtnBack and tvDetail present but tvTitle absent, id is R.id.tvTitle and
    // the exception message ends with its resource name.
    final String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
