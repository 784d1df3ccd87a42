/*
 * Typed handle for the hair selection layout. It exposes a tab strip, a pager, a plain view named
 * line and a match view model slot that subclasses fill through setViewModel. All inflate
 * overloads route to inflateInternal with the hair layout id, and the short forms use the default
 * binding component. bind wraps a view already inflated from that layout.
 */
package com.melvolio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;
import com.melvolio.app.R;
import com.melvolio.app.social.ui.home.match.MatchViewModel;

public abstract class FragmentSocialSelectionHairBinding extends ViewDataBinding {
  /**
   * The tab strip and the pager below are separate views; pairing them is left to the code that
   * uses this binding.
   */
  @NonNull
  public final TabLayout hairTabs;

  @NonNull
  public final ViewPager2 hairViewPager;

  /**
   * Typed only as View, so callers get just the base view API for it.
   */
  @NonNull
  public final View line;

  /**
   * Null until setViewModel stores one; observers can watch it through the annotation.
   */
  @Bindable
  protected MatchViewModel mViewModel;

  /**
   * The three views come resolved from the view tree in this argument order and are stored as
   * final.
   */
  protected FragmentSocialSelectionHairBinding(Object _bindingComponent, View _root, int _localFieldCount, TabLayout hairTabs, ViewPager2 hairViewPager, View line) {
    super(_bindingComponent, _root, _localFieldCount);
    this.hairTabs = hairTabs;
    this.hairViewPager = hairViewPager;
    this.line = line;
  }

  /**
   * Implementations keep the value, mark it dirty and schedule a rebind.
   */
  public abstract void setViewModel(@Nullable MatchViewModel viewModel);

  @Nullable
  public MatchViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentSocialSelectionHairBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the parent gives only layout params and the root is not added to
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSocialSelectionHairBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSocialSelectionHairBinding>inflateInternal(inflater, R.layout.fragment_social_selection_hair, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSocialSelectionHairBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSocialSelectionHairBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is passed, so the root is returned detached.
    return ViewDataBinding.<FragmentSocialSelectionHairBinding>inflateInternal(inflater, R.layout.fragment_social_selection_hair, null, false, component);
  }

  public static FragmentSocialSelectionHairBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSocialSelectionHairBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from the hair layout.
    return (FragmentSocialSelectionHairBinding)bind(component, view, R.layout.fragment_social_selection_hair);
  }
}
