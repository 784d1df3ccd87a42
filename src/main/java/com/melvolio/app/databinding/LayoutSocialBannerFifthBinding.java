/*
 * Binds the layout_social_banner_fifth view tree, which has a ConstraintLayout root and two
 * required image views, banner and ic_arrow_right. The inflate overloads create the tree and pass
 * it to bind. bind finds both children and builds the binding only if neither is missing;
 * otherwise it throws a NullPointerException that names the absent id.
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

public final class LayoutSocialBannerFifthBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView banner;

  @NonNull
  public final AppCompatImageView icArrowRight;

  private LayoutSocialBannerFifthBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView banner, @NonNull AppCompatImageView icArrowRight) {
    this.rootView = rootView;
    this.banner = banner;
    this.icArrowRight = icArrowRight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSocialBannerFifthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSocialBannerFifthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not given to the inflater, so the inflater always returns the inflated
    // ConstraintLayout. The optional addView below does the attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_social_banner_fifth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSocialBannerFifthBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing view can be named in the error.
    int id;
    // banner is looked up first, so when both views are missing the error names banner.
    // ic_arrow_right is reported only when banner was found.
    missingId: {
      id = R.id.banner;
      AppCompatImageView banner = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.banner);
      if (banner == null) {
        break missingId;
      }

      // The resource id is ic_arrow_right while the field is icArrowRight. id is updated before
      // the lookup so that a break here reports this view.
      id = R.id.ic_arrow_right;
      AppCompatImageView icArrowRight = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.ic_arrow_right);
      if (icArrowRight == null) {
        break missingId;
      }

      // The root cast throws a ClassCastException if the layout's root is not a ConstraintLayout.
      return new LayoutSocialBannerFifthBinding((ConstraintLayout) rootView, banner,
          icArrowRight);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
