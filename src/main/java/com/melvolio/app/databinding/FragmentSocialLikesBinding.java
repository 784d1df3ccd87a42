/*
 * Exposes the tab strip and the ViewPager2 of the fragment_social_likes layout and offers inflate
 * and bind entry points for that layout. The abstract constructor stores the two views a subclass
 * located; the inflate overloads converge on inflateInternal with R.layout.fragment_social_likes,
 * and the bind overloads converge on ViewDataBinding.bind.
 */
package com.melvolio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;
import com.melvolio.app.R;

public abstract class FragmentSocialLikesBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout likesTabs;

  @NonNull
  public final ViewPager2 likesViewPager;

  protected FragmentSocialLikesBinding(Object _bindingComponent, View _root, int _localFieldCount, TabLayout likesTabs, ViewPager2 likesViewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.likesTabs = likesTabs;
    this.likesViewPager = likesViewPager;
  }

  @NonNull
  public static FragmentSocialLikesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is used; attachToRoot true adds the result to root, while false uses
    // root only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSocialLikesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSocialLikesBinding>inflateInternal(inflater, R.layout.fragment_social_likes, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSocialLikesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSocialLikesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflated without a parent, so no container's layout parameters are applied until the caller
    // adds the root.
    return ViewDataBinding.<FragmentSocialLikesBinding>inflateInternal(inflater, R.layout.fragment_social_likes, null, false, component);
  }

  public static FragmentSocialLikesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSocialLikesBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the view's binding to have been made for fragment_social_likes.
    return (FragmentSocialLikesBinding)bind(component, view, R.layout.fragment_social_likes);
  }
}
