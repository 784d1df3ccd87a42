/*
 * Gives typed access to a small layout with an AppCompatButton and a TextView under a LinearLayout
 * root. inflate builds the tree and passes it to bind, which must find both children before the
 * private constructor creates the binding.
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

import com.melvolio.app.R;

import androidx.viewbinding.ViewBindings;

public final class LayoutBePremiumButtonBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnPremiumTrigger;

  @NonNull
  public final TextView tvTrialInfoQA;

  private LayoutBePremiumButtonBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnPremiumTrigger, @NonNull TextView tvTrialInfoQA) {
    this.rootView = rootView;
    this.btnPremiumTrigger = btnPremiumTrigger;
    this.tvTrialInfoQA = tvTrialInfoQA;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBePremiumButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBePremiumButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, shapes layout params, but the inflater never attaches; addView below
    // does, and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_be_premium_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBePremiumButtonBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.btnPremiumTrigger;
      // Checked first, so if both children are absent the message names btnPremiumTrigger, not
      // tvTrialInfoQA.
      AppCompatButton btnPremiumTrigger = (AppCompatButton) ViewBindings.findChildViewById(rootView, R.id.btnPremiumTrigger);
      if (btnPremiumTrigger == null) {
        break missingId;
      }

      id = R.id.tvTrialInfoQA;
      TextView tvTrialInfoQA = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvTrialInfoQA);
      if (tvTrialInfoQA == null) {
        break missingId;
      }

      // Runs only when both lookups succeed; the cast throws ClassCastException if the layout's
      // top element is not a LinearLayout.
      return new LayoutBePremiumButtonBinding((LinearLayout) rootView, btnPremiumTrigger,
          tvTrialInfoQA);
    }
    // id is whichever lookup failed; a missing tvTrialInfoQA gives a name of the form
    // package:id/tvTrialInfoQA.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
