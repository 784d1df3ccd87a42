/*
 * Holds direct references to the views of the onboarding focus layout, among them a Lottie
 * animation view and a custom ripple view. inflate produces the root and calls bind. bind looks up
 * each required child by ID and stops at the first one that is absent, throwing a
 * NullPointerException with that ID's resource name. One field, mainLayoutFocus, is never looked
 * up: it is the root view itself, so it and getRoot return the same object.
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

import com.airbnb.lottie.LottieAnimationView;
import com.melvolio.app.R;
import com.melvolio.app.ui.custom.RippleView;

import androidx.viewbinding.ViewBindings;

public final class FragmentOnboardingFocusBinding {
  /**
   * Root of the inflated layout, exposed through getRoot; mainLayoutFocus refers to the same
   * object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton buttonBePremium;

  @NonNull
  public final ImageView imgBackground;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgMelvolioLogo;

  @NonNull
  public final ImageView imgPremiumLogo;

  @NonNull
  public final ImageView imgRippleIcon;

  @NonNull
  public final LinearLayout lnBottom;

  @NonNull
  public final LottieAnimationView lottieFocusPage;

  /**
   * Same object as rootView; it is taken from the root rather than found among the root's
   * children.
   */
  @NonNull
  public final ConstraintLayout mainLayoutFocus;

  @NonNull
  public final RippleView rippleViewFocus;

  @NonNull
  public final TextView tvBottomDescription;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvSubDescription;

  /**
   * Private, so instances come only from bind, after every looked-up view has passed its null
   * check.
   */
  private FragmentOnboardingFocusBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton buttonBePremium, @NonNull ImageView imgBackground,
      @NonNull ImageView imgClose, @NonNull ImageView imgMelvolioLogo,
      @NonNull ImageView imgPremiumLogo, @NonNull ImageView imgRippleIcon,
      @NonNull LinearLayout lnBottom, @NonNull LottieAnimationView lottieFocusPage,
      @NonNull ConstraintLayout mainLayoutFocus, @NonNull RippleView rippleViewFocus,
      @NonNull TextView tvBottomDescription, @NonNull TextView tvDescription,
      @NonNull TextView tvSubDescription) {
    this.rootView = rootView;
    this.buttonBePremium = buttonBePremium;
    this.imgBackground = imgBackground;
    this.imgClose = imgClose;
    this.imgMelvolioLogo = imgMelvolioLogo;
    this.imgPremiumLogo = imgPremiumLogo;
    this.imgRippleIcon = imgRippleIcon;
    this.lnBottom = lnBottom;
    this.lottieFocusPage = lottieFocusPage;
    this.mainLayoutFocus = mainLayoutFocus;
    this.rippleViewFocus = rippleViewFocus;
    this.tvBottomDescription = tvBottomDescription;
    this.tvDescription = tvDescription;
    this.tvSubDescription = tvSubDescription;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnboardingFocusBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is left unattached and gets no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnboardingFocusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching, so the parent's layout parameters apply; a true
    // attachToParent with a null parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_onboarding_focus, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Fails fast: the first lookup that returns null ends the search, and none of the later views
   * are checked.
   */
  @NonNull
  public static FragmentOnboardingFocusBinding bind(@NonNull View rootView) {
    int id;
    // A break from this labeled block skips the constructor and reaches the error below, with id
    // naming the view that failed.
    missingId: {
      id = R.id.buttonBePremium;
      // A view with this ID that is not an AppCompatButton throws ClassCastException here instead
      // of the missing-ID error.
      AppCompatButton buttonBePremium = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (buttonBePremium == null) {
        break missingId;
      }

      id = R.id.imgBackground;
      ImageView imgBackground = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgBackground == null) {
        break missingId;
      }

      id = R.id.imgClose;
      ImageView imgClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.imgMelvolioLogo;
      ImageView imgMelvolioLogo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgMelvolioLogo == null) {
        break missingId;
      }

      id = R.id.imgPremiumLogo;
      ImageView imgPremiumLogo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgPremiumLogo == null) {
        break missingId;
      }

      id = R.id.imgRippleIcon;
      ImageView imgRippleIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgRippleIcon == null) {
        break missingId;
      }

      id = R.id.lnBottom;
      LinearLayout lnBottom = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (lnBottom == null) {
        break missingId;
      }

      id = R.id.lottieFocusPage;
      LottieAnimationView lottieFocusPage = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (lottieFocusPage == null) {
        break missingId;
      }

      // The root is used directly rather than searched for, so there is no null check, and a root
      // that is not a ConstraintLayout throws ClassCastException here.
      ConstraintLayout mainLayoutFocus = (ConstraintLayout) rootView;

      // id is set again before this lookup, so if the ripple view is absent the error names it and
      // not the Lottie view.
      id = R.id.rippleViewFocus;
      RippleView rippleViewFocus = (RippleView) ViewBindings.findChildViewById(rootView, id);
      if (rippleViewFocus == null) {
        break missingId;
      }

      id = R.id.tvBottomDescription;
      TextView tvBottomDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBottomDescription == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvSubDescription;
      TextView tvSubDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSubDescription == null) {
        break missingId;
      }

      // rootView and mainLayoutFocus are passed as the same object under two fields.
      return new FragmentOnboardingFocusBinding((ConstraintLayout) rootView, buttonBePremium,
          imgBackground, imgClose, imgMelvolioLogo, imgPremiumLogo, imgRippleIcon, lnBottom,
          lottieFocusPage, mainLayoutFocus, rippleViewFocus, tvBottomDescription, tvDescription,
          tvSubDescription);
    }
    // Example: if every view up to imgRippleIcon exists but lnBottom does not, the message names
    // lnBottom's resource, and the remaining lookups are never attempted.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
