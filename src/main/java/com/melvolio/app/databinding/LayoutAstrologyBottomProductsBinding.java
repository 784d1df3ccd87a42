/*
 * Binds a horizontally scrolling strip of three parallel product cards, each built from a
 * ConstraintLayout container, a title TextView, and a RelativeLayout button with its own TextView
 * label. inflate builds the tree and passes it to bind, which looks up twelve children and fails
 * on the first one missing. The lookups are grouped by kind, not by card: the three
 * RelativeLayouts first, then the three labels, then the three containers, then the three titles.
 * So if every view from one card is absent, the report names only that card's RelativeLayout. The
 * private constructor runs only after all twelve are found.
 */
package com.melvolio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.melvolio.app.R;

import androidx.viewbinding.ViewBindings;

public final class LayoutAstrologyBottomProductsBinding {
  /**
   * The scroll view is the layout's top element; getRoot returns it for placing the strip into a
   * screen or dialog.
   */
  @NonNull
  private final HorizontalScrollView rootView;

  /**
   * First of three RelativeLayout fields, one per card; all three are checked in bind before any
   * TextView.
   */
  @NonNull
  public final RelativeLayout btnBePremiumBiorhtym;

  @NonNull
  public final RelativeLayout btnBePremiumCompatibility;

  @NonNull
  public final RelativeLayout btnBePremiumMoon;

  /**
   * Label TextViews, one inside each card's RelativeLayout button by name; they are looked up as
   * descendants of the root, so bind does not check that they sit inside those buttons.
   */
  @NonNull
  public final TextView btnTextBiorhtym;

  @NonNull
  public final TextView btnTextCompatibility;

  @NonNull
  public final TextView btnTextMoon;

  /**
   * Card containers; each is found by id anywhere beneath the scroll view, not as a child of
   * another field.
   */
  @NonNull
  public final ConstraintLayout clBiorhythm;

  @NonNull
  public final ConstraintLayout clCompatibility;

  @NonNull
  public final ConstraintLayout clDailyMoon;

  /**
   * Title text views, checked last in bind, so one of these can be reported missing only when all
   * nine views before it exist.
   */
  @NonNull
  public final TextView tvBiorthymTitle;

  @NonNull
  public final TextView tvCompatibilityTitle;

  @NonNull
  public final TextView tvMoonTitle;

  /**
   * Twelve positional parameters, several sharing a type; bind's call must follow this exact
   * order, because swapping two same-typed views compiles without error but wires the wrong views.
   */
  private LayoutAstrologyBottomProductsBinding(@NonNull HorizontalScrollView rootView,
      @NonNull RelativeLayout btnBePremiumBiorhtym, @NonNull RelativeLayout btnBePremiumCompatibility,
      @NonNull RelativeLayout btnBePremiumMoon, @NonNull TextView btnTextBiorhtym,
      @NonNull TextView btnTextCompatibility, @NonNull TextView btnTextMoon,
      @NonNull ConstraintLayout clBiorhythm, @NonNull ConstraintLayout clCompatibility,
      @NonNull ConstraintLayout clDailyMoon, @NonNull TextView tvBiorthymTitle,
      @NonNull TextView tvCompatibilityTitle, @NonNull TextView tvMoonTitle) {
    this.rootView = rootView;
    this.btnBePremiumBiorhtym = btnBePremiumBiorhtym;
    this.btnBePremiumCompatibility = btnBePremiumCompatibility;
    this.btnBePremiumMoon = btnBePremiumMoon;
    this.btnTextBiorhtym = btnTextBiorhtym;
    this.btnTextCompatibility = btnTextCompatibility;
    this.btnTextMoon = btnTextMoon;
    this.clBiorhythm = clBiorhythm;
    this.clCompatibility = clCompatibility;
    this.clDailyMoon = clDailyMoon;
    this.tvBiorthymTitle = tvBiorthymTitle;
    this.tvCompatibilityTitle = tvCompatibilityTitle;
    this.tvMoonTitle = tvMoonTitle;
  }

  @NonNull
  public HorizontalScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAstrologyBottomProductsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAstrologyBottomProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater; the parent only shapes layout params, and addView
    // below requires it non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_astrology_bottom_products, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAstrologyBottomProductsBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.btnBePremiumBiorhtym;
      // Each cast runs before its null check, so a child of another class under this id throws
      // ClassCastException, while a missing one reaches the break.
      RelativeLayout btnBePremiumBiorhtym = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.btnBePremiumBiorhtym);
      if (btnBePremiumBiorhtym == null) {
        break missingId;
      }

      id = R.id.btnBePremiumCompatibility;
      RelativeLayout btnBePremiumCompatibility = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.btnBePremiumCompatibility);
      if (btnBePremiumCompatibility == null) {
        break missingId;
      }

      id = R.id.btnBePremiumMoon;
      RelativeLayout btnBePremiumMoon = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.btnBePremiumMoon);
      if (btnBePremiumMoon == null) {
        break missingId;
      }

      id = R.id.btnTextBiorhtym;
      TextView btnTextBiorhtym = (TextView) ViewBindings.findChildViewById(rootView, R.id.btnTextBiorhtym);
      if (btnTextBiorhtym == null) {
        break missingId;
      }

      id = R.id.btnTextCompatibility;
      TextView btnTextCompatibility = (TextView) ViewBindings.findChildViewById(rootView, R.id.btnTextCompatibility);
      if (btnTextCompatibility == null) {
        break missingId;
      }

      id = R.id.btnTextMoon;
      TextView btnTextMoon = (TextView) ViewBindings.findChildViewById(rootView, R.id.btnTextMoon);
      if (btnTextMoon == null) {
        break missingId;
      }

      id = R.id.clBiorhythm;
      ConstraintLayout clBiorhythm = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.clBiorhythm);
      if (clBiorhythm == null) {
        break missingId;
      }

      id = R.id.clCompatibility;
      ConstraintLayout clCompatibility = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.clCompatibility);
      if (clCompatibility == null) {
        break missingId;
      }

      id = R.id.clDailyMoon;
      ConstraintLayout clDailyMoon = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.clDailyMoon);
      if (clDailyMoon == null) {
        break missingId;
      }

      id = R.id.tvBiorthymTitle;
      TextView tvBiorthymTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvBiorthymTitle);
      if (tvBiorthymTitle == null) {
        break missingId;
      }

      id = R.id.tvCompatibilityTitle;
      TextView tvCompatibilityTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvCompatibilityTitle);
      if (tvCompatibilityTitle == null) {
        break missingId;
      }

      id = R.id.tvMoonTitle;
      TextView tvMoonTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvMoonTitle);
      if (tvMoonTitle == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException if the layout's top element is not a
      // HorizontalScrollView.
      return new LayoutAstrologyBottomProductsBinding((HorizontalScrollView) rootView,
          btnBePremiumBiorhtym, btnBePremiumCompatibility, btnBePremiumMoon, btnTextBiorhtym,
          btnTextCompatibility, btnTextMoon, clBiorhythm, clCompatibility, clDailyMoon,
          tvBiorthymTitle, tvCompatibilityTitle, tvMoonTitle);
    }
    // If, say, btnTextMoon is absent while the five lookups before it succeed, id is
    // R.id.btnTextMoon and the message ends in a name of the form package:id/btnTextMoon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
