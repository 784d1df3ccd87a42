/*
 * Binds a ConstraintLayout-rooted layout with two CardViews, an ImageView and a TextView, giving
 * callers typed access after a single lookup pass. bind looks up the four ids in order and throws
 * naming the first missing one. The inflate overloads inflate the layout and pass its root to
 * bind.
 */
package com.melvolio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.melvolio.app.R;

import androidx.viewbinding.ViewBindings;

public final class LayoutSelectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardViewCamera;

  @NonNull
  public final CardView cardViewGallery;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final TextView tvHeader;

  private LayoutSelectBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cardViewCamera,
      @NonNull CardView cardViewGallery, @NonNull ImageView imgBack, @NonNull TextView tvHeader) {
    this.rootView = rootView;
    this.cardViewCamera = cardViewCamera;
    this.cardViewGallery = cardViewGallery;
    this.imgBack = imgBack;
    this.tvHeader = tvHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params from, so the root's
    // layout_ attributes are not applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSelectBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, reported if it is missing.
    int id;
    missingId: {
      // cardViewCamera is checked first, so a layout missing both cards reports only
      // cardViewCamera.
      id = R.id.cardViewCamera;
      // findChildViewById looks among rootView's descendants and returns null when none has the
      // id. A view that has the id but is of another class makes the cast throw ClassCastException
      // instead of reaching the null check.
      CardView cardViewCamera = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cardViewCamera == null) {
        break missingId;
      }
      id = R.id.cardViewGallery;
      CardView cardViewGallery = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cardViewGallery == null) {
        break missingId;
      }
      id = R.id.imgBack;
      ImageView imgBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }
      id = R.id.tvHeader;
      TextView tvHeader = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      // This line is reached only when all four lookups succeed, so every field of the result is
      // non-null.
      return new LayoutSelectBinding((ConstraintLayout) rootView, cardViewCamera, cardViewGallery,
          imgBack, tvHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
