/*
 * Binds a dialog layout holding an alert icon, a counter row and five text views, and exposes each
 * as a public final field. inflate builds the tree and hands it to bind, and bind checks all seven
 * children before the private constructor runs. The checks run in a fixed order: alertIcon,
 * lnCounter, tvCancel, tvCounter, tvStay, tvSubTitle, tvTitle. When several are absent, only the
 * first in that order is reported.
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

public final class LayoutAreYouSureDialogBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView alertIcon;

  @NonNull
  public final LinearLayout lnCounter;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvCounter;

  @NonNull
  public final TextView tvStay;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * The arguments are positional, and five of them are TextViews; the compiler would not catch two
   * of them swapped in bind's call below.
   */
  private LayoutAreYouSureDialogBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView alertIcon, @NonNull LinearLayout lnCounter, @NonNull TextView tvCancel,
      @NonNull TextView tvCounter, @NonNull TextView tvStay, @NonNull TextView tvSubTitle,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.alertIcon = alertIcon;
    this.lnCounter = lnCounter;
    this.tvCancel = tvCancel;
    this.tvCounter = tvCounter;
    this.tvStay = tvStay;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAreYouSureDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAreYouSureDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag given to the inflater is always false; attachment happens through addView
    // below, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_are_you_sure_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAreYouSureDialogBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.alertIcon;
      // Casting before the null check means a wrong-class child with this id throws
      // ClassCastException, while a null result reaches the break.
      ImageView alertIcon = (ImageView) ViewBindings.findChildViewById(rootView, R.id.alertIcon);
      if (alertIcon == null) {
        break missingId;
      }

      id = R.id.lnCounter;
      LinearLayout lnCounter = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.lnCounter);
      if (lnCounter == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvCancel);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvCounter;
      TextView tvCounter = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvCounter);
      if (tvCounter == null) {
        break missingId;
      }

      id = R.id.tvStay;
      TextView tvStay = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvStay);
      if (tvStay == null) {
        break missingId;
      }

      id = R.id.tvSubTitle;
      TextView tvSubTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvSubTitle);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvTitle);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed; the root cast throws ClassCastException if
      // the top element is not a LinearLayout.
      return new LayoutAreYouSureDialogBinding((LinearLayout) rootView, alertIcon, lnCounter,
          tvCancel, tvCounter, tvStay, tvSubTitle, tvTitle);
    }
    // id still holds the failed lookup: if alertIcon is present but lnCounter is absent, id is
    // R.id.lnCounter and the message ends in a name of the form package:id/lnCounter.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
