/*
 * Wraps the views of the fragment_molybdomancy_start layout in one object with a typed, non-null
 * field for each required child, so callers reach them without their own findViewById calls. Both
 * inflate overloads end in bind, which looks up the seven children under the root in a fixed
 * order. The private constructor runs only after all seven are found, so a layout without one of
 * them makes bind throw a NullPointerException instead of returning a partly filled object.
 */
package com.melvolio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.melvolio.app.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentMolybdomancyStartBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgEye;

  @NonNull
  public final LottieAnimationView lottieCircle;

  @NonNull
  public final LottieAnimationView lottieEyes;

  @NonNull
  public final RelativeLayout rlEyeAnimation;

  @NonNull
  public final TextView tvBox;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private so that instances come only from bind, which passes a view for every argument only
   * after checking none is null.
   */
  private FragmentMolybdomancyStartBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgBack, @NonNull ImageView imgEye, @NonNull LottieAnimationView lottieCircle,
      @NonNull LottieAnimationView lottieEyes, @NonNull RelativeLayout rlEyeAnimation,
      @NonNull TextView tvBox, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.imgEye = imgEye;
    this.lottieCircle = lottieCircle;
    this.lottieEyes = lottieEyes;
    this.rlEyeAnimation = rlEyeAnimation;
    this.tvBox = tvBox;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns the ConstraintLayout that bind received as rootView; every public view field sits
   * beneath it.
   */
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMolybdomancyStartBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no ViewGroup to build the root's layout params from, and
    // the result is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMolybdomancyStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets parent supply layout params for the root without
    // adding it, so the root is attached at most once, by the addView below.
    View root = inflater.inflate(R.layout.fragment_molybdomancy_start, parent, false);
    // attachToParent set to true needs a non-null parent, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMolybdomancyStartBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // id is set before each lookup so the throw below names the view that failed. For example, a
      // missing imgBack is reported as "com.melvolio.app:id/imgBack".
      id = R.id.imgBack;
      // Each cast assumes the view under this id has the declared class; a different widget class
      // here throws ClassCastException rather than the missing-view error.
      ImageView imgBack = (ImageView) ViewBindings.findChildViewById(rootView, R.id.imgBack);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.imgEye;
      ImageView imgEye = (ImageView) ViewBindings.findChildViewById(rootView, R.id.imgEye);
      if (imgEye == null) {
        break missingId;
      }

      id = R.id.lottieCircle;
      LottieAnimationView lottieCircle = (LottieAnimationView) ViewBindings.findChildViewById(rootView, R.id.lottieCircle);
      if (lottieCircle == null) {
        break missingId;
      }

      id = R.id.lottieEyes;
      LottieAnimationView lottieEyes = (LottieAnimationView) ViewBindings.findChildViewById(rootView, R.id.lottieEyes);
      if (lottieEyes == null) {
        break missingId;
      }

      id = R.id.rlEyeAnimation;
      RelativeLayout rlEyeAnimation = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.rlEyeAnimation);
      if (rlEyeAnimation == null) {
        break missingId;
      }

      id = R.id.tvBox;
      TextView tvBox = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvBox);
      if (tvBox == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvTitle);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a ConstraintLayout, and it is checked
      // only after all seven children have been found.
      return new FragmentMolybdomancyStartBinding((ConstraintLayout) rootView, imgBack, imgEye,
          lottieCircle, lottieEyes, rlEyeAnimation, tvBox, tvTitle);
    }
    // Only a break reaches this point, so the lookup stops at the first absent view and any later
    // ones are not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
