/*
 * Exposes the profile sign item layout as a typed binding. Each static inflate and bind method
 * ends in the library's inflateInternal or bind call with R.layout.item_social_profile_sign, which
 * builds the concrete subclass. The caller then passes a SocialUserHoroscopeSun through
 * setViewData. The value is held in mViewData, which the subclass writes and getViewData reads
 * back, and signText is the one exposed view.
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

public abstract class ItemSocialProfileSignBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView signText;

  /**
   * Written by the subclass's setViewData and null until that runs, so getViewData returns null
   * before the first set.
   */
  protected SocialUser.SocialUserHoroscopeSun mViewData;

  public ItemSocialProfileSignBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView signText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.signText = signText;
  }

  /**
   * Left abstract so the subclass can both store the value and schedule the view update that shows
   * it.
   */
  public abstract void setViewData(@Nullable SocialUser.SocialUserHoroscopeSun viewData);

  @Nullable
  public SocialUser.SocialUserHoroscopeSun getViewData() {
    return mViewData;
  }

  @NonNull
  public static ItemSocialProfileSignBinding inflate(@NonNull LayoutInflater inflater) {
    // touches DataBindingUtil so its mapper is initialized
    DataBindingUtil.getDefaultComponent();
    // With null as the second argument this resolves to the deprecated (inflater, Object
    // component) overload, so the view is inflated without a parent and with the default
    // component.
    return inflate(inflater, null);
  }

  @NonNull
  public static ItemSocialProfileSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // touches DataBindingUtil so its mapper is initialized
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static ItemSocialProfileSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSocialProfileSignBinding>inflateInternal(inflater, R.layout.item_social_profile_sign, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemSocialProfileSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSocialProfileSignBinding>inflateInternal(inflater, R.layout.item_social_profile_sign, null, false, component);
  }

  public static ItemSocialProfileSignBinding bind(@NonNull View view) {
    // touches DataBindingUtil so its mapper is initialized
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static ItemSocialProfileSignBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the library's mapper choose the binding class for an already inflated
    // view, and the result is cast to this type.
    return (ItemSocialProfileSignBinding)bind(component, view, R.layout.item_social_profile_sign);
  }
}
