/*
 * View binding for activity_main, whose root view is itself a FragmentContainerView, so getRoot
 * and the public field return the same object. inflate always inflates unattached and adds the
 * view to the parent only on request. bind casts the given view, which throws ClassCastException
 * for any other view type.
 */
package com.melvolio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;

import com.melvolio.app.R;

/**
 * A view binding class for the layout represented by {@code activity_main.xml}.
 */
public final class ActivityMainBinding {
  @NonNull
  private final FragmentContainerView rootView;

  @NonNull
  public final FragmentContainerView fragmentContainerView;

  private ActivityMainBinding(@NonNull FragmentContainerView rootView,
      @NonNull FragmentContainerView fragmentContainerView) {
    this.rootView = rootView;
    this.fragmentContainerView = fragmentContainerView;
  }

  @NonNull
  public FragmentContainerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching; the parent still supplies layout params.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      // If attachToParent is true with a null parent, this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      // Makes a null view fail right away with the message "rootView".
      throw new NullPointerException("rootView");
    }

    // the root view is the fragment container itself
    FragmentContainerView fragmentContainerView = (FragmentContainerView) rootView;
    return new ActivityMainBinding(fragmentContainerView, fragmentContainerView);
  }
}
