/*
 * Wraps the layout_fortune_status view tree in a holder whose final fields point at its root
 * ConstraintLayout, a TabLayout and a ViewPager2. The inflate overloads build the tree and pass
 * its root to bind. bind looks up each child by resource id and either constructs the holder or
 * throws an exception naming the first id it could not find.
 */
package com.melvolio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.melvolio.app.R;
import com.google.android.material.tabs.TabLayout;

import androidx.viewbinding.ViewBindings;

public final class LayoutFortuneStatusBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clMainFortuneStatus;

  @NonNull
  public final TabLayout tabLayoutFortuneStatus;

  @NonNull
  public final ViewPager2 viewPagerFortuneStatus;

  private LayoutFortuneStatusBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clMainFortuneStatus, @NonNull TabLayout tabLayoutFortuneStatus,
      @NonNull ViewPager2 viewPagerFortuneStatus) {
    this.rootView = rootView;
    this.clMainFortuneStatus = clMainFortuneStatus;
    this.tabLayoutFortuneStatus = tabLayoutFortuneStatus;
    this.viewPagerFortuneStatus = viewPagerFortuneStatus;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFortuneStatusBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root itself fills the ConstraintLayout field, so no lookup is done for it and
      // clMainFortuneStatus is the same object as rootView; a root of any other type fails right
      // here with ClassCastException.
      ConstraintLayout clMainFortuneStatus = (ConstraintLayout) rootView;

      id = R.id.tabLayoutFortuneStatus;
      TabLayout tabLayoutFortuneStatus = (TabLayout) ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutFortuneStatus == null) {
        break missingId;
      }

      id = R.id.viewPagerFortuneStatus;
      ViewPager2 viewPagerFortuneStatus = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
      if (viewPagerFortuneStatus == null) {
        break missingId;
      }

      return new LayoutFortuneStatusBinding((ConstraintLayout) rootView, clMainFortuneStatus,
          tabLayoutFortuneStatus, viewPagerFortuneStatus);
    }
    // Reached only by a break, and id still holds the last id tried, which is the missing one:
    // with the tabs present but the pager absent, the message names the pager's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static LayoutFortuneStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFortuneStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attaching false lets the parent supply the root's layout params, and
    // makes inflate return the layout's own root rather than the parent; attaching is left to
    // addView, which throws NullPointerException if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.layout_fortune_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
