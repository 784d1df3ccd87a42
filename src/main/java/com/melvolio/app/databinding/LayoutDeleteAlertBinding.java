/*
 * Wraps the delete-alert layout, whose only referenced view is its ConstraintLayout root, and
 * offers inflate and bind entry points that both end in bind.
 */
package com.melvolio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.melvolio.app.R;

public final class LayoutDeleteAlertBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private LayoutDeleteAlertBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDeleteAlertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDeleteAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from it without
    // adding the view; adding happens below only when asked, which then requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.layout_delete_alert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDeleteAlertBinding bind(@NonNull View rootView) {
    // A null root fails here with a NullPointerException naming the argument; a root that is not a
    // ConstraintLayout fails on the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LayoutDeleteAlertBinding((ConstraintLayout) rootView);
  }
}
