/*
 * Binds the views of the fragment_dream_image_purchase layout: a purchase button, a bottom
 * LinearLayout, a price text, a title, and background and close images. inflate creates the tree
 * and always delegates to bind. bind resolves six children one at a time and aborts with a
 * NullPointerException at the first absent one, naming its resource. When all are found, the root
 * and the children are stored in final fields that never change afterwards.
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
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.melvolio.app.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentDreamImagePurchaseBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnPurchase;

  /**
   * Points at the root view itself rather than a nested layout, so it is the same object getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout clDreamImagePurchase;

  @NonNull
  public final ImageView imgBackground;

  @NonNull
  public final ImageView imgClose;

  /**
   * Must be a LinearLayout in the layout file; a view of another class under this id fails the
   * typed assignment in bind with a ClassCastException.
   */
  @NonNull
  public final LinearLayout lnBottom;

  @NonNull
  public final TextView tvPriceNot;

  @NonNull
  public final TextView tvTitle;

  private FragmentDreamImagePurchaseBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnPurchase, @NonNull ConstraintLayout clDreamImagePurchase,
      @NonNull ImageView imgBackground, @NonNull ImageView imgClose,
      @NonNull LinearLayout lnBottom, @NonNull TextView tvPriceNot, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnPurchase = btnPurchase;
    this.clDreamImagePurchase = clDreamImagePurchase;
    this.imgBackground = imgBackground;
    this.imgClose = imgClose;
    this.lnBottom = lnBottom;
    this.tvPriceNot = tvPriceNot;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDreamImagePurchaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDreamImagePurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false in the inflater call so that the root is added exactly once,
    // here, and only on request. This requires a non-null parent in that case.
    View root = inflater.inflate(R.layout.fragment_dream_image_purchase, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDreamImagePurchaseBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block turns any failed lookup into a single exit path. Because id is set just
    // before each search, a missing tvPriceNot after four successful checks produces a message
    // with tvPriceNot's resource name.
    missingId: {
      id = R.id.btnPurchase;
      AppCompatButton btnPurchase = ViewBindings.findChildViewById(rootView, R.id.btnPurchase);
      if (btnPurchase == null) {
        break missingId;
      }

      // Taken straight from the root with no search, so this step cannot fail on a missing id;
      // only a root of the wrong type breaks it, through the cast.
      ConstraintLayout clDreamImagePurchase = (ConstraintLayout) rootView;

      id = R.id.imgBackground;
      ImageView imgBackground = ViewBindings.findChildViewById(rootView, R.id.imgBackground);
      if (imgBackground == null) {
        break missingId;
      }

      id = R.id.imgClose;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, R.id.imgClose);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.lnBottom;
      LinearLayout lnBottom = ViewBindings.findChildViewById(rootView, R.id.lnBottom);
      if (lnBottom == null) {
        break missingId;
      }

      id = R.id.tvPriceNot;
      TextView tvPriceNot = ViewBindings.findChildViewById(rootView, R.id.tvPriceNot);
      if (tvPriceNot == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, R.id.tvTitle);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when every lookup above returned a view, which is what makes the @NonNull
      // fields hold.
      return new FragmentDreamImagePurchaseBinding((ConstraintLayout) rootView, btnPurchase,
          clDreamImagePurchase, imgBackground, imgClose, lnBottom, tvPriceNot, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
