/*
 * Gives typed access to the interestText view of the item_social_profile_interest layout and holds
 * a UserProfileViewModel reference for it. Static factories inflate the layout or attach to an
 * existing view. The overloads without a component pass the default component to the ones that
 * call inflateInternal or the inherited bind with this layout id. The subclass supplies
 * setViewModel.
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
import com.melvolio.app.social.ui.userProfile.UserProfileViewModel;

public abstract class ItemSocialProfileInterestBinding extends ViewDataBinding {
  @NonNull
  public final TextView interestText;

  /**
   * Only the subclass setter writes this field; getViewModel returns it as is, or null before any
   * set.
   */
  protected UserProfileViewModel mViewModel;

  /**
   * The subclass supplies interestText from the root slot of the mapped views.
   */
  public ItemSocialProfileInterestBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView interestText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.interestText = interestText;
  }

  public abstract void setViewModel(@Nullable UserProfileViewModel viewModel);

  @Nullable
  public UserProfileViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemSocialProfileInterestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSocialProfileInterestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSocialProfileInterestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemSocialProfileInterestBinding)inflateInternal(inflater, R.layout.item_social_profile_interest, null, false, component);
  }

  /**
   * The explicit component goes straight to inflateInternal together with the layout id.
   */
  @Deprecated
  @NonNull
  public static ItemSocialProfileInterestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemSocialProfileInterestBinding)inflateInternal(inflater, R.layout.item_social_profile_interest, root, attachToRoot, component);
  }

  public static ItemSocialProfileInterestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSocialProfileInterestBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from item_social_profile_interest.
    return (ItemSocialProfileInterestBinding)bind(component, view, R.layout.item_social_profile_interest);
  }
}
