/*
 * Gives typed access to eight views of a coffee-selection layout whose root is a ConstraintLayout.
 * inflate builds the view tree and hands its root to bind, which finds each view by id and either
 * creates the binding or throws, naming the first missing id.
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
import com.makeramen.roundedimageview.RoundedImageView;

import androidx.viewbinding.ViewBindings;

/**
 * Two of the fields are RoundedImageView from com.makeramen.roundedimageview, so that library must
 * be on the classpath for the layout and this class to load.
 */
public final class LayoutCoffeeSelectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnCoffee;

  @NonNull
  public final TextView btnDrinkForMe;

  @NonNull
  public final ConstraintLayout clCoffee;

  @NonNull
  public final ConstraintLayout clDrinkForMe;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final RoundedImageView imgViewCoffee;

  @NonNull
  public final RoundedImageView imgViewDrinkForMe;

  @NonNull
  public final TextView tvCoffee;

  /**
   * Only bind calls this private constructor, and only after every argument has been found, so
   * each public field stays non-null for the binding's lifetime.
   */
  private LayoutCoffeeSelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnCoffee, @NonNull TextView btnDrinkForMe,
      @NonNull ConstraintLayout clCoffee, @NonNull ConstraintLayout clDrinkForMe,
      @NonNull ImageView imgClose, @NonNull RoundedImageView imgViewCoffee,
      @NonNull RoundedImageView imgViewDrinkForMe, @NonNull TextView tvCoffee) {
    this.rootView = rootView;
    this.btnCoffee = btnCoffee;
    this.btnDrinkForMe = btnDrinkForMe;
    this.clCoffee = clCoffee;
    this.clDrinkForMe = clDrinkForMe;
    this.imgClose = imgClose;
    this.imgViewCoffee = imgViewCoffee;
    this.imgViewDrinkForMe = imgViewDrinkForMe;
    this.tvCoffee = tvCoffee;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCoffeeSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is required when attachToParent is true, since it is dereferenced for addView. When
   * attachToParent is false, parent may be null and only supplies layout params during inflation.
   */
  @NonNull
  public static LayoutCoffeeSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is always false here so the inflater returns the layout's own root; if the
    // inflater returned the parent instead, bind would search and cast the wrong view.
    View root = inflater.inflate(R.layout.layout_coffee_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCoffeeSelectBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Eight lookups run in field order. With btnCoffee present but btnDrinkForMe missing, id still
    // holds R.id.btnDrinkForMe when the block is left, and that name ends up in the exception.
    missingId: {
      id = R.id.btnCoffee;
      TextView btnCoffee = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnCoffee == null) {
        break missingId;
      }

      id = R.id.btnDrinkForMe;
      TextView btnDrinkForMe = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnDrinkForMe == null) {
        break missingId;
      }

      id = R.id.clCoffee;
      ConstraintLayout clCoffee = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clCoffee == null) {
        break missingId;
      }

      id = R.id.clDrinkForMe;
      ConstraintLayout clDrinkForMe = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clDrinkForMe == null) {
        break missingId;
      }

      id = R.id.imgClose;
      ImageView imgClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.imgViewCoffee;
      // The cast needs the view with this id to be a RoundedImageView, not a plain ImageView.
      RoundedImageView imgViewCoffee = (RoundedImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgViewCoffee == null) {
        break missingId;
      }

      id = R.id.imgViewDrinkForMe;
      RoundedImageView imgViewDrinkForMe = (RoundedImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgViewDrinkForMe == null) {
        break missingId;
      }

      id = R.id.tvCoffee;
      TextView tvCoffee = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCoffee == null) {
        break missingId;
      }

      // Casting rootView needs the inflated root to be a ConstraintLayout.
      return new LayoutCoffeeSelectBinding((ConstraintLayout) rootView, btnCoffee, btnDrinkForMe,
          clCoffee, clDrinkForMe, imgClose, imgViewCoffee, imgViewDrinkForMe, tvCoffee);
    }
    // The message carries the resource name of the missing id, for example
    // "com.melvolio.app:id/tvCoffee".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
