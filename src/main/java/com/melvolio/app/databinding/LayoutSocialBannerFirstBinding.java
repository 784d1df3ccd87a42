/*
 * Binds the layout_social_banner_first view tree, a ConstraintLayout root holding one image view,
 * banner. The inflate overloads build the tree and pass it to bind. bind returns a binding holding
 * the root and banner, or throws when banner cannot be found.
 */
package com.melvolio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.melvolio.app.R;

import androidx.viewbinding.ViewBindings;

public final class LayoutSocialBannerFirstBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView banner;

  private LayoutSocialBannerFirstBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView banner) {
    this.rootView = rootView;
    this.banner = banner;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSocialBannerFirstBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSocialBannerFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout root rather than the
    // parent. addView then attaches only on request, which requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_social_banner_first, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Only banner is required. If it is absent, the error names its resource, such as
   * com.melvolio.app:id/banner.
   */
  @NonNull
  public static LayoutSocialBannerFirstBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.banner;
      // The search covers the root's descendants, not the root itself. A view with this id that is
      // not an AppCompatImageView fails the cast with a ClassCastException.
      AppCompatImageView banner = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.banner);
      if (banner == null) {
        break missingId;
      }

      // If the layout's root is not a ConstraintLayout, this cast throws a ClassCastException.
      return new LayoutSocialBannerFirstBinding((ConstraintLayout) rootView, banner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
