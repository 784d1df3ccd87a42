/*
 * Holds typed references to the views of the fragment_dream_genie_animation layout so callers
 * avoid repeated view lookups. Both inflate overloads build the view tree and pass its root to
 * bind. bind looks up the four required children by id and wraps them with the root in a new
 * immutable instance only when every one is found. A missing child stops construction with a
 * NullPointerException naming that id, so a built binding never holds a null view.
 */
package com.melvolio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.melvolio.app.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentDreamGenieAnimationBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView animationFrameCin;

  @NonNull
  public final ImageView animationFrameCloud;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final AppCompatImageView imgLamba;

  private FragmentDreamGenieAnimationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView animationFrameCin, @NonNull ImageView animationFrameCloud,
      @NonNull ImageView imgBack, @NonNull AppCompatImageView imgLamba) {
    this.rootView = rootView;
    this.animationFrameCin = animationFrameCin;
    this.animationFrameCloud = animationFrameCloud;
    this.imgBack = imgBack;
    this.imgLamba = imgLamba;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDreamGenieAnimationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDreamGenieAnimationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root, and
    // attaching is left to the next step. parent must therefore be non-null whenever
    // attachToParent is true, or addView throws.
    View root = inflater.inflate(R.layout.fragment_dream_genie_animation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDreamGenieAnimationBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so breaking out of this block leaves it naming the
    // first view not found. For example, if imgBack is absent, both frame lookups succeed and the
    // exception reports imgBack's resource name.
    missingId: {
      id = R.id.animationFrameCin;
      ImageView animationFrameCin = ViewBindings.findChildViewById(rootView, R.id.animationFrameCin);
      if (animationFrameCin == null) {
        break missingId;
      }

      id = R.id.animationFrameCloud;
      ImageView animationFrameCloud = ViewBindings.findChildViewById(rootView, R.id.animationFrameCloud);
      if (animationFrameCloud == null) {
        break missingId;
      }

      id = R.id.imgBack;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, R.id.imgBack);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.imgLamba;
      AppCompatImageView imgLamba = ViewBindings.findChildViewById(rootView, R.id.imgLamba);
      if (imgLamba == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout; any other type fails this cast with a
      // ClassCastException.
      return new FragmentDreamGenieAnimationBinding((ConstraintLayout) rootView, animationFrameCin,
          animationFrameCloud, imgBack, imgLamba);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
