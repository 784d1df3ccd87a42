/*
 * Gives typed access to the views of the add-photo bottom sheet and holds the GalleryViewModel it
 * is bound to. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.layout_social_bottom_sheet_add_photo. The bind overloads wrap a view that has already
 * been inflated. The shorter forms only add DataBindingUtil's default component.
 * LayoutSocialBottomSheetAddPhotoBindingImpl fills the view fields and implements setViewModel, so
 * getViewModel returns whatever that subclass last stored, or null before any call.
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
import com.melvolio.app.social.ui.userProfile.gallery.GalleryViewModel;

@SuppressWarnings("unchecked")
public abstract class LayoutSocialBottomSheetAddPhotoBinding extends ViewDataBinding {
  /**
   * Each view field is assigned once in the constructor from the views the subclass found by id,
   * so it is never reassigned afterwards.
   */
  @NonNull
  public final View line;

  @NonNull
  public final TextView textViewChooseFromGallery;

  @NonNull
  public final TextView textViewTakePhoto;

  /**
   * Protected so the subclass's setViewModel can write it; this class only reads it in
   * getViewModel.
   */
  protected GalleryViewModel mViewModel;

  /**
   * The view arguments come in the order the subclass pulls them out of its mapped bindings array;
   * _localFieldCount tells the base class how many observable fields it tracks.
   */
  public LayoutSocialBottomSheetAddPhotoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View line, TextView textViewChooseFromGallery, TextView textViewTakePhoto) {
    super(_bindingComponent, _root, _localFieldCount);
    this.line = line;
    this.textViewChooseFromGallery = textViewChooseFromGallery;
    this.textViewTakePhoto = textViewTakePhoto;
  }

  public abstract void setViewModel(@Nullable GalleryViewModel viewModel);

  @Nullable
  public GalleryViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LayoutSocialBottomSheetAddPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params and the caller must add the
    // returned root view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutSocialBottomSheetAddPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSocialBottomSheetAddPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutSocialBottomSheetAddPhotoBinding>inflateInternal(inflater, R.layout.layout_social_bottom_sheet_add_photo, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutSocialBottomSheetAddPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutSocialBottomSheetAddPhotoBinding>inflateInternal(inflater, R.layout.layout_social_bottom_sheet_add_photo, null, false, component);
  }

  /**
   * For a view already inflated from this layout; the cast holds only if that view's layout id is
   * the add-photo layout.
   */
  public static LayoutSocialBottomSheetAddPhotoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutSocialBottomSheetAddPhotoBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LayoutSocialBottomSheetAddPhotoBinding)bind(component, view, R.layout.layout_social_bottom_sheet_add_photo);
  }
}
