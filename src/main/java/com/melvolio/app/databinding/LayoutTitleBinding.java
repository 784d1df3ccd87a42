/*
 * Wraps the layout_title view tree: inflate builds it from a LayoutInflater and bind looks up two
 * TextViews by id, keeping them with the ConstraintLayout root so callers read them as fields. A
 * missing TextView makes bind throw a NullPointerException with the view's resource name.
 * tvProductTitle is checked before tvProductTitleSmall.
 */
package com.melvolio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.melvolio.app.R;

import androidx.viewbinding.ViewBindings;

public final class LayoutTitleBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvProductTitle;

  @NonNull
  public final TextView tvProductTitleSmall;

  private LayoutTitleBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvProductTitle,
      @NonNull TextView tvProductTitleSmall) {
    this.rootView = rootView;
    this.tvProductTitle = tvProductTitle;
    this.tvProductTitleSmall = tvProductTitleSmall;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so a given parent only sets layout params. addView then attaches on
    // request, which requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTitleBinding bind(@NonNull View rootView) {
    // Each lookup records its id; a missing view breaks out to the error below.
    int id;
    // A failed lookup breaks out of this block, skipping the return, with id still set to that
    // view.
    missingId: {
      id = R.id.tvProductTitle;
      TextView tvProductTitle = ViewBindings.findChildViewById(rootView, R.id.tvProductTitle);
      if (tvProductTitle == null) {
        break missingId;
      }

      id = R.id.tvProductTitleSmall;
      TextView tvProductTitleSmall = ViewBindings.findChildViewById(rootView, R.id.tvProductTitleSmall);
      if (tvProductTitleSmall == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout.
      return new LayoutTitleBinding((ConstraintLayout) rootView, tvProductTitle,
          tvProductTitleSmall);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
