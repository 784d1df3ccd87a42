/*
 * Holds direct references to the views of layout_horoscope_circle_second: thirteen ImageViews,
 * thirteen LinearLayouts and one TextView, with the root itself serving as lnHoroscopeCircle. It
 * is plain view binding with no data-binding state. inflate calls LayoutInflater and hands the
 * root to bind. bind looks up each required id under the root and throws an exception naming the
 * first id it cannot find. Once built, the object only exposes the views and holds no listeners or
 * flags.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.melvolio.app.R;

/**
 * Final with a private constructor, so bind is the only way to get an instance, and every
 * looked-up child view has been checked for null first.
 */
public final class LayoutHoroscopeCircleSecondBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. It is typed as LinearLayout because bind casts the
   * root to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgSignAquarius;

  @NonNull
  public final ImageView imgSignAries;

  @NonNull
  public final ImageView imgSignCancer;

  @NonNull
  public final ImageView imgSignCapricorn;

  @NonNull
  public final ImageView imgSignCenter;

  @NonNull
  public final ImageView imgSignGemini;

  @NonNull
  public final ImageView imgSignLeo;

  @NonNull
  public final ImageView imgSignLibra;

  @NonNull
  public final ImageView imgSignPisces;

  @NonNull
  public final ImageView imgSignSagittarius;

  @NonNull
  public final ImageView imgSignScorpio;

  @NonNull
  public final ImageView imgSignTaurus;

  @NonNull
  public final ImageView imgSignVirgo;

  @NonNull
  public final LinearLayout lnAquarius;

  @NonNull
  public final LinearLayout lnAries;

  @NonNull
  public final LinearLayout lnCancer;

  @NonNull
  public final LinearLayout lnCapricorn;

  @NonNull
  public final LinearLayout lnGemini;

  @NonNull
  public final LinearLayout lnHoroscopeCircle;

  @NonNull
  public final LinearLayout lnLeo;

  @NonNull
  public final LinearLayout lnLibra;

  @NonNull
  public final LinearLayout lnPisces;

  @NonNull
  public final LinearLayout lnSAgittarius;

  @NonNull
  public final LinearLayout lnScorpio;

  @NonNull
  public final LinearLayout lnTaurus;

  @NonNull
  public final LinearLayout lnVirgo;

  @NonNull
  public final TextView tvSignCenter;

  /**
   * Parameters come in the same order bind passes them. Many share a type, so reordering them
   * would compile yet wire views to the wrong fields.
   */
  private LayoutHoroscopeCircleSecondBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgSignAquarius, @NonNull ImageView imgSignAries, @NonNull ImageView imgSignCancer, @NonNull ImageView imgSignCapricorn, @NonNull ImageView imgSignCenter, @NonNull ImageView imgSignGemini, @NonNull ImageView imgSignLeo, @NonNull ImageView imgSignLibra, @NonNull ImageView imgSignPisces, @NonNull ImageView imgSignSagittarius, @NonNull ImageView imgSignScorpio, @NonNull ImageView imgSignTaurus, @NonNull ImageView imgSignVirgo, @NonNull LinearLayout lnAquarius, @NonNull LinearLayout lnAries, @NonNull LinearLayout lnCancer, @NonNull LinearLayout lnCapricorn, @NonNull LinearLayout lnGemini, @NonNull LinearLayout lnHoroscopeCircle, @NonNull LinearLayout lnLeo, @NonNull LinearLayout lnLibra, @NonNull LinearLayout lnPisces, @NonNull LinearLayout lnSAgittarius, @NonNull LinearLayout lnScorpio, @NonNull LinearLayout lnTaurus, @NonNull LinearLayout lnVirgo, @NonNull TextView tvSignCenter) {
    this.rootView = rootView;
    this.imgSignAquarius = imgSignAquarius;
    this.imgSignAries = imgSignAries;
    this.imgSignCancer = imgSignCancer;
    this.imgSignCapricorn = imgSignCapricorn;
    this.imgSignCenter = imgSignCenter;
    this.imgSignGemini = imgSignGemini;
    this.imgSignLeo = imgSignLeo;
    this.imgSignLibra = imgSignLibra;
    this.imgSignPisces = imgSignPisces;
    this.imgSignSagittarius = imgSignSagittarius;
    this.imgSignScorpio = imgSignScorpio;
    this.imgSignTaurus = imgSignTaurus;
    this.imgSignVirgo = imgSignVirgo;
    this.lnAquarius = lnAquarius;
    this.lnAries = lnAries;
    this.lnCancer = lnCancer;
    this.lnCapricorn = lnCapricorn;
    this.lnGemini = lnGemini;
    this.lnHoroscopeCircle = lnHoroscopeCircle;
    this.lnLeo = lnLeo;
    this.lnLibra = lnLibra;
    this.lnPisces = lnPisces;
    this.lnSAgittarius = lnSAgittarius;
    this.lnScorpio = lnScorpio;
    this.lnTaurus = lnTaurus;
    this.lnVirgo = lnVirgo;
    this.tvSignCenter = tvSignCenter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // The same object as lnHoroscopeCircle, since bind passes the root for both.
    return rootView;
  }

  @NonNull
  public static LayoutHoroscopeCircleSecondBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, leaving the root without layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHoroscopeCircleSecondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attachToParent is true: parent supplies layout
    // parameters, and the root is added by hand below.
    View root = inflater.inflate(R.layout.layout_horoscope_circle_second, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true; the view is added with the layout
      // parameters produced during inflation.
      parent.addView(root);
    }
    // Runs the id checks on the new root; an inflated layout that lacks a required id throws here.
    return bind(root);
  }

  @NonNull
  public static LayoutHoroscopeCircleSecondBinding bind(@NonNull View rootView) {
    // Holds the id being checked, so after a break it names the view that was not found.
    int id;
    // Each lookup breaks out of this labeled block on the first null, which skips the constructor
    // and falls through to the throw. The block returns only when every lookup succeeds.
    missingId: {
      id = R.id.imgSignAquarius;
      // findChildViewById searches only the descendants of rootView, which is why the root itself
      // is handled separately below.
      ImageView imgSignAquarius = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgSignAquarius == null) {
        // Lookups run in field order, so when several ids are missing the error reports the first
        // in this sequence, for example imgSignAquarius before imgSignAries.
        break missingId;
      }

      id = R.id.imgSignAries;
      ImageView imgSignAries = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgSignAries == null) {
        break missingId;
      }

      id = R.id.imgSignCancer;
      ImageView imgSignCancer = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgSignCancer == null) {
        break missingId;
      }

      id = R.id.imgSignCapricorn;
      ImageView imgSignCapricorn = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgSignCapricorn == null) {
        break missingId;
      }

      id = R.id.imgSignCenter;
      ImageView imgSignCenter = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgSignCenter == null) {
        break missingId;
      }

      id = R.id.imgSignGemini;
      ImageView imgSignGemini = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgSignGemini == null) {
        break missingId;
      }

      id = R.id.imgSignLeo;
      ImageView imgSignLeo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgSignLeo == null) {
        break missingId;
      }

      id = R.id.imgSignLibra;
      ImageView imgSignLibra = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgSignLibra == null) {
        break missingId;
      }

      id = R.id.imgSignPisces;
      ImageView imgSignPisces = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgSignPisces == null) {
        break missingId;
      }

      id = R.id.imgSignSagittarius;
      ImageView imgSignSagittarius = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgSignSagittarius == null) {
        break missingId;
      }

      id = R.id.imgSignScorpio;
      ImageView imgSignScorpio = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgSignScorpio == null) {
        break missingId;
      }

      id = R.id.imgSignTaurus;
      ImageView imgSignTaurus = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgSignTaurus == null) {
        break missingId;
      }

      id = R.id.imgSignVirgo;
      ImageView imgSignVirgo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgSignVirgo == null) {
        break missingId;
      }

      id = R.id.lnAquarius;
      LinearLayout lnAquarius = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (lnAquarius == null) {
        break missingId;
      }

      id = R.id.lnAries;
      LinearLayout lnAries = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (lnAries == null) {
        break missingId;
      }

      id = R.id.lnCancer;
      LinearLayout lnCancer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (lnCancer == null) {
        break missingId;
      }

      id = R.id.lnCapricorn;
      LinearLayout lnCapricorn = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (lnCapricorn == null) {
        break missingId;
      }

      id = R.id.lnGemini;
      LinearLayout lnGemini = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (lnGemini == null) {
        break missingId;
      }

      // No lookup here: lnHoroscopeCircle is the root view cast to LinearLayout, and a root of
      // another type fails with ClassCastException.
      LinearLayout lnHoroscopeCircle = (LinearLayout) rootView;

      id = R.id.lnLeo;
      LinearLayout lnLeo = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (lnLeo == null) {
        break missingId;
      }

      id = R.id.lnLibra;
      LinearLayout lnLibra = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (lnLibra == null) {
        break missingId;
      }

      id = R.id.lnPisces;
      LinearLayout lnPisces = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (lnPisces == null) {
        break missingId;
      }

      id = R.id.lnSAgittarius;
      LinearLayout lnSAgittarius = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (lnSAgittarius == null) {
        break missingId;
      }

      id = R.id.lnScorpio;
      LinearLayout lnScorpio = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (lnScorpio == null) {
        break missingId;
      }

      id = R.id.lnTaurus;
      LinearLayout lnTaurus = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (lnTaurus == null) {
        break missingId;
      }

      id = R.id.lnVirgo;
      LinearLayout lnVirgo = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (lnVirgo == null) {
        break missingId;
      }

      id = R.id.tvSignCenter;
      // The TextView is the last required view; once it is found, nothing else is checked before
      // construction.
      TextView tvSignCenter = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSignCenter == null) {
        break missingId;
      }

      // Reached only when every child lookup above returned a view. The root is passed twice, as
      // rootView and as lnHoroscopeCircle.
      return new LayoutHoroscopeCircleSecondBinding((LinearLayout) rootView, imgSignAquarius, imgSignAries, imgSignCancer, imgSignCapricorn, imgSignCenter, imgSignGemini, imgSignLeo, imgSignLibra, imgSignPisces, imgSignSagittarius, imgSignScorpio, imgSignTaurus, imgSignVirgo, lnAquarius, lnAries, lnCancer, lnCapricorn, lnGemini, lnHoroscopeCircle, lnLeo, lnLibra, lnPisces, lnSAgittarius, lnScorpio, lnTaurus, lnVirgo, tvSignCenter);
    }
    // Turns the numeric id into its resource name so the message identifies the view, for example
    // a package:type/name string ending in id/imgSignLeo when that lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so callers of inflate or bind see the same exception type
    // whichever required view is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
