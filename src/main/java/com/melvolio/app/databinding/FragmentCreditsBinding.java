/*
 * Holds view references for the fragment_credits layout using view binding rather than data
 * binding. bind finds the RecyclerView by id under the given root and treats the root itself as
 * mainLayout. The inflate overloads inflate without attaching, add the view to the parent when
 * asked, and then pass it to bind.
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

public final class FragmentCreditsBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView creditRecyclerView;

  @NonNull
  public final ConstraintLayout mainLayout;

  private FragmentCreditsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView creditRecyclerView, @NonNull ConstraintLayout mainLayout) {
    this.rootView = rootView;
    this.creditRecyclerView = creditRecyclerView;
    this.mainLayout = mainLayout;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCreditsBinding bind(@NonNull View rootView) {
    RecyclerView creditRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.creditRecyclerView);
    // A missing RecyclerView fails immediately, and the message carries the resource name of the
    // expected id.
    if (creditRecyclerView == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(
              rootView.getResources().getResourceName(R.id.creditRecyclerView)));
    }
    // The root must be a ConstraintLayout; any other view type makes this cast throw.
    ConstraintLayout mainLayout = (ConstraintLayout) rootView;

    return new FragmentCreditsBinding((ConstraintLayout) rootView, creditRecyclerView, mainLayout);
  }

  @NonNull
  public static FragmentCreditsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreditsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false makes inflate return the layout's own root rather than parent, so bind
    // receives the right view. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_credits, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
