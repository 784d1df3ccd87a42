/*
 * Abstract binding for the item_social_interest layout. It exposes the interestText TextView and
 * holds a UserProfileViewModel whose setter a subclass implements. Static inflate and bind
 * overloads create the binding from the layout resource or from an existing view, using
 * DataBindingUtil's default component unless one is passed.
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

public abstract class ItemSocialInterestBinding extends ViewDataBinding {
  @NonNull
  public final TextView interestText;

  /**
   * Protected so the subclass setter can store it. getViewModel returns it as-is, which may be
   * null.
   */
  protected UserProfileViewModel mViewModel;

  public ItemSocialInterestBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView interestText) {
    super(_bindingComponent, _root, _localFieldCount);
    // Set once from the subclass's bindings array and never reassigned.
    this.interestText = interestText;
  }

  @Nullable
  public UserProfileViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable UserProfileViewModel ViewModel);

  @NonNull
  public static ItemSocialInterestBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with the default component; the overload it calls inflates with no parent and no
    // attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSocialInterestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSocialInterestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent with attach false returns the root detached from any ViewGroup.
    return ViewDataBinding.<ItemSocialInterestBinding>inflateInternal(inflater, R.layout.item_social_interest, null, false, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ItemSocialInterestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // When attachToRoot is true, the inflated view is added to root.
    return ViewDataBinding.<ItemSocialInterestBinding>inflateInternal(inflater, R.layout.item_social_interest, root, attachToRoot, bindingComponent);
  }

  public static ItemSocialInterestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSocialInterestBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Binds a view already inflated from item_social_interest. The generic base result is cast to
    // this type.
    return (ItemSocialInterestBinding)bind(bindingComponent, view, R.layout.item_social_interest);
  }
}
