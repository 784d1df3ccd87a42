/*
 * Declares the typed view fields for the fragment_social_friends layout, along with two bound
 * variables: a FriendsViewModel and a boolean isPermissionNotGiven. It also provides static
 * factories that inflate the layout or bind an already inflated view. Every overload without a
 * component delegates to one that passes DataBindingUtil's default component to
 * ViewDataBinding.inflateInternal or bind with this layout id. A subclass supplies both abstract
 * setters.
 */
package com.melvolio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.melvolio.app.R;
import com.melvolio.app.social.ui.home.friendsLegacy.FriendsViewModel;

public abstract class FragmentSocialFriendsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnAllowContact;

  @NonNull
  public final RecyclerView friendsRecyclerView;

  @NonNull
  public final ImageView refreshButton;

  @NonNull
  public final SearchView searchBar;

  @NonNull
  public final ConstraintLayout searchRefresh;

  @NonNull
  public final TextView searchTitle;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Java defaults this to false, so the layout treats the permission as given until
   * setIsPermissionNotGiven is called.
   */
  protected boolean mIsPermissionNotGiven;

  /**
   * Null until setViewModel is called, and getViewModel returns it unchanged.
   */
  protected FriendsViewModel mViewModel;

  public FragmentSocialFriendsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnAllowContact, RecyclerView friendsRecyclerView,
      ImageView refreshButton, SearchView searchBar, ConstraintLayout searchRefresh,
      TextView searchTitle, SwipeRefreshLayout swipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAllowContact = btnAllowContact;
    this.friendsRecyclerView = friendsRecyclerView;
    this.refreshButton = refreshButton;
    this.searchBar = searchBar;
    this.searchRefresh = searchRefresh;
    this.searchTitle = searchTitle;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  /**
   * The subclass stores the flag and schedules a rebind, so the views reflect the new value only
   * after the next binding pass.
   */
  public abstract void setIsPermissionNotGiven(boolean isPermissionNotGiven);

  public boolean getIsPermissionNotGiven() {
    return mIsPermissionNotGiven;
  }

  public abstract void setViewModel(@Nullable FriendsViewModel viewModel);

  @Nullable
  public FriendsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentSocialFriendsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSocialFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSocialFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot follow LayoutInflater rules for layout parameters and for adding the
    // inflated view to root.
    return ViewDataBinding.<FragmentSocialFriendsBinding>inflateInternal(inflater, R.layout.fragment_social_friends, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentSocialFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the returned root view itself.
    return ViewDataBinding.<FragmentSocialFriendsBinding>inflateInternal(inflater, R.layout.fragment_social_friends, null, false, component);
  }

  public static FragmentSocialFriendsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSocialFriendsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_social_friends, the layout id handed to
    // bind.
    return (FragmentSocialFriendsBinding)bind(component, view, R.layout.fragment_social_friends);
  }
}
