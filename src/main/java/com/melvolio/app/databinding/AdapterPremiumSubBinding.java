/*
 * Binds the adapter_premium_sub layout: a RelativeLayout root with nine required descendants,
 * namely two nested RelativeLayouts, five TextViews, an ImageView and a plain View. inflate always
 * produces a detached tree, attaches it only on request, then delegates to bind. bind checks the
 * nine ids in declaration order and assigns each to id first, so failure reporting needs no
 * per-view bookkeeping. It returns a fully populated binding or throws.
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
import androidx.viewbinding.ViewBinding;

import com.melvolio.app.R;

import androidx.viewbinding.ViewBindings;

public final class AdapterPremiumSubBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgSelected;

  @NonNull
  public final RelativeLayout linMain;

  /**
   * relSubscription is a RelativeLayout in this binding, unlike the LinearLayout of the same id in
   * AdapterPremiumListBinding. The two bindings cast the shared id differently, so each layout
   * must keep its own type.
   */
  @NonNull
  public final RelativeLayout relSubscription;

  @NonNull
  public final TextView tvAnnualPrice;

  @NonNull
  public final TextView tvJustPrice;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceTitle;

  @NonNull
  public final TextView tvTag;

  /**
   * view is held as a base View, so the binding exposes no type-specific methods for it.
   */
  @NonNull
  public final View view;

  private AdapterPremiumSubBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgSelected, @NonNull RelativeLayout linMain,
      @NonNull RelativeLayout relSubscription, @NonNull TextView tvAnnualPrice,
      @NonNull TextView tvJustPrice, @NonNull TextView tvPrice, @NonNull TextView tvPriceTitle,
      @NonNull TextView tvTag, @NonNull View view) {
    this.rootView = rootView;
    this.imgSelected = imgSelected;
    this.linMain = linMain;
    this.relSubscription = relSubscription;
    this.tvAnnualPrice = tvAnnualPrice;
    this.tvJustPrice = tvJustPrice;
    this.tvPrice = tvPrice;
    this.tvPriceTitle = tvPriceTitle;
    this.tvTag = tvTag;
    this.view = view;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterPremiumSubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterPremiumSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated root is not attached yet, so its XML layout parameters are resolved against
    // parent if one is given, without adding it.
    View root = inflater.inflate(R.layout.adapter_premium_sub, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterPremiumSubBinding bind(@NonNull View rootView) {
    // With nine sequential checks, a missing ninth view (R.id.view) is discovered only after eight
    // successful lookups. The earlier results are discarded when the exception is thrown.
    int id;
    missingId: {
      id = R.id.imgSelected;
      ImageView imgSelected = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgSelected == null) {
        break missingId;
      }

      id = R.id.linMain;
      RelativeLayout linMain = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (linMain == null) {
        break missingId;
      }

      id = R.id.relSubscription;
      RelativeLayout relSubscription = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (relSubscription == null) {
        break missingId;
      }

      id = R.id.tvAnnualPrice;
      TextView tvAnnualPrice = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAnnualPrice == null) {
        break missingId;
      }

      id = R.id.tvJustPrice;
      TextView tvJustPrice = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvJustPrice == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvPriceTitle;
      TextView tvPriceTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPriceTitle == null) {
        break missingId;
      }

      id = R.id.tvTag;
      TextView tvTag = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded. The root is cast to RelativeLayout, which
      // throws ClassCastException for any other root type passed to bind.
      return new AdapterPremiumSubBinding((RelativeLayout) rootView, imgSelected, linMain,
          relSubscription, tvAnnualPrice, tvJustPrice, tvPrice, tvPriceTitle, tvTag, view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
