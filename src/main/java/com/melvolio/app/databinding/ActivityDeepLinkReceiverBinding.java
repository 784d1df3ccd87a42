package com.melvolio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.melvolio.app.R;

/**
 * A view binding for a layout resource.
 *
 * <p>This class provides direct access to views and associated information for the layout resource
 * {@code R.layout.activity_deep_link_receiver}.
 */
public final class ActivityDeepLinkReceiverBinding {
  /**
   * The layout exposes no views with IDs, so the root is the only field this binding holds.
   */
  @NonNull
  private final ConstraintLayout rootView;

  private ActivityDeepLinkReceiverBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeepLinkReceiverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate a new {@link ActivityDeepLinkReceiverBinding} instance.
   *
   * <p>The resource needs to be inflated before binding. Call this overload to inflate a layout
   * resource into an empty root, or use {@link #bind(View)} if new content has already been
   * inflated into the root.
   *
   * @param inflater The layout inflater used to inflate the view.
   * @param root The container for the inflated view; has no effect on binding.
   * @param attachToRoot Attach the resource to the container immediately.
   *
   * @return The resulting binding object.
   */
  @NonNull
  public static ActivityDeepLinkReceiverBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passing false keeps the inflated root as the returned view, while root still supplies layout
    // parameters.
    View view = inflater.inflate(R.layout.activity_deep_link_receiver, root, false);
    // attachToRoot true requires a non-null root; otherwise addView throws NullPointerException.
    if (attachToRoot) {
      root.addView(view);
    }
    return bind(view);
  }

  /**
   * Bind an inflated view to a new {@link ActivityDeepLinkReceiverBinding} instance.
   *
   * <p>The root element of the supplied view hierarchy is required to have one or more
   * child elements matching the binding fields.
   *
   * @param view The root view of an inflated layout resource.
   *
   * @return The resulting binding object.
   */
  @NonNull
  public static ActivityDeepLinkReceiverBinding bind(@NonNull View view) {
    // A null view fails here with the message "rootView". A view that is not a ConstraintLayout
    // throws ClassCastException at the cast below.
    if (view == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityDeepLinkReceiverBinding((ConstraintLayout) view);
  }
}
