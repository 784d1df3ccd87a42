/*
 * Declares the data-binding contract for a blocked-profile row: three bound views plus two
 * variables, a BlockedProfiles profile and a BlockedProfilesViewModel. The setters are abstract.
 * The concrete subclass stores into mProfile and mViewModel and schedules a rebind, while the
 * getters here simply return those fields. The static inflate and bind methods resolve the layout
 * through ViewDataBinding with the default component or a given one. The subclass that is actually
 * created is chosen by the data-binding library for this layout.
 */
package com.melvolio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melvolio.app.R;
import com.melvolio.app.social.model.api.user.BlockedProfiles;
import com.melvolio.app.social.ui.settings.blockedProfiles.BlockedProfilesViewModel;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ItemSocialBlockedProfileBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView profileImage;

  @NonNull
  public final TextView unblockButton;

  @NonNull
  public final TextView userNickname;

  /**
   * Holds the current profile. It is written by the subclass setter and read during binding and
   * click handling, so it may be null until a profile is set.
   */
  protected BlockedProfiles mProfile;

  protected BlockedProfilesViewModel mViewModel;

  public ItemSocialBlockedProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView profileImage, TextView unblockButton, TextView userNickname) {
    super(_bindingComponent, _root, _localFieldCount);
    this.profileImage = profileImage;
    this.unblockButton = unblockButton;
    this.userNickname = userNickname;
  }

  /**
   * Implementations must store the value and also mark the binding dirty, so that the views update
   * on the next pass.
   */
  public abstract void setProfile(@Nullable BlockedProfiles profile);

  @Nullable
  public BlockedProfiles getProfile() {
    return mProfile;
  }

  public abstract void setViewModel(@Nullable BlockedProfilesViewModel viewModel);

  @Nullable
  public BlockedProfilesViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemSocialBlockedProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // The overloads without a component pass the default component, so every inflate path ends in
    // inflateInternal with this layout id.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSocialBlockedProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSocialBlockedProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attach set to false, the returned root is detached and the caller is
    // responsible for adding it to a view group.
    return ViewDataBinding.<ItemSocialBlockedProfileBinding>inflateInternal(inflater, R.layout.item_social_blocked_profile, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ItemSocialBlockedProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ItemSocialBlockedProfileBinding>inflateInternal(inflater, R.layout.item_social_blocked_profile, parent, attachToParent, component);
  }

  public static ItemSocialBlockedProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSocialBlockedProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // bind checks the view against this layout id and returns the matching binding. The cast
    // relies on that binding being a subclass of this type.
    return (ItemSocialBlockedProfileBinding)bind(component, view, R.layout.item_social_blocked_profile);
  }
}
