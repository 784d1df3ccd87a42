/*
 * Wraps the activity_social_profile layout in a plain view holder that is not tied to data
 * binding. inflate builds the view tree and passes it to bind. bind casts the root to FrameLayout
 * and stores it twice: once as the private root and once as the public socialProfileContainer.
 */
package com.melvolio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melvolio.app.R;

public final class ActivitySocialProfileBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout socialProfileContainer;

  private ActivitySocialProfileBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout socialProfileContainer) {
    this.rootView = rootView;
    this.socialProfileContainer = socialProfileContainer;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySocialProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySocialProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and attaches by hand, so parent still supplies layout
    // params while the returned view is always the inflated root.
    View root = inflater.inflate(R.layout.activity_social_profile, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true; otherwise this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySocialProfileBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root itself is the container, so getRoot() and socialProfileContainer refer to the same
    // view. A root that is not a FrameLayout fails here with a ClassCastException.
    FrameLayout socialProfileContainer = (FrameLayout) rootView;

    return new ActivitySocialProfileBinding((FrameLayout) rootView, socialProfileContainer);
  }
}
