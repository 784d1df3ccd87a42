/*
 * Holds direct references to the views of the onboarding coffee-choice layout. Callers either
 * inflate the layout, which then calls bind, or bind a view that is already inflated. bind looks
 * up each of the ten required children by ID and builds the holder only when all are found. If any
 * lookup fails, it throws a NullPointerException naming the first missing ID, so a layout edit
 * that drops or renames one of these views fails at bind time rather than at first use.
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
import com.makeramen.roundedimageview.RoundedImageView;

import androidx.viewbinding.ViewBindings;

public final class FragmentOnboardingCoffeeChooseBinding {
  /**
   * Root of the inflated layout; it is not one of the looked-up children and is exposed only
   * through getRoot.
   */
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
  public final ImageView imgOnboardingMelvolio;

  @NonNull
  public final RoundedImageView imgViewCoffee;

  @NonNull
  public final RoundedImageView imgViewDrinkForMe;

  @NonNull
  public final LinearLayout lnHeader;

  @NonNull
  public final TextView textViewTitle;

  @NonNull
  public final TextView tvCoffee;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private FragmentOnboardingCoffeeChooseBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnCoffee, @NonNull TextView btnDrinkForMe,
      @NonNull ConstraintLayout clCoffee, @NonNull ConstraintLayout clDrinkForMe,
      @NonNull ImageView imgOnboardingMelvolio, @NonNull RoundedImageView imgViewCoffee,
      @NonNull RoundedImageView imgViewDrinkForMe, @NonNull LinearLayout lnHeader,
      @NonNull TextView textViewTitle, @NonNull TextView tvCoffee) {
    this.rootView = rootView;
    this.btnCoffee = btnCoffee;
    this.btnDrinkForMe = btnDrinkForMe;
    this.clCoffee = clCoffee;
    this.clDrinkForMe = clDrinkForMe;
    this.imgOnboardingMelvolio = imgOnboardingMelvolio;
    this.imgViewCoffee = imgViewCoffee;
    this.imgViewDrinkForMe = imgViewDrinkForMe;
    this.lnHeader = lnHeader;
    this.textViewTitle = textViewTitle;
    this.tvCoffee = tvCoffee;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnboardingCoffeeChooseBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnboardingCoffeeChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching, so the parent's layout parameters apply, and then
    // attaches by hand; with attachToParent true, a null parent throws a NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.fragment_onboarding_coffee_choose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnboardingCoffeeChooseBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so after a break it names the view that was not
    // found.
    int id;
    // Each failed lookup breaks out of this labeled block, which skips the constructor call and
    // falls through to the error below.
    missingId: {
      id = R.id.btnCoffee;
      // findChildViewById searches the views below rootView; if a view with this ID exists but is
      // not a TextView, the cast throws ClassCastException instead of the missing-ID error.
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

      id = R.id.imgOnboardingMelvolio;
      ImageView imgOnboardingMelvolio = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgOnboardingMelvolio == null) {
        break missingId;
      }

      id = R.id.imgViewCoffee;
      RoundedImageView imgViewCoffee = (RoundedImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgViewCoffee == null) {
        break missingId;
      }

      id = R.id.imgViewDrinkForMe;
      RoundedImageView imgViewDrinkForMe = (RoundedImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgViewDrinkForMe == null) {
        break missingId;
      }

      id = R.id.lnHeader;
      LinearLayout lnHeader = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (lnHeader == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      TextView textViewTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      id = R.id.tvCoffee;
      TextView tvCoffee = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCoffee == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new FragmentOnboardingCoffeeChooseBinding((ConstraintLayout) rootView, btnCoffee,
          btnDrinkForMe, clCoffee, clDrinkForMe, imgOnboardingMelvolio, imgViewCoffee,
          imgViewDrinkForMe, lnHeader, textViewTitle, tvCoffee);
    }
    // Example: if btnCoffee is found but btnDrinkForMe is not, id still holds R.id.btnDrinkForMe,
    // and the message ends with that ID's full resource name in package:id/btnDrinkForMe form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
