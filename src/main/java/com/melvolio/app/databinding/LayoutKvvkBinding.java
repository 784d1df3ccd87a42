/*
 * Binds the layout_kvvk tree, a ConstraintLayout root with two text views, to an object that
 * exposes them as fields. inflate creates the layout and passes its root to bind. bind looks up
 * text and then tvMore, and throws a NullPointerException naming the first one that is absent.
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

public final class LayoutKvvkBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView tvMore;

  private LayoutKvvkBinding(@NonNull ConstraintLayout rootView, @NonNull TextView text,
      @NonNull TextView tvMore) {
    this.rootView = rootView;
    this.text = text;
    this.tvMore = tvMore;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutKvvkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutKvvkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; the view is added below, which needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_kvvk, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }

    return bind(root);
  }

  @NonNull
  public static LayoutKvvkBinding bind(@NonNull View rootView) {
    // Keeps the id being tried so the exception can name it; if text is missing, tvMore is never
    // looked up.
    int id;
    missingId: {
      id = R.id.text;
      TextView text = (TextView) ViewBindings.findChildViewById(rootView, R.id.text);
      if (text == null) {
        break missingId;
      }

      id = R.id.tvMore;
      TextView tvMore = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvMore);
      if (tvMore == null) {
        break missingId;
      }

      // The root cast throws ClassCastException unless rootView is a ConstraintLayout.
      return new LayoutKvvkBinding((ConstraintLayout) rootView, text, tvMore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
