/*
 * Holds references to the waiting-ad layout's root and four of its views: a premium button, two
 * layouts including a PulsatorLayout, and a title. inflate creates the view and hands it to bind.
 * bind looks up each required view under the root in a fixed order and builds the binding only
 * when all four are found. Otherwise it throws with the resource name of the first absent view.
 */
package com.melvolio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.melvolio.app.R;

import pl.bclogic.pulsator4droid.library.PulsatorLayout;

import androidx.viewbinding.ViewBindings;

public final class LayoutWaitingAdBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnPremium;

  @NonNull
  public final LinearLayout layoutOr;

  @NonNull
  public final PulsatorLayout pulsator;

  @NonNull
  public final TextView tvTitle;

  private LayoutWaitingAdBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnPremium, @NonNull LinearLayout layoutOr,
      @NonNull PulsatorLayout pulsator, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnPremium = btnPremium;
    this.layoutOr = layoutOr;
    this.pulsator = pulsator;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWaitingAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWaitingAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the new view, not the parent, is returned; parent only supplies
    // layout parameters.
    View root = inflater.inflate(R.layout.layout_waiting_ad, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWaitingAdBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still names the view that was
    // not found.
    int id;
    missingId: {
      // Each lookup sets id first, so a break always leaves id on the view that failed.
      id = R.id.btnPremium;
      AppCompatButton btnPremium = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (btnPremium == null) {
        // If btnPremium and layoutOr are found but pulsator is not, the break leaves id at
        // R.id.pulsator and later lookups are skipped.
        break missingId;
      }

      id = R.id.layoutOr;
      LinearLayout layoutOr = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutOr == null) {
        break missingId;
      }

      id = R.id.pulsator;
      PulsatorLayout pulsator = (PulsatorLayout) ViewBindings.findChildViewById(rootView, id);
      if (pulsator == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all four views were found; the root must be a ConstraintLayout or the
      // cast throws.
      return new LayoutWaitingAdBinding((ConstraintLayout) rootView, btnPremium, layoutOr, pulsator,
          tvTitle);
    }
    // Turns the numeric id into its full resource name so the message says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
