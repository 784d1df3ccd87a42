/*
 * Binds R.layout.layout_paywall_countdown, rooted at a LinearLayout, to fields for an
 * AppCompatButton, a plain View and three TextViews. inflate produces the tree and passes it to
 * bind. bind looks the five children up in order and builds an instance only if all are found; the
 * first missing one raises a NullPointerException naming its id. The root has no public field of
 * its own and is reached through getRoot.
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
import androidx.viewbinding.ViewBinding;

import com.melvolio.app.R;

import androidx.viewbinding.ViewBindings;

public final class LayoutPaywallCountdownBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnBePremium;

  /**
   * Typed as plain View, so bind accepts a view of any class under this id.
   */
  @NonNull
  public final View line;

  @NonNull
  public final TextView tvCountdownTitle;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceNotDiscount;

  private LayoutPaywallCountdownBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnBePremium, @NonNull View line,
      @NonNull TextView tvCountdownTitle, @NonNull TextView tvPrice,
      @NonNull TextView tvPriceNotDiscount) {
    this.rootView = rootView;
    this.btnBePremium = btnBePremium;
    this.line = line;
    this.tvCountdownTitle = tvCountdownTitle;
    this.tvPrice = tvPrice;
    this.tvPriceNotDiscount = tvPriceNotDiscount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPaywallCountdownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPaywallCountdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies only layout params here. Attaching is done below, so bind gets the layout
    // root.
    View root = inflater.inflate(R.layout.layout_paywall_countdown, parent, false);
    // A non-null parent is required when true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPaywallCountdownBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so the message after a break names that view.
    int id;
    missingId: {
      id = R.id.btnBePremium;
      AppCompatButton btnBePremium = ViewBindings.findChildViewById(rootView, R.id.btnBePremium);
      if (btnBePremium == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, R.id.line);
      if (line == null) {
        break missingId;
      }

      id = R.id.tvCountdownTitle;
      TextView tvCountdownTitle = ViewBindings.findChildViewById(rootView, R.id.tvCountdownTitle);
      if (tvCountdownTitle == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, R.id.tvPrice);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvPriceNotDiscount;
      TextView tvPriceNotDiscount = ViewBindings.findChildViewById(rootView, R.id.tvPriceNotDiscount);
      if (tvPriceNotDiscount == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after all lookups. A root of another type
      // throws ClassCastException only once every child has been found.
      return new LayoutPaywallCountdownBinding((LinearLayout) rootView, btnBePremium, line,
          tvCountdownTitle, tvPrice, tvPriceNotDiscount);
    }
    // Example: if only tvPriceNotDiscount is absent, four lookups succeed, the fifth breaks, and
    // the message names tvPriceNotDiscount.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
