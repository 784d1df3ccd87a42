/*
 * Wraps the views of the earn-credits layout. inflate loads the layout and hands its root to bind,
 * which looks up the one required RecyclerView by id and builds the holder. If that view is
 * absent, bind throws a NullPointerException naming the id. The root is kept private behind
 * getRoot, and mainLayout is that same root object.
 */
package com.melvolio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.melvolio.app.R;

import androidx.viewbinding.ViewBindings;

/**
 * Provides direct access to referenced views.
 *
 * The root view is the entire layout file.
 */
public final class FragmentEarnCreditsBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView creditRecyclerView;

  @NonNull
  public final ConstraintLayout mainLayout;

  private FragmentEarnCreditsBinding(@NonNull final ConstraintLayout rootView,
      @NonNull final RecyclerView creditRecyclerView, @NonNull final ConstraintLayout mainLayout) {
    this.rootView = rootView;
    this.creditRecyclerView = creditRecyclerView;
    this.mainLayout = mainLayout;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEarnCreditsBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEarnCreditsBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // Inflates with attachToRoot false, so the parent only supplies layout parameters and
    // attaching is done by hand below; this means attachToParent true needs a non-null parent.
    final View root = inflater.inflate(R.layout.fragment_earn_credits, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEarnCreditsBinding bind(@NonNull final View rootView) {
    int id;
    missingId: {
      id = R.id.creditRecyclerView;
      RecyclerView creditRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (creditRecyclerView == null) {
        break missingId;
      }

      // The root itself is exposed as mainLayout, so the root must be a ConstraintLayout or this
      // cast throws ClassCastException.
      final ConstraintLayout mainLayout = (ConstraintLayout) rootView;

      return new FragmentEarnCreditsBinding((ConstraintLayout) rootView, creditRecyclerView,
          mainLayout);
    }
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
