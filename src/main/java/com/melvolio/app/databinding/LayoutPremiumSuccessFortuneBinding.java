/*
 * Binds R.layout.layout_premium_success_fortune, a ConstraintLayout root with an AppCompatButton
 * and an ImageButton, to typed fields. inflate builds the tree and passes it to bind. bind looks
 * up btnHome, then imgBtnBack, reuses the cast root as mainLayout, and only then builds the
 * instance. A missing child raises a NullPointerException naming its resource id.
 */
package com.melvolio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.melvolio.app.R;

import androidx.viewbinding.ViewBindings;

public final class LayoutPremiumSuccessFortuneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnHome;

  @NonNull
  public final ImageButton imgBtnBack;

  /**
   * Same object as the root, filled by a cast in bind rather than by an id lookup.
   */
  @NonNull
  public final ConstraintLayout mainLayout;

  private LayoutPremiumSuccessFortuneBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnHome, @NonNull ImageButton imgBtnBack,
      @NonNull ConstraintLayout mainLayout) {
    this.rootView = rootView;
    this.btnHome = btnHome;
    this.imgBtnBack = imgBtnBack;
    this.mainLayout = mainLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPremiumSuccessFortuneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPremiumSuccessFortuneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the layout params; attaching is done below, so bind receives the layout
    // root.
    View root = inflater.inflate(R.layout.layout_premium_success_fortune, parent, false);
    // A non-null parent is required when true. bind runs after addView, so a failure leaves the
    // view attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPremiumSuccessFortuneBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnHome;
      AppCompatButton btnHome = ViewBindings.findChildViewById(rootView, R.id.btnHome);
      if (btnHome == null) {
        break missingId;
      }

      id = R.id.imgBtnBack;
      ImageButton imgBtnBack = ViewBindings.findChildViewById(rootView, R.id.imgBtnBack);
      if (imgBtnBack == null) {
        break missingId;
      }

      // The cast comes after both lookups. A root of another type throws ClassCastException rather
      // than the missing-view error.
      ConstraintLayout mainLayout = (ConstraintLayout) rootView;

      return new LayoutPremiumSuccessFortuneBinding((ConstraintLayout) rootView, btnHome, imgBtnBack,
          mainLayout);
    }
    // Example: with btnHome present and imgBtnBack absent, id is R.id.imgBtnBack here, so the
    // message names imgBtnBack.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
