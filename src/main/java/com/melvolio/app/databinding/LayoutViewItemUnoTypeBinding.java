/*
 * Wraps the uno-type item layout, whose root is a ConstraintLayout, in a view binding that holds
 * only that root. inflate creates the view, attaches it when asked, and passes it to bind, which
 * checks it for null and casts it.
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

public final class LayoutViewItemUnoTypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private LayoutViewItemUnoTypeBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutViewItemUnoTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutViewItemUnoTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so the inflater returns the new view itself, using parent only
    // for layout parameters.
    View root = inflater.inflate(R.layout.layout_view_item_uno_type, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutViewItemUnoTypeBinding bind(@NonNull View rootView) {
    // Null is rejected explicitly despite the annotation, with an exception naming the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view is not a ConstraintLayout.
    return new LayoutViewItemUnoTypeBinding((ConstraintLayout) rootView);
  }
}
