/*
 * Declares the binding for a gallery photo tile. It exposes three views (delete button, order
 * label and photo) and a GalleryViewModel variable that subclasses store through setViewModel and
 * getViewModel returns. All the static inflation and binding overloads reach inflateInternal or
 * bind with the item_social_gallery layout id. A concrete subclass locates the views and passes
 * them to the constructor, which keeps them in final fields.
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
import com.melvolio.app.social.ui.userProfile.gallery.GalleryViewModel;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class ItemSocialGalleryBinding extends ViewDataBinding {
  @NonNull
  public final ImageView galleryDeleteButton;

  @NonNull
  public final TextView galleryOrder;

  @NonNull
  public final ShapeableImageView galleryPhoto;

  /**
   * Holds the last value given to setViewModel and is null until then.
   */
  protected GalleryViewModel mViewModel;

  /**
   * Only the count goes to the base class; the three views are stored as given.
   */
  public ItemSocialGalleryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView galleryDeleteButton, TextView galleryOrder, ShapeableImageView galleryPhoto) {
    super(_bindingComponent, _root, _localFieldCount);
    this.galleryDeleteButton = galleryDeleteButton;
    this.galleryOrder = galleryOrder;
    this.galleryPhoto = galleryPhoto;
  }

  public abstract void setViewModel(@Nullable GalleryViewModel viewModel);

  @Nullable
  public GalleryViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemSocialGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // Passes a null component on to the four-argument overload.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static ItemSocialGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // Reaches inflateInternal with no parent and attachToRoot false.
    return inflate(inflater, null);
  }

  public static ItemSocialGalleryBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  @NonNull
  public static ItemSocialGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The view joins the parent only when attachToRoot is true; otherwise the parent only supplies
    // layout parameters.
    return ViewDataBinding.<ItemSocialGalleryBinding>inflateInternal(inflater, R.layout.item_social_gallery, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemSocialGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSocialGalleryBinding>inflateInternal(inflater, R.layout.item_social_gallery, null, false, component);
  }

  @Deprecated
  public static ItemSocialGalleryBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base result, so the view should have been inflated from item_social_gallery.
    return (ItemSocialGalleryBinding)bind(component, view, R.layout.item_social_gallery);
  }
}
