/*
 * Holds typed references to the views of the fragment_social_edit_profile_interest layout and to
 * the UserProfileViewModel bound to them. It also offers static factories that either inflate that
 * layout or bind to a root view that is already inflated. Each factory goes through the
 * ViewDataBinding helpers, which build the concrete subclass, locate the views and pass them to
 * the constructor. The subclass decides how setViewModel stores the model and schedules a rebind.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melvolio.app.R;
import com.melvolio.app.social.ui.userProfile.UserProfileViewModel;

public abstract class FragmentSocialEditProfileInterestBinding extends ViewDataBinding {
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
  public final FrameLayout line;

  @NonNull
  public final AppCompatButton socialContinueButton;

  @NonNull
  public final CoordinatorLayout socialEditProfileInterestView;

  /**
   * Read by getViewModel and written by the subclass in setViewModel. It is null until a model is
   * set.
   */
  @Bindable
  protected UserProfileViewModel mViewModel;

  /**
   * Every view field is final and set once here, so each one points at the same view for the life
   * of the binding. The first three arguments go straight to ViewDataBinding, and _localFieldCount
   * sizes its table of observed fields.
   */
  public FragmentSocialEditProfileInterestBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView backButton, TextView counter, FrameLayout interestHeader,
      RecyclerView interestRecyclerView, TextView interestTitle, ConstraintLayout interestTitleSpace,
      FrameLayout line, AppCompatButton socialContinueButton,
      CoordinatorLayout socialEditProfileInterestView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.counter = counter;
    this.interestHeader = interestHeader;
    this.interestRecyclerView = interestRecyclerView;
    this.interestTitle = interestTitle;
    this.interestTitleSpace = interestTitleSpace;
    this.line = line;
    this.socialContinueButton = socialContinueButton;
    this.socialEditProfileInterestView = socialEditProfileInterestView;
  }

  public abstract void setViewModel(@Nullable UserProfileViewModel viewModel);

  @Nullable
  public UserProfileViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component from DataBindingUtil, which is null unless the app
   * installed one.
   */
  @NonNull
  public static FragmentSocialEditProfileInterestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the inflated tree is added to root. With false, root only supplies
   * layout parameters and may be null.
   */
  @Deprecated
  @NonNull
  public static FragmentSocialEditProfileInterestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSocialEditProfileInterestBinding>inflateInternal(inflater, R.layout.fragment_social_edit_profile_interest, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the returned root is detached and carries no parent layout
   * parameters.
   */
  @NonNull
  public static FragmentSocialEditProfileInterestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSocialEditProfileInterestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSocialEditProfileInterestBinding>inflateInternal(inflater, R.layout.fragment_social_edit_profile_interest, null, false, component);
  }

  /**
   * The view must be the root of an inflated fragment_social_edit_profile_interest layout.
   */
  public static FragmentSocialEditProfileInterestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSocialEditProfileInterestBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentSocialEditProfileInterestBinding)bind(component, view, R.layout.fragment_social_edit_profile_interest);
  }
}
