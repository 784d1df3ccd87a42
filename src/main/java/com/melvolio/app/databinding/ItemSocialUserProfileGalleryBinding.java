/*
 * Abstract data binding for the profile gallery item layout, exposing its single image view as
 * itemPhoto. Every static bind and inflate overload ends in one of the two deprecated forms, which
 * pass the layout id to ViewDataBinding and cast the result to this type. The non-deprecated forms
 * pass a null binding component.
 */
package com.melvolio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melvolio.app.R;

public abstract class ItemSocialUserProfileGalleryBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView itemPhoto;

  public ItemSocialUserProfileGalleryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView itemPhoto) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemPhoto = itemPhoto;
  }

  /**
   * Delegates with a null binding component to the deprecated overload.
   */
  public static ItemSocialUserProfileGalleryBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @NonNull
  public static ItemSocialUserProfileGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  public static ItemSocialUserProfileGalleryBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The layout id tells the library which binding to build for this view, and the returned
    // binding is cast to this type.
    return (ItemSocialUserProfileGalleryBinding) bind(bindingComponent, view, R.layout.item_social_user_profile_gallery);
  }

  @Deprecated
  @NonNull
  public static ItemSocialUserProfileGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // inflateInternal inflates the layout with the given parent and attach flag and returns the
    // binding created for the new view tree.
    return (ItemSocialUserProfileGalleryBinding) inflateInternal(inflater, R.layout.item_social_user_profile_gallery, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemSocialUserProfileGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static ItemSocialUserProfileGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // No parent and no attach, so the root is inflated without layout params from any parent.
    return (ItemSocialUserProfileGalleryBinding) inflateInternal(inflater, R.layout.item_social_user_profile_gallery, null, false, bindingComponent);
  }
}
