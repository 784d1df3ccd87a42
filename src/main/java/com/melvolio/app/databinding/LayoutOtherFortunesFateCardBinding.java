/*
 * Binds the view tree of R.layout.layout_other_fortunes_fate_card, whose root is a
 * ConstraintLayout, to typed fields. The inflate overloads produce the tree and pass it to bind.
 * bind first casts the root, which also fills clOtherFortunesFateCardRead, then looks up six
 * children one after another. The private constructor runs only when all six are found, so no
 * field of an instance is null. Otherwise a NullPointerException naming the first missing id is
 * thrown.
 */
package com.melvolio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.melvolio.app.R;

import androidx.viewbinding.ViewBindings;

public final class LayoutOtherFortunesFateCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as the root view; bind fills it from the cast root, not from an id lookup.
   */
  @NonNull
  public final ConstraintLayout clOtherFortunesFateCardRead;

  @NonNull
  public final ImageView imgBgFateCard;

  @NonNull
  public final ImageView imgBgFateCardFilter;

  @NonNull
  public final ImageView imgSelectedOtherFateCard;

  @NonNull
  public final ImageView imgSelectedOtherFateCardShadow;

  @NonNull
  public final TextView tvOtherFateCardName;

  @NonNull
  public final TextView tvOtherFateCardTitle;

  /**
   * Reachable only from bind, after every argument has been checked for null.
   */
  private LayoutOtherFortunesFateCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clOtherFortunesFateCardRead, @NonNull ImageView imgBgFateCard,
      @NonNull ImageView imgBgFateCardFilter, @NonNull ImageView imgSelectedOtherFateCard,
      @NonNull ImageView imgSelectedOtherFateCardShadow, @NonNull TextView tvOtherFateCardName,
      @NonNull TextView tvOtherFateCardTitle) {
    this.rootView = rootView;
    this.clOtherFortunesFateCardRead = clOtherFortunesFateCardRead;
    this.imgBgFateCard = imgBgFateCard;
    this.imgBgFateCardFilter = imgBgFateCardFilter;
    this.imgSelectedOtherFateCard = imgSelectedOtherFateCard;
    this.imgSelectedOtherFateCardShadow = imgSelectedOtherFateCardShadow;
    this.tvOtherFateCardName = tvOtherFateCardName;
    this.tvOtherFateCardTitle = tvOtherFateCardTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root passed to bind, which is the same object as clOtherFortunesFateCardRead.
    return rootView;
  }

  @NonNull
  public static LayoutOtherFortunesFateCardBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no container layout params are generated and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOtherFortunesFateCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, LayoutInflater uses parent only to build layout params, so the
    // returned View is the layout root itself, which bind expects.
    View root = inflater.inflate(R.layout.layout_other_fortunes_fate_card, parent, false);
    // When true, parent must be non-null since addView is called on it. The view is added before
    // bind, so a bind failure still leaves it in parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOtherFortunesFateCardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast runs before any id is set. A root of another type throws ClassCastException here,
      // and no lookups run.
      ConstraintLayout clOtherFortunesFateCardRead = (ConstraintLayout) rootView;

      id = R.id.imgBgFateCard;
      ImageView imgBgFateCard = ViewBindings.findChildViewById(rootView, R.id.imgBgFateCard);
      if (imgBgFateCard == null) {
        break missingId;
      }

      // Example: with imgBgFateCard found and imgBgFateCardFilter missing, id holds
      // R.id.imgBgFateCardFilter at the break, and the message ends with that id's resource name.
      id = R.id.imgBgFateCardFilter;
      ImageView imgBgFateCardFilter = ViewBindings.findChildViewById(rootView, R.id.imgBgFateCardFilter);
      if (imgBgFateCardFilter == null) {
        break missingId;
      }

      id = R.id.imgSelectedOtherFateCard;
      ImageView imgSelectedOtherFateCard = ViewBindings.findChildViewById(rootView, R.id.imgSelectedOtherFateCard);
      if (imgSelectedOtherFateCard == null) {
        break missingId;
      }

      id = R.id.imgSelectedOtherFateCardShadow;
      ImageView imgSelectedOtherFateCardShadow = ViewBindings.findChildViewById(rootView, R.id.imgSelectedOtherFateCardShadow);
      if (imgSelectedOtherFateCardShadow == null) {
        break missingId;
      }

      id = R.id.tvOtherFateCardName;
      TextView tvOtherFateCardName = ViewBindings.findChildViewById(rootView, R.id.tvOtherFateCardName);
      if (tvOtherFateCardName == null) {
        break missingId;
      }

      id = R.id.tvOtherFateCardTitle;
      TextView tvOtherFateCardTitle = ViewBindings.findChildViewById(rootView, R.id.tvOtherFateCardTitle);
      if (tvOtherFateCardTitle == null) {
        break missingId;
      }

      return new LayoutOtherFortunesFateCardBinding((ConstraintLayout) rootView,
          clOtherFortunesFateCardRead, imgBgFateCard, imgBgFateCardFilter, imgSelectedOtherFateCard,
          imgSelectedOtherFateCardShadow, tvOtherFateCardName, tvOtherFateCardTitle);
    }
    // Runs only after a break. getResourceName turns the numeric id into a package:type/name
    // string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
