/*
 * Binds the layout_loading tree, a RelativeLayout root around a single PulsatorLayout, so callers
 * can reach that view as a field. inflate creates the layout and hands its root to bind. bind
 * looks up pulsator by id and throws a NullPointerException naming it when it is absent.
 */
package com.melvolio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melvolio.app.R;

import pl.bclogic.pulsator4droid.library.PulsatorLayout;

import androidx.viewbinding.ViewBindings;

public final class LayoutLoadingBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final PulsatorLayout pulsator;

  private LayoutLoadingBinding(@NonNull RelativeLayout rootView,
      @NonNull PulsatorLayout pulsator) {
    this.rootView = rootView;
    this.pulsator = pulsator;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only informs layout params here; the root is added separately below when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }

    return bind(root);
  }

  @NonNull
  public static LayoutLoadingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.pulsator;
      // A missing id yields null rather than an exception, and the check below turns that null
      // into the named error.
      PulsatorLayout pulsator = (PulsatorLayout) ViewBindings.findChildViewById(rootView, R.id.pulsator);
      if (pulsator == null) {
        break missingId;
      }

      // The root cast throws ClassCastException unless rootView is a RelativeLayout.
      return new LayoutLoadingBinding((RelativeLayout) rootView, pulsator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
