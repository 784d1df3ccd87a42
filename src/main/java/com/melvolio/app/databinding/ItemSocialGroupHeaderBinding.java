/*
 * Declares the binding for a group header item that exposes a FrameLayout named itemLayout and a
 * GroupMemberViewModel variable. A subclass stores that variable through the abstract setter, and
 * getViewModel returns it. All the static inflate and bind overloads finish in inflateInternal or
 * bind with the item_social_group_header layout id, with a null component unless one is supplied.
 */
package com.melvolio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.melvolio.app.R;
import com.melvolio.app.social.ui.home.match.members.GroupMemberViewModel;

public abstract class ItemSocialGroupHeaderBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout itemLayout;

  /**
   * Stays null until a subclass assigns it in setViewModel.
   */
  protected GroupMemberViewModel mViewModel;

  /**
   * The count goes to the base class, and the located FrameLayout is kept in the final field.
   */
  public ItemSocialGroupHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout itemLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemLayout = itemLayout;
  }

  public abstract void setViewModel(@Nullable GroupMemberViewModel viewModel);

  @Nullable
  public GroupMemberViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemSocialGroupHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // Supplies a null component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static ItemSocialGroupHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // Inflates with no parent and attachToRoot false through the two-argument overload.
    return inflate(inflater, null);
  }

  public static ItemSocialGroupHeaderBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  @NonNull
  public static ItemSocialGroupHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent supplies layout parameters, and the view is added to it only when attachToRoot is
    // true.
    return ViewDataBinding.<ItemSocialGroupHeaderBinding>inflateInternal(inflater, R.layout.item_social_group_header, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemSocialGroupHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSocialGroupHeaderBinding>inflateInternal(inflater, R.layout.item_social_group_header, null, false, component);
  }

  @Deprecated
  public static ItemSocialGroupHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base result, so the view should come from item_social_group_header.
    return (ItemSocialGroupHeaderBinding)bind(component, view, R.layout.item_social_group_header);
  }
}
