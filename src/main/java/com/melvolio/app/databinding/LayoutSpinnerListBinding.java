/*
 * Binds a layout whose root is a single TextView and exposes that view both as the root and as
 * tvTitle; inflate builds the view from the layout resource and passes it to bind.
 */
package com.melvolio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melvolio.app.R;

/**
 * A binding class for {@link R.layout#layout_spinner_list}.
 */
public final class LayoutSpinnerListBinding {
  /**
   * The root of the inflated layout.
   */
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvTitle;

  /**
   * Both arguments are the same TextView when called from bind.
   */
  private LayoutSpinnerListBinding(@NonNull final TextView rootView, @NonNull final TextView tvTitle) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSpinnerListBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSpinnerListBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    final View root = inflater.inflate(R.layout.layout_spinner_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSpinnerListBinding bind(@NonNull final View rootView) {
    // Explicit check despite the annotation, so a null root fails at once with a message naming
    // the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup: the root is cast to TextView and used for both fields, so a root of any
    // other class throws ClassCastException.
    return new LayoutSpinnerListBinding((TextView) rootView, (TextView) rootView);
  }
}
