/*
 * Holds three image views of the layout_reading_tarot layout under a ConstraintLayout root.
 * inflate creates the tree unattached, optionally adds it to parent, and passes it to bind. bind
 * finds each image by id in order and either returns the holder or throws naming the first missing
 * id.
 */
package com.melvolio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.melvolio.app.R;

import androidx.viewbinding.ViewBindings;

public final class LayoutReadingTarotBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgTarotLayout1;

  @NonNull
  public final AppCompatImageView imgTarotLayout2;

  @NonNull
  public final AppCompatImageView imgTarotLayout3;

  private LayoutReadingTarotBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgTarotLayout1, @NonNull AppCompatImageView imgTarotLayout2,
      @NonNull AppCompatImageView imgTarotLayout3) {
    this.rootView = rootView;
    this.imgTarotLayout1 = imgTarotLayout1;
    this.imgTarotLayout2 = imgTarotLayout2;
    this.imgTarotLayout3 = imgTarotLayout3;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutReadingTarotBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes get no container params, and the caller must
    // attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutReadingTarotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build layout params for the root, while
    // the attach is done below. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_reading_tarot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutReadingTarotBinding bind(@NonNull View rootView) {
    // id holds the first view id that could not be found, for the error below.
    int id;
    missingId: {
      id = R.id.imgTarotLayout1;
      // The cast assumes the view with this id is an AppCompatImageView; a different widget type
      // throws ClassCastException.
      AppCompatImageView imgTarotLayout1 = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgTarotLayout1 == null) {
        break missingId;
      }

      id = R.id.imgTarotLayout2;
      AppCompatImageView imgTarotLayout2 = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgTarotLayout2 == null) {
        break missingId;
      }

      id = R.id.imgTarotLayout3;
      AppCompatImageView imgTarotLayout3 = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgTarotLayout3 == null) {
        break missingId;
      }

      // Reached only if all three lookups succeed. rootView must be a ConstraintLayout for the
      // cast.
      return new LayoutReadingTarotBinding((ConstraintLayout) rootView, imgTarotLayout1,
          imgTarotLayout2, imgTarotLayout3);
    }
    // Example: if only imgTarotLayout3 is missing, the first two lookups succeed and id holds
    // R.id.imgTarotLayout3. The message then names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
