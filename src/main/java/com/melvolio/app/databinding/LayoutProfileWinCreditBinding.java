/*
 * Binds the profile "win credit" layout: a ConstraintLayout root with an icon, three LinearLayout
 * rows and a text view for each row. inflate creates the views from the layout resource and passes
 * the root to bind. bind finds all seven children by id, each inside that root, before calling the
 * private constructor. Unlike some sibling bindings, no field here aliases the root; the root is
 * reachable only through getRoot(). An absent child ends binding with a NullPointerException
 * naming it.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.melvolio.app.R;

import androidx.viewbinding.ViewBindings;

public final class LayoutProfileWinCreditBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final LinearLayout layoutCreditHistory;

  /**
   * Shares its id name with a field of the profile detail binding. Each binding searches only
   * within its own root, so this field refers to a view of this layout.
   */
  @NonNull
  public final LinearLayout layoutRateApp;

  @NonNull
  public final LinearLayout layoutShareAndWin;

  @NonNull
  public final TextView tvCreditHistory;

  @NonNull
  public final TextView tvRateApp;

  @NonNull
  public final TextView tvShareAndWin;

  private LayoutProfileWinCreditBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgIcon, @NonNull LinearLayout layoutCreditHistory,
      @NonNull LinearLayout layoutRateApp, @NonNull LinearLayout layoutShareAndWin,
      @NonNull TextView tvCreditHistory, @NonNull TextView tvRateApp,
      @NonNull TextView tvShareAndWin) {
    this.rootView = rootView;
    this.imgIcon = imgIcon;
    this.layoutCreditHistory = layoutCreditHistory;
    this.layoutRateApp = layoutRateApp;
    this.layoutShareAndWin = layoutShareAndWin;
    this.tvCreditHistory = tvCreditHistory;
    this.tvRateApp = tvRateApp;
    this.tvShareAndWin = tvShareAndWin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Seven lookups run in field order, and none of them is the root. For example, if only
   * tvShareAndWin is absent, the six earlier lookups succeed, and the message names tvShareAndWin.
   */
  @NonNull
  public static LayoutProfileWinCreditBinding bind(@NonNull View rootView) {
    // id holds the id of the child being looked up, so a missing one can be reported.
    int id;
    missingId: {
      id = R.id.imgIcon;
      ImageView imgIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.layoutCreditHistory;
      LinearLayout layoutCreditHistory = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutCreditHistory == null) {
        break missingId;
      }

      id = R.id.layoutRateApp;
      LinearLayout layoutRateApp = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutRateApp == null) {
        break missingId;
      }

      id = R.id.layoutShareAndWin;
      LinearLayout layoutShareAndWin = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutShareAndWin == null) {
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

      id = R.id.tvShareAndWin;
      TextView tvShareAndWin = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvShareAndWin == null) {
        break missingId;
      }

      // This cast is the only check on the root's type, and it runs after every child is found, so
      // a missing child is reported first.
      return new LayoutProfileWinCreditBinding((ConstraintLayout) rootView, imgIcon,
          layoutCreditHistory, layoutRateApp, layoutShareAndWin, tvCreditHistory, tvRateApp,
          tvShareAndWin);
    }
    // Builds the message from the id left over from the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static LayoutProfileWinCreditBinding inflate(@NonNull LayoutInflater inflater) {
    // The result is detached; the caller must add getRoot() to a parent before it is shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutProfileWinCreditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so that bind gets the layout's own root; attaching, if
    // requested, follows as a separate addView.
    View root = inflater.inflate(R.layout.layout_profile_win_credit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
