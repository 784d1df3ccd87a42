/*
 * Exposes the single photo view of the item_social_profile_gallery layout, with static factories
 * that inflate that layout or wrap a view already inflated from it. No bindable variable is
 * declared, so callers fill itemPhoto directly. Each factory without a component argument passes
 * the default component to a matching overload, which ends in inflateInternal or the inherited
 * bind with the layout id.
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

public abstract class ItemSocialProfileGalleryBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView itemPhoto;

  /**
   * itemPhoto arrives already located in the view tree and is stored once in a final field.
   */
  public ItemSocialProfileGalleryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView itemPhoto) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemPhoto = itemPhoto;
  }

  /**
   * With attachToRoot false, root only lends its layout parameters and the returned view is not
   * added to it.
   */
  @NonNull
  public static ItemSocialProfileGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSocialProfileGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSocialProfileGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemSocialProfileGalleryBinding)inflateInternal(inflater, R.layout.item_social_profile_gallery, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ItemSocialProfileGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemSocialProfileGalleryBinding)inflateInternal(inflater, R.layout.item_social_profile_gallery, root, attachToRoot, component);
  }

  public static ItemSocialProfileGalleryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSocialProfileGalleryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from item_social_profile_gallery.
    return (ItemSocialProfileGalleryBinding)bind(component, view, R.layout.item_social_profile_gallery);
  }
}
