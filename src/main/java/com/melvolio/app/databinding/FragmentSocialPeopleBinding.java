/*
 * Declares the typed handle for the people layout. It exposes the filter container and its label,
 * the content container, the swipe-to-refresh layout and the people list, plus two layout
 * variables: a primitive isEmpty flag and a PeopleViewModel. Instances come from the static
 * inflate and bind factories, which pass the fragment_social_people layout id to ViewDataBinding.
 * A subclass implements the two abstract setters, and the getters return the protected fields
 * those setters write.
 */
package com.melvolio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.melvolio.app.R;
import com.melvolio.app.social.ui.home.people.PeopleViewModel;

public abstract class FragmentSocialPeopleBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout dynamicContent;

  @NonNull
  public final LinearLayout filterButton;

  @NonNull
  public final RecyclerView peopleRecyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView tvFilter;

  /**
   * Primitive, so getIsEmpty reads false until a value is set; it can never be null.
   */
  protected boolean mIsEmpty;

  protected PeopleViewModel mViewModel;

  /**
   * Views arrive already located by the subclass. _localFieldCount tells ViewDataBinding how many
   * observable slots to reserve.
   */
  public FragmentSocialPeopleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout dynamicContent, LinearLayout filterButton, RecyclerView peopleRecyclerView,
      SwipeRefreshLayout swipeRefreshLayout, TextView tvFilter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dynamicContent = dynamicContent;
    this.filterButton = filterButton;
    this.peopleRecyclerView = peopleRecyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvFilter = tvFilter;
  }

  public abstract void setIsEmpty(boolean isEmpty);

  public boolean getIsEmpty() {
    return mIsEmpty;
  }

  public abstract void setViewModel(@Nullable PeopleViewModel viewModel);

  @Nullable
  public PeopleViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentSocialPeopleBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the app-wide default component, which is null if none was set.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSocialPeopleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSocialPeopleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the root is returned unattached, and root then only supplies layout
    // params.
    return ViewDataBinding.<FragmentSocialPeopleBinding>inflateInternal(inflater, R.layout.fragment_social_people, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentSocialPeopleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller adds the returned root to its container.
    return ViewDataBinding.<FragmentSocialPeopleBinding>inflateInternal(inflater, R.layout.fragment_social_people, null, false, component);
  }

  public static FragmentSocialPeopleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSocialPeopleBinding bind(@NonNull View view, @Nullable Object component) {
    // Needs a view inflated from fragment_social_people, since that layout id is passed along to
    // pick the binding.
    return (FragmentSocialPeopleBinding)bind(component, view, R.layout.fragment_social_people);
  }
}
