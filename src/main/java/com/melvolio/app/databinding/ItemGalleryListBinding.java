/*
 * Holds typed references to an inflated gallery list item: its RelativeLayout root and three
 * ImageView children. Both inflate overloads inflate item_gallery_list and pass the root to bind.
 * bind finds the children by id and builds the holder only when all three exist; otherwise it
 * throws, naming the first id it could not find. clGallery is the root itself, the same object
 * getRoot returns.
 */
package com.melvolio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melvolio.app.R;

import androidx.viewbinding.ViewBindings;

/** Binding for item_gallery_list.xml @see item_gallery_list */
public final class ItemGalleryListBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout clGallery;

  @NonNull
  public final ImageView imageViewBorder;

  @NonNull
  public final ImageView imageViewGallery;

  @NonNull
  public final ImageView imgSelect;

  private ItemGalleryListBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout clGallery,
      @NonNull ImageView imageViewBorder, @NonNull ImageView imageViewGallery, @NonNull ImageView imgSelect) {
    this.rootView = rootView;
    this.clGallery = clGallery;
    this.imageViewBorder = imageViewBorder;
    this.imageViewGallery = imageViewGallery;
    this.imgSelect = imgSelect;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGalleryListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGalleryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can give the root layout params suited to it, but
    // attaching is done separately below. If attachToParent is true, the parent must not be null,
    // or addView fails.
    View root = inflater.inflate(R.layout.item_gallery_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGalleryListBinding bind(@NonNull View rootView) {
    // The root must itself be a RelativeLayout, or this cast throws ClassCastException before any
    // child is looked up.
    RelativeLayout clGallery = (RelativeLayout) rootView;

    // Leaving this block early keeps the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.imageViewBorder;
      ImageView imageViewBorder = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageViewBorder == null) {
        break missingId;
      }

      id = R.id.imageViewGallery;
      ImageView imageViewGallery = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageViewGallery == null) {
        break missingId;
      }

      id = R.id.imgSelect;
      ImageView imgSelect = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgSelect == null) {
        break missingId;
      }

      return new ItemGalleryListBinding((RelativeLayout) rootView, clGallery, imageViewBorder,
          imageViewGallery, imgSelect);
    }
    // For example, if imageViewBorder is found but imageViewGallery is not, id still holds
    // R.id.imageViewGallery here, so its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
