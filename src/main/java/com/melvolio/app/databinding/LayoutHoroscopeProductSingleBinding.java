/*
 * Holds typed references to the views of the layout_horoscope_product_single layout, including a
 * nested LinearLayout that is looked up like any other child. inflate creates the tree and passes
 * it to bind, and bind can also be called on an existing tree. bind checks seven children in a
 * fixed order and returns an instance only if each one is found. Otherwise it throws with the name
 * of the first missing id.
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

import com.melvolio.app.R;

import androidx.viewbinding.ViewBindings;

public final class LayoutHoroscopeProductSingleBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgAsc;

  @NonNull
  public final ImageView imgMoon;

  @NonNull
  public final ImageView imgZodiac;

  /**
   * A container inside the root, found by its own id, unlike the root, which is held separately in
   * rootView.
   */
  @NonNull
  public final LinearLayout layoutZodiacSign;

  @NonNull
  public final TextView tvAscendant;

  @NonNull
  public final TextView tvMoon;

  @NonNull
  public final TextView tvSun;

  /**
   * Private: instances come only from bind, after every view has been found.
   */
  private LayoutHoroscopeProductSingleBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgAsc, @NonNull ImageView imgMoon, @NonNull ImageView imgZodiac,
      @NonNull LinearLayout layoutZodiacSign, @NonNull TextView tvAscendant,
      @NonNull TextView tvMoon, @NonNull TextView tvSun) {
    this.rootView = rootView;
    this.imgAsc = imgAsc;
    this.imgMoon = imgMoon;
    this.imgZodiac = imgZodiac;
    this.layoutZodiacSign = layoutZodiacSign;
    this.tvAscendant = tvAscendant;
    this.tvMoon = tvMoon;
    this.tvSun = tvSun;
  }

  /**
   * Same object as getRootLayout, widened to View.
   */
  @NonNull
  public View getRoot() {
    return getRootLayout();
  }

  @NonNull
  public LinearLayout getRootLayout() {
    return rootView;
  }

  @NonNull
  public static LayoutHoroscopeProductSingleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater uses parent only for layout parameters. With attachToParent true and a null
   * parent, parent.addView throws.
   */
  @NonNull
  public static LayoutHoroscopeProductSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_horoscope_product_single, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHoroscopeProductSingleBinding bind(@NonNull View rootView) {
    // Updated before each lookup so that, once the chain breaks, it names the view that was
    // missing.
    int id;
    id = R.id.imgAsc;
    // The order is imgAsc, imgMoon, imgZodiac, layoutZodiacSign, tvAscendant, tvMoon, tvSun. With
    // imgMoon missing, the later views are never searched and the message names imgMoon.
    ImageView imgAsc = (ImageView) ViewBindings.findChildViewById(rootView, R.id.imgAsc);
    if (imgAsc != null) {
      id = R.id.imgMoon;
      ImageView imgMoon = (ImageView) ViewBindings.findChildViewById(rootView, R.id.imgMoon);
      if (imgMoon != null) {
        id = R.id.imgZodiac;
        ImageView imgZodiac = (ImageView) ViewBindings.findChildViewById(rootView, R.id.imgZodiac);
        if (imgZodiac != null) {
          id = R.id.layoutZodiacSign;
          LinearLayout layoutZodiacSign = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.layoutZodiacSign);
          if (layoutZodiacSign != null) {
            id = R.id.tvAscendant;
            TextView tvAscendant = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvAscendant);
            if (tvAscendant != null) {
              id = R.id.tvMoon;
              TextView tvMoon = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvMoon);
              if (tvMoon != null) {
                id = R.id.tvSun;
                TextView tvSun = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvSun);
                if (tvSun != null) {
                  // The root must be a LinearLayout, or this cast throws ClassCastException.
                  return new LayoutHoroscopeProductSingleBinding((LinearLayout) rootView, imgAsc,
                      imgMoon, imgZodiac, layoutZodiacSign, tvAscendant, tvMoon, tvSun);
                }
              }
            }
          }
        }
      }
    }
    // Turns the numeric id into its resource name for the message, which is thrown as a
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
