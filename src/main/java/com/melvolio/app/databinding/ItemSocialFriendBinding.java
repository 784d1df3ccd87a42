/*
 * Declares the view holder for a friend list item: four views reached through final public fields,
 * plus a Friend and a FriendsViewModel variable that subclasses store through the abstract setters
 * and the getters return. All the static inflate and bind overloads end in the library's
 * inflateInternal or bind with the item_social_friend layout, passing a null component unless one
 * is given. The constructor only forwards the local field count and keeps the views, so a concrete
 * subclass must locate them in the inflated layout first.
 */
package com.melvolio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.melvolio.app.R;
import com.melvolio.app.social.model.api.home.Friend;
import com.melvolio.app.social.ui.home.friendsLegacy.FriendsViewModel;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ItemSocialFriendBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView friendImage;

  @NonNull
  public final ImageView sendButton;

  @NonNull
  public final TextView signAndAge;

  @NonNull
  public final TextView username;

  /**
   * Null until setFriend runs; the getter and the concrete class's binding and click code read it
   * back.
   */
  protected Friend mFriend;

  protected FriendsViewModel mViewModel;

  /**
   * The views must already be located, because the fields are final and assigned only here.
   */
  public ItemSocialFriendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView friendImage, ImageView sendButton, TextView signAndAge, TextView username) {
    super(_bindingComponent, _root, _localFieldCount);
    this.friendImage = friendImage;
    this.sendButton = sendButton;
    this.signAndAge = signAndAge;
    this.username = username;
  }

  public abstract void setFriend(@Nullable Friend friend);

  @Nullable
  public Friend getFriend() {
    return mFriend;
  }

  public abstract void setViewModel(@Nullable FriendsViewModel viewModel);

  @Nullable
  public FriendsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemSocialFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // Delegates with a null component, so the four-argument overload does the inflation.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static ItemSocialFriendBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // Amounts to inflating with no parent and attachToRoot false, because the two-argument
    // overload passes null and false.
    return inflate(inflater, null);
  }

  public static ItemSocialFriendBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  @NonNull
  public static ItemSocialFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent supplies layout parameters, and the inflated view is added to it only when
    // attachToRoot is true.
    return ViewDataBinding.<ItemSocialFriendBinding>inflateInternal(inflater, R.layout.item_social_friend, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemSocialFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSocialFriendBinding>inflateInternal(inflater, R.layout.item_social_friend, null, false, component);
  }

  @Deprecated
  public static ItemSocialFriendBinding bind(@NonNull View view, @Nullable Object component) {
    // The base result is cast to this type, so the view is expected to come from
    // item_social_friend.
    return (ItemSocialFriendBinding)bind(component, view, R.layout.item_social_friend);
  }
}
