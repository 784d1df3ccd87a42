/*
 * Binds one SocialUser.SocialUserGender value to the genderText view of the
 * item_social_profile_gender layout. The value lives in mViewData, which the subclass setter
 * writes and getViewData reads back. Static inflate and bind factories create the binding or
 * attach it to a view. The factories without a component pass the default component down to the
 * overload that calls inflateInternal or the inherited bind with this layout id.
 */
package com.melvolio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melvolio.app.R;
import com.melvolio.app.social.model.api.user.SocialUser;
import com.google.android.material.textview.MaterialTextView;

public abstract class ItemSocialProfileGenderBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView genderText;

  /**
   * Null until setViewData is first called, and a null value gives genderText a null text.
   */
  protected SocialUser.SocialUserGender mViewData;

  public ItemSocialProfileGenderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialTextView genderText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.genderText = genderText;
  }

  /**
   * The subclass stores the value and marks it dirty, and the text changes only when bindings next
   * execute.
   */
  public abstract void setViewData(@Nullable SocialUser.SocialUserGender viewData);

  @Nullable
  public SocialUser.SocialUserGender getViewData() {
    return mViewData;
  }

  @NonNull
  public static ItemSocialProfileGenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSocialProfileGenderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSocialProfileGenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemSocialProfileGenderBinding)inflateInternal(inflater, R.layout.item_social_profile_gender, null, false, component);
  }

  /**
   * The explicit component goes straight to inflateInternal together with the layout id and the
   * attach choice.
   */
  @Deprecated
  @NonNull
  public static ItemSocialProfileGenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemSocialProfileGenderBinding)inflateInternal(inflater, R.layout.item_social_profile_gender, root, attachToRoot, component);
  }

  public static ItemSocialProfileGenderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSocialProfileGenderBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemSocialProfileGenderBinding)bind(component, view, R.layout.item_social_profile_gender);
  }
}
