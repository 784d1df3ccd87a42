/*
 * Binds a LinearLayout root holding an AppCompatButton, a plain View named line and six TextViews,
 * giving callers typed fields once bind has confirmed that every one of them exists. bind checks
 * the eight ids in declaration order. Any missing id stops the search and is reported by resource
 * name through a NullPointerException, so a partial binding is never returned. The inflate
 * overloads inflate the layout, optionally attach it, and pass the root to bind.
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

public final class LayoutSecondPaywallCountdownBinding implements ViewBinding {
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
  public final TextView tvDiscountPrice;

  @NonNull
  public final TextView tvFirstText;

  @NonNull
  public final TextView tvNoDiscountPrice;

  @NonNull
  public final TextView tvSecondText;

  private LayoutSecondPaywallCountdownBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnBePremium, @NonNull View line, @NonNull TextView tvCountdown,
      @NonNull TextView tvCountdownTitle, @NonNull TextView tvDiscountPrice,
      @NonNull TextView tvFirstText, @NonNull TextView tvNoDiscountPrice,
      @NonNull TextView tvSecondText) {
    this.rootView = rootView;
    this.btnBePremium = btnBePremium;
    this.line = line;
    this.tvCountdown = tvCountdown;
    this.tvCountdownTitle = tvCountdownTitle;
    this.tvDiscountPrice = tvDiscountPrice;
    this.tvFirstText = tvFirstText;
    this.tvNoDiscountPrice = tvNoDiscountPrice;
    this.tvSecondText = tvSecondText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSecondPaywallCountdownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSecondPaywallCountdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while not attaching lets the inflater build the root's layout params from
    // parent. The view returned is the layout's own root, and it is added to parent by hand only
    // when asked.
    View root = inflater.inflate(R.layout.layout_second_paywall_countdown, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSecondPaywallCountdownBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, reported if it is missing.
    int id;
    missingId: {
      // Lookups run in field order, and the first null breaks out of the block with id still set
      // to that view. Example: if tvCountdown is absent, btnBePremium and line are found, id is
      // left at R.id.tvCountdown, and tvCountdownTitle onward are never searched.
      id = R.id.btnBePremium;
      AppCompatButton btnBePremium = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (btnBePremium == null) {
        break missingId;
      }
      id = R.id.line;
      // line is kept as a plain View, so a view of any class with this id is accepted without a
      // cast.
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }
      id = R.id.tvCountdown;
      TextView tvCountdown = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCountdown == null) {
        break missingId;
      }
      id = R.id.tvCountdownTitle;
      TextView tvCountdownTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCountdownTitle == null) {
        break missingId;
      }
      id = R.id.tvDiscountPrice;
      TextView tvDiscountPrice = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountPrice == null) {
        break missingId;
      }
      id = R.id.tvFirstText;
      TextView tvFirstText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFirstText == null) {
        break missingId;
      }
      id = R.id.tvNoDiscountPrice;
      TextView tvNoDiscountPrice = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNoDiscountPrice == null) {
        break missingId;
      }
      id = R.id.tvSecondText;
      TextView tvSecondText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSecondText == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new LayoutSecondPaywallCountdownBinding((LinearLayout) rootView, btnBePremium, line,
          tvCountdown, tvCountdownTitle, tvDiscountPrice, tvFirstText, tvNoDiscountPrice,
          tvSecondText);
    }
    // getResourceName turns the id into a package:id/entry name, so the example above yields a
    // message ending in id/tvCountdown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
