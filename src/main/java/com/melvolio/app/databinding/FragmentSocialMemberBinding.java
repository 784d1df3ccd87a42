/*
 * Declares the typed handle for the social member-list layout. It holds public final references to
 * the filter button, back image, member list, title and subtitle texts, empty-state container and
 * root, plus the two layout variables isEmpty and viewModel. Callers get an instance from the
 * inflate or bind factories, which pass the fragment_social_member layout id to ViewDataBinding.
 * FragmentSocialMemberBindingImpl supplies the setters and refreshes the views, and the getters
 * return the protected fields those setters write.
 */
package com.melvolio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melvolio.app.R;
import com.melvolio.app.social.ui.home.match.members.GroupMemberViewModel;

public abstract class FragmentSocialMemberBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton filterButton;

  @NonNull
  public final LinearLayout lnEmpty;

  @NonNull
  public final ImageView memberBackButton;

  @NonNull
  public final RecyclerView memberList;

  @NonNull
  public final TextView memberSubtitle;

  @NonNull
  public final TextView memberTitle;

  @NonNull
  public final ConstraintLayout socialMemberListView;

  /**
   * Boxed Boolean, so the variable stays null until something assigns it.
   */
  protected Boolean mIsEmpty;

  protected GroupMemberViewModel mViewModel;

  /**
   * The views arrive already located by the subclass. _localFieldCount tells ViewDataBinding how
   * many observable slots to reserve; the member layout passes one.
   */
  public FragmentSocialMemberBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton filterButton, LinearLayout lnEmpty, ImageView memberBackButton,
      RecyclerView memberList, TextView memberSubtitle, TextView memberTitle,
      ConstraintLayout socialMemberListView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.filterButton = filterButton;
    this.lnEmpty = lnEmpty;
    this.memberBackButton = memberBackButton;
    this.memberList = memberList;
    this.memberSubtitle = memberSubtitle;
    this.memberTitle = memberTitle;
    this.socialMemberListView = socialMemberListView;
  }

  public abstract void setIsEmpty(@Nullable Boolean isEmpty);

  @Nullable
  public Boolean getIsEmpty() {
    return mIsEmpty;
  }

  public abstract void setViewModel(@Nullable GroupMemberViewModel viewModel);

  @Nullable
  public GroupMemberViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentSocialMemberBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the app-wide default component, which is null when none was set.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSocialMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSocialMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the root view comes back unattached, and root, if given, only
    // supplies layout params.
    return ViewDataBinding.<FragmentSocialMemberBinding>inflateInternal(inflater, R.layout.fragment_social_member, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentSocialMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must add the returned root to a container itself.
    return ViewDataBinding.<FragmentSocialMemberBinding>inflateInternal(inflater, R.layout.fragment_social_member, null, false, component);
  }

  public static FragmentSocialMemberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSocialMemberBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from fragment_social_member, since that layout id is passed along to
    // pick the matching binding.
    return (FragmentSocialMemberBinding)bind(component, view, R.layout.fragment_social_member);
  }
}
