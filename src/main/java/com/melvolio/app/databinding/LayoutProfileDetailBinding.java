/*
 * Binds the profile detail layout, a ConstraintLayout root holding two LinearLayout rows and two
 * text views, into one object with typed fields. inflate creates the view tree and delegates to
 * bind. bind looks up each required child by id inside the root and then calls the private
 * constructor. A missing child ends in a NullPointerException carrying that child's resource name.
 */
package com.melvolio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.melvolio.app.R;

import androidx.viewbinding.ViewBindings;

public final class LayoutProfileDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as rootView: bind takes it from the root itself, not from a child lookup.
   */
  @NonNull
  public final ConstraintLayout layoutDetail;

  @NonNull
  public final LinearLayout layoutGoldHistory;

  @NonNull
  public final LinearLayout layoutRateApp;

  @NonNull
  public final TextView tvCreditHistory;

  @NonNull
  public final TextView tvRateApp;

  private LayoutProfileDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layoutDetail, @NonNull LinearLayout layoutGoldHistory,
      @NonNull LinearLayout layoutRateApp, @NonNull TextView tvCreditHistory,
      @NonNull TextView tvRateApp) {
    this.rootView = rootView;
    this.layoutDetail = layoutDetail;
    this.layoutGoldHistory = layoutGoldHistory;
    this.layoutRateApp = layoutRateApp;
    this.tvCreditHistory = tvCreditHistory;
    this.tvRateApp = tvRateApp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Casts the root before any lookup, so a root of the wrong type throws a ClassCastException
   * before any missing child can be reported. The four children are then checked in field order,
   * from layoutGoldHistory to tvRateApp.
   */
  @NonNull
  public static LayoutProfileDetailBinding bind(@NonNull View rootView) {
    // id holds the id of the child being looked up, so a missing one can be reported.
    int id;
    missingId: {
      ConstraintLayout layoutDetail = (ConstraintLayout) rootView;

      id = R.id.layoutGoldHistory;
      LinearLayout layoutGoldHistory = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutGoldHistory == null) {
        break missingId;
      }

      id = R.id.layoutRateApp;
      LinearLayout layoutRateApp = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutRateApp == null) {
        break missingId;
      }

      id = R.id.tvCreditHistory;
      TextView tvCreditHistory = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCreditHistory == null) {
        break missingId;
      }

      id = R.id.tvRateApp;
      TextView tvRateApp = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRateApp == null) {
        break missingId;
      }

      return new LayoutProfileDetailBinding((ConstraintLayout) rootView, layoutDetail,
          layoutGoldHistory, layoutRateApp, tvCreditHistory, tvRateApp);
    }
    // id still holds the id of the lookup that broke out, so the message names exactly that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static LayoutProfileDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attaching, so the caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutProfileDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters; attaching happens on the next line so that
    // bind still receives the inflated root.
    View root = inflater.inflate(R.layout.layout_profile_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
