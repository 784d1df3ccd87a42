/*
 * Wraps the fragment_second_title_astrology_paywall layout, whose root must be a ConstraintLayout,
 * as a plain view binding that exposes no child views. inflate always inflates detached, attaches
 * by hand when asked, and then hands the root to bind.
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

public final class FragmentSecondTitleAstrologyPaywallBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private FragmentSecondTitleAstrologyPaywallBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSecondTitleAstrologyPaywallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSecondTitleAstrologyPaywallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_second_title_astrology_paywall, parent, false);
    if (attachToParent) {
      // With attachToParent true, a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSecondTitleAstrologyPaywallBinding bind(@NonNull View rootView) {
    // An explicit check, because the @NonNull annotation alone is not enforced at run time.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other class fails this cast with ClassCastException.
    return new FragmentSecondTitleAstrologyPaywallBinding((ConstraintLayout) rootView);
  }
}
