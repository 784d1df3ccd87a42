/*
 * Wraps the layout_third_paywall_countdown view tree: inflate builds it and bind fetches a button,
 * a plain View and four TextViews by id, keeping them with the LinearLayout root in one immutable
 * object. All six are required. The first one not found, in lookup order, ends bind with a
 * NullPointerException carrying its resource name.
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

/**
 * Holds references to the views for the binding's lifetime. The fields are final and set once in
 * the private constructor, so a binding always refers to the tree it was made from.
 */
public final class LayoutThirdPaywallCountdownBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnBePremium;

  @NonNull
  public final View line;

  @NonNull
  public final TextView tvCountdown;

  @NonNull
  public final TextView tvCountdownTitle;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceNotDiscount;

  private LayoutThirdPaywallCountdownBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnBePremium, @NonNull View line, @NonNull TextView tvCountdown,
      @NonNull TextView tvCountdownTitle, @NonNull TextView tvPrice,
      @NonNull TextView tvPriceNotDiscount) {
    this.rootView = rootView;
    this.btnBePremium = btnBePremium;
    this.line = line;
    this.tvCountdown = tvCountdown;
    this.tvCountdownTitle = tvCountdownTitle;
    this.tvPrice = tvPrice;
    this.tvPriceNotDiscount = tvPriceNotDiscount;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutThirdPaywallCountdownBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless form: the returned root is not attached and carries no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutThirdPaywallCountdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the parent only shapes layout params. addView attaches on
    // request and needs a non-null parent then.
    View root = inflater.inflate(R.layout.layout_third_paywall_countdown, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutThirdPaywallCountdownBinding bind(@NonNull View rootView) {
    // Each lookup records its id; a missing view breaks out to the error below.
    int id;
    // Each step records the id before looking the view up, so a break leaves id on the failing
    // view. For example, if tvPrice is missing, checks stop there and tvPriceNotDiscount is never
    // searched.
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

      id = R.id.tvCountdown;
      TextView tvCountdown = ViewBindings.findChildViewById(rootView, R.id.tvCountdown);
      if (tvCountdown == null) {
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

      // Casting to LinearLayout throws ClassCastException when bind gets a root of another type.
      return new LayoutThirdPaywallCountdownBinding((LinearLayout) rootView, btnBePremium, line, tvCountdown, tvCountdownTitle, tvPrice,
          tvPriceNotDiscount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
