/*
 * Declares the typed view fields and the FilterViewModel slot for the
 * fragment_social_filter_interest layout, plus static factories that inflate that layout or attach
 * to an already inflated view. Every inflate and bind overload without a component delegates to
 * one that takes DataBindingUtil's default component. The layout work itself goes through
 * ViewDataBinding.inflateInternal or bind with this layout id, and the subclass supplies
 * setViewModel.
 */
package com.melvolio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melvolio.app.R;
import com.melvolio.app.social.ui.home.people.filter.FilterViewModel;

public abstract class FragmentSocialFilterInterestBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backButton;

  @NonNull
  public final TextView counter;

  @NonNull
  public final FrameLayout interestHeader;

  @NonNull
  public final RecyclerView interestRecyclerView;

  @NonNull
  public final TextView interestTitle;

  @NonNull
  public final ConstraintLayout interestTitleSpace;

  @NonNull
  public final AppCompatButton socialContinueButton;

  @NonNull
  public final CoordinatorLayout socialEditProfileInterestView;

  /**
   * Holds the last view model given to setViewModel in the subclass. It is null until one is set,
   * and getViewModel returns it unchanged.
   */
  protected FilterViewModel mViewModel;

  public FragmentSocialFilterInterestBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView backButton, TextView counter, FrameLayout interestHeader,
      RecyclerView interestRecyclerView, TextView interestTitle,
      ConstraintLayout interestTitleSpace, AppCompatButton socialContinueButton,
      CoordinatorLayout socialEditProfileInterestView) {
    // The local field count goes to ViewDataBinding and sets how many observable fields the
    // subclass tracks. The view fields are then assigned once and never change.
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.counter = counter;
    this.interestHeader = interestHeader;
    this.interestRecyclerView = interestRecyclerView;
    this.interestTitle = interestTitle;
    this.interestTitleSpace = interestTitleSpace;
    this.socialContinueButton = socialContinueButton;
    this.socialEditProfileInterestView = socialEditProfileInterestView;
  }

  public abstract void setViewModel(@Nullable FilterViewModel viewModel);

  @Nullable
  public FilterViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentSocialFilterInterestBinding inflate(@NonNull LayoutInflater inflater) {
    // Falls back to the default component, so a component installed through DataBindingUtil
    // applies here too.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSocialFilterInterestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSocialFilterInterestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot follow LayoutInflater rules: root supplies layout parameters, and
    // attachToRoot decides whether the inflated view is added to it.
    return ViewDataBinding.<FragmentSocialFilterInterestBinding>inflateInternal(inflater, R.layout.fragment_social_filter_interest, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentSocialFilterInterestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the caller has to add the returned root view to a
    // container.
    return ViewDataBinding.<FragmentSocialFilterInterestBinding>inflateInternal(inflater, R.layout.fragment_social_filter_interest, null, false, component);
  }

  public static FragmentSocialFilterInterestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSocialFilterInterestBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_social_filter_interest, because bind is
    // asked for exactly that layout id.
    return (FragmentSocialFilterInterestBinding)bind(component, view, R.layout.fragment_social_filter_interest);
  }
}
