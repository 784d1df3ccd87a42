/*
 * Wraps the inflated what's-new page and holds direct, non-null references to the ten views that
 * page code works with, plus the ConstraintLayout root. Callers get an instance from either
 * inflate overload, or from bind on a view that is already inflated. Every inflate path ends in
 * bind, which looks up each child by id and only then calls the private constructor, so a returned
 * binding never holds a null field. getRoot returns the top view that the whole layout hangs from.
 */
package com.melvolio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.melvolio.app.R;

import androidx.viewbinding.ViewBindings;

public final class LayoutWhatsNewPageBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton btnClose;

  @NonNull
  public final AppCompatButton btnWelcomeTrigger;

  @NonNull
  public final ImageView imgNewScrLogo;

  @NonNull
  public final ConstraintLayout mainLayoutWelcomeNew;

  @NonNull
  public final TextView newMelvolioInfo1;

  @NonNull
  public final TextView newMelvolioInfo2;

  @NonNull
  public final TextView newMelvolioInfo3;

  @NonNull
  public final LinearLayout rlButton;

  @NonNull
  public final TextView tvTitleWelcomeNew;

  @NonNull
  public final TextView tvTrialInfo;

  private LayoutWhatsNewPageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton btnClose, @NonNull AppCompatButton btnWelcomeTrigger,
      @NonNull ImageView imgNewScrLogo, @NonNull ConstraintLayout mainLayoutWelcomeNew,
      @NonNull TextView newMelvolioInfo1, @NonNull TextView newMelvolioInfo2,
      @NonNull TextView newMelvolioInfo3, @NonNull LinearLayout rlButton,
      @NonNull TextView tvTitleWelcomeNew, @NonNull TextView tvTrialInfo) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnWelcomeTrigger = btnWelcomeTrigger;
    this.imgNewScrLogo = imgNewScrLogo;
    this.mainLayoutWelcomeNew = mainLayoutWelcomeNew;
    this.newMelvolioInfo1 = newMelvolioInfo1;
    this.newMelvolioInfo2 = newMelvolioInfo2;
    this.newMelvolioInfo3 = newMelvolioInfo3;
    this.rlButton = rlButton;
    this.tvTitleWelcomeNew = tvTitleWelcomeNew;
    this.tvTrialInfo = tvTrialInfo;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWhatsNewPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWhatsNewPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root, but nothing is attached
    // here. Attaching through the inflater would make it return the parent instead of the page
    // root. When attachToParent is true and parent is null, the call fails at addView with a
    // NullPointerException.
    View root = inflater.inflate(R.layout.layout_whats_new_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWhatsNewPageBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id below.
    int id;
    missingId: {
      id = R.id.btnClose;
      ImageButton btnClose = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnWelcomeTrigger;
      AppCompatButton btnWelcomeTrigger = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (btnWelcomeTrigger == null) {
        break missingId;
      }

      id = R.id.imgNewScrLogo;
      ImageView imgNewScrLogo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgNewScrLogo == null) {
        break missingId;
      }

      // No lookup is needed here, so id is not updated. A failed root cast throws a
      // ClassCastException and never reaches the missing-id report.
      ConstraintLayout mainLayoutWelcomeNew = (ConstraintLayout) rootView;

      id = R.id.newMelvolioInfo1;
      TextView newMelvolioInfo1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (newMelvolioInfo1 == null) {
        break missingId;
      }

      id = R.id.newMelvolioInfo2;
      TextView newMelvolioInfo2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (newMelvolioInfo2 == null) {
        break missingId;
      }

      id = R.id.newMelvolioInfo3;
      TextView newMelvolioInfo3 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (newMelvolioInfo3 == null) {
        break missingId;
      }

      id = R.id.rlButton;
      LinearLayout rlButton = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlButton == null) {
        break missingId;
      }

      id = R.id.tvTitleWelcomeNew;
      TextView tvTitleWelcomeNew = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitleWelcomeNew == null) {
        break missingId;
      }

      id = R.id.tvTrialInfo;
      TextView tvTrialInfo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTrialInfo == null) {
        break missingId;
      }

      return new LayoutWhatsNewPageBinding((ConstraintLayout) rootView, btnClose,
          btnWelcomeTrigger, imgNewScrLogo, mainLayoutWelcomeNew, newMelvolioInfo1,
          newMelvolioInfo2, newMelvolioInfo3, rlButton, tvTitleWelcomeNew, tvTrialInfo);
    }
    // Reached only through a break. For example, if btnClose is found but btnWelcomeTrigger is
    // not, id still holds R.id.btnWelcomeTrigger, and its resource name ends the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
