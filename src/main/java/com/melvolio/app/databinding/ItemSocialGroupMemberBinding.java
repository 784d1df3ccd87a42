/*
 * Abstract binding for the item_social_group_member layout. It exposes the memberInfo TextView and
 * holds three bound variables: a distance string, a People member and a GroupMemberViewModel,
 * whose setters a subclass implements. The inflate and bind overloads without a component argument
 * forward to the ones taking DataBindingUtil's default component. Those either inflate the layout
 * through inflateInternal or bind a view that is already inflated.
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
import com.melvolio.app.social.model.api.home.People;
import com.melvolio.app.social.ui.home.match.members.GroupMemberViewModel;

public abstract class ItemSocialGroupMemberBinding extends ViewDataBinding {
  @NonNull
  public final TextView memberInfo;

  /**
   * Protected so the implementing subclass can store it in setDistance. The getter returns it
   * unchanged, which may be null.
   */
  protected String mDistance;

  protected People mMember;

  protected GroupMemberViewModel mViewModel;

  public ItemSocialGroupMemberBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView memberInfo) {
    // _localFieldCount tells the base class how many observable fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.memberInfo = memberInfo;
  }

  @Nullable
  public String getDistance() {
    return mDistance;
  }

  public abstract void setDistance(@Nullable String Distance);

  @Nullable
  public People getMember() {
    return mMember;
  }

  public abstract void setMember(@Nullable People Member);

  @Nullable
  public GroupMemberViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable GroupMemberViewModel ViewModel);

  @NonNull
  public static ItemSocialGroupMemberBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses DataBindingUtil's default component; the overload it calls inflates with no parent and
    // no attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSocialGroupMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSocialGroupMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With a null parent and attach false, the inflated root is returned without being added to
    // any ViewGroup.
    return ViewDataBinding.<ItemSocialGroupMemberBinding>inflateInternal(inflater, R.layout.item_social_group_member, null, false, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ItemSocialGroupMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // When attachToRoot is true, the inflated layout is added to root.
    return ViewDataBinding.<ItemSocialGroupMemberBinding>inflateInternal(inflater, R.layout.item_social_group_member, root, attachToRoot, bindingComponent);
  }

  public static ItemSocialGroupMemberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSocialGroupMemberBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Gets the binding for a view already inflated from item_social_group_member. The cast is
    // needed because the base method returns ViewDataBinding.
    return (ItemSocialGroupMemberBinding)bind(bindingComponent, view, R.layout.item_social_group_member);
  }
}
