/*
 * Binds the favorite item layout, whose ConstraintLayout root holds three images, a header
 * LinearLayout and three text views, to typed fields. inflate builds the tree and hands its root
 * to bind, which looks up each child in turn. It returns a binding only when every child is
 * present, and otherwise throws with the resource name of the first missing view. The root is
 * exposed twice, through getRoot and through layoutFavorite, and both point at the same object.
 */
package com.melvolio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.melvolio.app.R;

import androidx.viewbinding.ViewBindings;

public final class LayoutFavoriteBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgFavoriteHeart;

  @NonNull
  public final ImageView imgReadingType;

  @NonNull
  public final ImageView imgRedDot;

  @NonNull
  public final ConstraintLayout layoutFavorite;

  @NonNull
  public final LinearLayout linHeader;

  @NonNull
  public final TextView tvDateAndId;

  @NonNull
  public final TextView tvReadingSubject;

  @NonNull
  public final TextView tvTitle;

  private LayoutFavoriteBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgFavoriteHeart, @NonNull ImageView imgReadingType,
      @NonNull ImageView imgRedDot, @NonNull ConstraintLayout layoutFavorite,
      @NonNull LinearLayout linHeader, @NonNull TextView tvDateAndId,
      @NonNull TextView tvReadingSubject, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imgFavoriteHeart = imgFavoriteHeart;
    this.imgReadingType = imgReadingType;
    this.imgRedDot = imgRedDot;
    this.layoutFavorite = layoutFavorite;
    this.linHeader = linHeader;
    this.tvDateAndId = tvDateAndId;
    this.tvReadingSubject = tvReadingSubject;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFavoriteBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless variant: the root receives no layout params from a container here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFavoriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Gives the inflater the parent for layout params only; attaching is done by hand afterwards
    // so bind gets the inflated root, never the parent that an attach would return.
    View root = inflater.inflate(R.layout.layout_favorite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFavoriteBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup, so on a break it still holds the id that failed; for
    // example, if imgRedDot is absent, the first two lookups succeed and the message names
    // imgRedDot.
    missingId: {
      id = R.id.imgFavoriteHeart;
      ImageView imgFavoriteHeart = ViewBindings.findChildViewById(rootView, R.id.imgFavoriteHeart);
      if (imgFavoriteHeart == null) {
        break missingId;
      }

      id = R.id.imgReadingType;
      ImageView imgReadingType = ViewBindings.findChildViewById(rootView, R.id.imgReadingType);
      if (imgReadingType == null) {
        break missingId;
      }

      id = R.id.imgRedDot;
      ImageView imgRedDot = ViewBindings.findChildViewById(rootView, R.id.imgRedDot);
      if (imgRedDot == null) {
        break missingId;
      }

      // The root view itself carries this id, and ViewBindings.findChildViewById searches only
      // below the root, so the field comes from a cast instead; a root that is not a
      // ConstraintLayout fails here with ClassCastException.
      ConstraintLayout layoutFavorite = (ConstraintLayout) rootView;

      id = R.id.linHeader;
      LinearLayout linHeader = ViewBindings.findChildViewById(rootView, R.id.linHeader);
      if (linHeader == null) {
        break missingId;
      }

      id = R.id.tvDateAndId;
      TextView tvDateAndId = ViewBindings.findChildViewById(rootView, R.id.tvDateAndId);
      if (tvDateAndId == null) {
        break missingId;
      }

      id = R.id.tvReadingSubject;
      TextView tvReadingSubject = ViewBindings.findChildViewById(rootView, R.id.tvReadingSubject);
      if (tvReadingSubject == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, R.id.tvTitle);
      if (tvTitle == null) {
        break missingId;
      }

      return new LayoutFavoriteBinding((ConstraintLayout) rootView, imgFavoriteHeart, imgReadingType,
          imgRedDot, layoutFavorite, linHeader, tvDateAndId, tvReadingSubject, tvTitle);
    }
    // getResourceName yields the full package:type/entry form, which makes the layout mismatch
    // easy to spot in a crash log.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
