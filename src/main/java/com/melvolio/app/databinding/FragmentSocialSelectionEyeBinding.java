/*
 * Declares public final references to the views of fragment_social_selection_eye (tab row, view
 * pager, divider line and root layout) plus a MatchViewModel variable. The static factories
 * inflate or bind that layout and return this type. A concrete subclass supplies the views through
 * the constructor and implements setViewModel; getViewModel returns what it stored.
 */
package com.melvolio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.melvolio.app.R;
import com.melvolio.app.social.ui.home.match.MatchViewModel;
import com.google.android.material.tabs.TabLayout;

public abstract class FragmentSocialSelectionEyeBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout eyeTabs;

  @NonNull
  public final ViewPager2 eyeViewPager;

  @NonNull
  public final View line;

  @NonNull
  public final ConstraintLayout selectionEyeView;

  /**
   * Protected so the subclass setter can write it; it is null until a model is set.
   */
  protected MatchViewModel mViewModel;

  /**
   * _localFieldCount is the number of observed fields the subclass tracks. Each of the four views
   * is assigned once here.
   */
  public FragmentSocialSelectionEyeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TabLayout eyeTabs, ViewPager2 eyeViewPager, View line,
      ConstraintLayout selectionEyeView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.eyeTabs = eyeTabs;
    this.eyeViewPager = eyeViewPager;
    this.line = line;
    this.selectionEyeView = selectionEyeView;
  }

  public abstract void setViewModel(@Nullable MatchViewModel viewModel);

  @Nullable
  public MatchViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentSocialSelectionEyeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated view is added to root, as with LayoutInflater.
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static FragmentSocialSelectionEyeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here with R.layout.fragment_social_selection_eye.
    return ViewDataBinding.<FragmentSocialSelectionEyeBinding>inflateInternal(inflater, R.layout.fragment_social_selection_eye, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSocialSelectionEyeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, through the overload below.
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static FragmentSocialSelectionEyeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSocialSelectionEyeBinding>inflateInternal(inflater, R.layout.fragment_social_selection_eye, null, false, component);
  }

  /**
   * For a view tree already inflated from this layout; delegates with a null component.
   */
  public static FragmentSocialSelectionEyeBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static FragmentSocialSelectionEyeBinding bind(@NonNull View view, @Nullable Object component) {
    // The superclass bind receives this layout's id, and its result is cast to this type.
    return (FragmentSocialSelectionEyeBinding)bind(component, view, R.layout.fragment_social_selection_eye);
  }
}
