/*
 * Binds the adapter_premium_list layout, whose RelativeLayout root contains an ImageView, a nested
 * RelativeLayout, a LinearLayout and three TextViews. Whether reached through inflate or called on
 * an existing view, bind resolves all six children by id and casts each to the type stated in its
 * field. It builds the binding only when every one is present, and a single missing child aborts
 * the whole bind with an exception naming it.
 */
package com.melvolio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melvolio.app.R;

import androidx.viewbinding.ViewBindings;

public final class AdapterPremiumListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgViewChoose;

  @NonNull
  public final RelativeLayout relList;

  /**
   * Declared as a LinearLayout here, so the view under R.id.relSubscription in this layout must be
   * a LinearLayout or bind fails on the cast.
   */
  @NonNull
  public final LinearLayout relSubscription;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceTitle;

  @NonNull
  public final TextView tvTag;

  private AdapterPremiumListBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgViewChoose, @NonNull RelativeLayout relList,
      @NonNull LinearLayout relSubscription, @NonNull TextView tvPrice,
      @NonNull TextView tvPriceTitle, @NonNull TextView tvTag) {
    this.rootView = rootView;
    this.imgViewChoose = imgViewChoose;
    this.relList = relList;
    this.relSubscription = relSubscription;
    this.tvPrice = tvPrice;
    this.tvPriceTitle = tvPriceTitle;
    this.tvTag = tvTag;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterPremiumListBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent and no attaching, so the result's root is not placed in
    // any hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterPremiumListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_premium_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterPremiumListBinding bind(@NonNull View rootView) {
    // Each step below assigns id before its lookup, so at a break id is exactly the view that was
    // not found. For example, with tvPrice absent, id is R.id.tvPrice, and tvPriceTitle and tvTag
    // are never searched.
    int id;
    missingId: {
      id = R.id.imgViewChoose;
      ImageView imgViewChoose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgViewChoose == null) {
        break missingId;
      }

      id = R.id.relList;
      RelativeLayout relList = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (relList == null) {
        break missingId;
      }

      id = R.id.relSubscription;
      LinearLayout relSubscription = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (relSubscription == null) {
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

      return new AdapterPremiumListBinding((RelativeLayout) rootView, imgViewChoose, relList,
          relSubscription, tvPrice, tvPriceTitle, tvTag);
    }
    // Builds the message from the readable resource name rather than the raw integer, for example
    // ending in id/tvTag when tvTag was the missing child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
