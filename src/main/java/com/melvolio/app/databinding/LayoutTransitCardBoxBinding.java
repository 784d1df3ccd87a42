/*
 * Gives typed access to the views of the layout_transit_card_box layout: a ConstraintLayout root
 * holding a Shimmer container, date and title texts, and a line view. inflate creates the tree and
 * passes its root to bind, which casts the root first and then resolves eight child ids in order.
 * The first absent id stops the lookups and is named in a NullPointerException, so a binding is
 * returned only with every view in place.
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

import com.facebook.shimmer.ShimmerFrameLayout;
import com.melvolio.app.R;

import androidx.viewbinding.ViewBindings;

public final class LayoutTransitCardBoxBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as rootView; bind takes it from the root instead of searching for a child.
   */
  @NonNull
  public final ConstraintLayout layoutTransitCard;

  @NonNull
  public final LinearLayout rlTransitDate;

  @NonNull
  public final ShimmerFrameLayout shimmer;

  @NonNull
  public final TextView tvDateNumber;

  @NonNull
  public final TextView tvMonthName;

  @NonNull
  public final TextView tvReadNow;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Kept as a plain View, so any view class with this id is accepted.
   */
  @NonNull
  public final View viewLine;

  /**
   * Private; reached only from bind once all lookups have succeeded.
   */
  private LayoutTransitCardBoxBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layoutTransitCard, @NonNull LinearLayout rlTransitDate,
      @NonNull ShimmerFrameLayout shimmer, @NonNull TextView tvDateNumber,
      @NonNull TextView tvMonthName, @NonNull TextView tvReadNow, @NonNull TextView tvSubTitle,
      @NonNull TextView tvTitle, @NonNull View viewLine) {
    this.rootView = rootView;
    this.layoutTransitCard = layoutTransitCard;
    this.rlTransitDate = rlTransitDate;
    this.shimmer = shimmer;
    this.tvDateNumber = tvDateNumber;
    this.tvMonthName = tvMonthName;
    this.tvReadNow = tvReadNow;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTransitCardBoxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTransitCardBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the returned view is this layout's root; the parent, if
    // given, only supplies layout params, and the addView below needs it to be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_transit_card_box, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A root that is not a ConstraintLayout fails at the first cast with ClassCastException, before
   * any child lookup runs.
   */
  @NonNull
  public static LayoutTransitCardBoxBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    missingId: {
      ConstraintLayout layoutTransitCard = (ConstraintLayout) rootView;

      id = R.id.rlTransitDate;
      LinearLayout rlTransitDate = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.rlTransitDate);
      if (rlTransitDate == null) {
        break missingId;
      }

      id = R.id.shimmer;
      ShimmerFrameLayout shimmer = (ShimmerFrameLayout) ViewBindings.findChildViewById(rootView, R.id.shimmer);
      if (shimmer == null) {
        break missingId;
      }

      id = R.id.tvDateNumber;
      TextView tvDateNumber = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvDateNumber);
      if (tvDateNumber == null) {
        break missingId;
      }

      id = R.id.tvMonthName;
      TextView tvMonthName = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvMonthName);
      if (tvMonthName == null) {
        break missingId;
      }

      id = R.id.tvReadNow;
      TextView tvReadNow = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvReadNow);
      if (tvReadNow == null) {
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

      id = R.id.viewLine;
      // No cast here, unlike the other lookups, because the field is a plain View.
      View viewLine = ViewBindings.findChildViewById(rootView, R.id.viewLine);
      if (viewLine == null) {
        break missingId;
      }

      return new LayoutTransitCardBoxBinding((ConstraintLayout) rootView, layoutTransitCard,
          rlTransitDate, shimmer, tvDateNumber, tvMonthName, tvReadNow, tvSubTitle, tvTitle,
          viewLine);
    }
    // Turns the id of the first missing view into its resource name for the message, e.g.
    // package:id/tvReadNow.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
