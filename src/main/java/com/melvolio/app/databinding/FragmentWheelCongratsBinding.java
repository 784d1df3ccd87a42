/*
 * Holds typed references to the views of the fragment_wheel_congrats layout, so callers reach them
 * without repeated ID lookups. The inflate methods build the view tree from that layout and pass
 * its root to bind. bind finds each required child by ID, checks that it exists and hands all of
 * them to the private constructor; it can also be called directly on a tree that is already
 * inflated. Every field is final and set once, so an instance always reflects the one tree it was
 * bound to, and getRoot returns that tree's top view.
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
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.melvolio.app.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentWheelCongratsBinding {
  /**
   * Top view of the bound tree; bind passes the same object for mainLayout, so the two fields
   * always refer to one view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bgCode;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final AppCompatButton btnGetReward;

  @NonNull
  public final ConstraintLayout clYearly;

  @NonNull
  public final ImageView imgCongrats;

  @NonNull
  public final ImageView imgCongratsTitle;

  @NonNull
  public final LinearLayout lnPackage;

  /**
   * Not found by ID like the other fields: bind fills it by casting the root view itself.
   */
  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final RelativeLayout rlCode;

  @NonNull
  public final TextView tvBottomDesc;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvCongratsTitle;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final TextView tvDiscountTitle;

  @NonNull
  public final TextView tvPackageNoDiscPrice;

  @NonNull
  public final TextView tvPackagePrice;

  @NonNull
  public final TextView tvPackageTitle;

  /**
   * Only bind calls this constructor, and only after all sixteen ID lookups have found a view, so
   * none of the arguments is null here.
   */
  private FragmentWheelCongratsBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView bgCode,
      @NonNull ImageView btnClose, @NonNull AppCompatButton btnGetReward,
      @NonNull ConstraintLayout clYearly, @NonNull ImageView imgCongrats,
      @NonNull ImageView imgCongratsTitle, @NonNull LinearLayout lnPackage,
      @NonNull ConstraintLayout mainLayout, @NonNull RelativeLayout rlCode,
      @NonNull TextView tvBottomDesc, @NonNull TextView tvCode, @NonNull TextView tvCongratsTitle,
      @NonNull TextView tvDiscount, @NonNull TextView tvDiscountTitle,
      @NonNull TextView tvPackageNoDiscPrice, @NonNull TextView tvPackagePrice,
      @NonNull TextView tvPackageTitle) {
    this.rootView = rootView;
    this.bgCode = bgCode;
    this.btnClose = btnClose;
    this.btnGetReward = btnGetReward;
    this.clYearly = clYearly;
    this.imgCongrats = imgCongrats;
    this.imgCongratsTitle = imgCongratsTitle;
    this.lnPackage = lnPackage;
    this.mainLayout = mainLayout;
    this.rlCode = rlCode;
    this.tvBottomDesc = tvBottomDesc;
    this.tvCode = tvCode;
    this.tvCongratsTitle = tvCongratsTitle;
    this.tvDiscount = tvDiscount;
    this.tvDiscountTitle = tvDiscountTitle;
    this.tvPackageNoDiscPrice = tvPackageNoDiscPrice;
    this.tvPackagePrice = tvPackagePrice;
    this.tvPackageTitle = tvPackageTitle;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is attached
   * nowhere; the caller must add it to a view hierarchy itself.
   */
  @NonNull
  public static FragmentWheelCongratsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is given parent so it can build the root's layout params, but it is told not to
   * attach. Attaching happens only through addView below, so parent must be non-null whenever
   * attachToParent is true.
   */
  @NonNull
  public static FragmentWheelCongratsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_wheel_congrats, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a required view is missing the exception is thrown with
    // the root already added to parent.
    return bind(root);
  }

  /**
   * Lookups run in a fixed order and stop at the first ID that finds no view, so only that one ID
   * is reported even if several are missing. A view of the wrong class fails its cast with
   * ClassCastException, and rootView itself must be a ConstraintLayout.
   */
  @NonNull
  public static FragmentWheelCongratsBinding bind(@NonNull View rootView) {
    // Any lookup that fails leaves the block with its ID still in "id" for the error below.
    int id;
    missingId: {
      id = R.id.bgCode;
      // For example, if the layout had no bgCode view, the lookup returns null and the block is
      // left at once with id still holding R.id.bgCode.
      ImageView bgCode = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (bgCode == null) {
        break missingId;
      }

      id = R.id.btnClose;
      ImageView btnClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnGetReward;
      AppCompatButton btnGetReward = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (btnGetReward == null) {
        break missingId;
      }

      id = R.id.clYearly;
      ConstraintLayout clYearly = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clYearly == null) {
        break missingId;
      }

      id = R.id.imgCongrats;
      ImageView imgCongrats = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgCongrats == null) {
        break missingId;
      }

      id = R.id.imgCongratsTitle;
      ImageView imgCongratsTitle = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgCongratsTitle == null) {
        break missingId;
      }

      id = R.id.lnPackage;
      LinearLayout lnPackage = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (lnPackage == null) {
        break missingId;
      }

      // The root is cast rather than searched for, so no ID is checked at this step and the error
      // below can never name this view.
      ConstraintLayout mainLayout = (ConstraintLayout) rootView;

      id = R.id.rlCode;
      RelativeLayout rlCode = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlCode == null) {
        break missingId;
      }

      id = R.id.tvBottomDesc;
      TextView tvBottomDesc = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBottomDesc == null) {
        break missingId;
      }

      id = R.id.tvCode;
      TextView tvCode = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tvCongratsTitle;
      TextView tvCongratsTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCongratsTitle == null) {
        break missingId;
      }

      id = R.id.tvDiscount;
      TextView tvDiscount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDiscount == null) {
        break missingId;
      }

      id = R.id.tvDiscountTitle;
      TextView tvDiscountTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountTitle == null) {
        break missingId;
      }

      id = R.id.tvPackageNoDiscPrice;
      TextView tvPackageNoDiscPrice = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPackageNoDiscPrice == null) {
        break missingId;
      }

      id = R.id.tvPackagePrice;
      TextView tvPackagePrice = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPackagePrice == null) {
        break missingId;
      }

      id = R.id.tvPackageTitle;
      TextView tvPackageTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPackageTitle == null) {
        break missingId;
      }

      // Reached only when every lookup found its view; the root is cast again to fill the private
      // rootView field.
      return new FragmentWheelCongratsBinding((ConstraintLayout) rootView, bgCode, btnClose,
          btnGetReward, clYearly, imgCongrats, imgCongratsTitle, lnPackage, mainLayout, rlCode,
          tvBottomDesc, tvCode, tvCongratsTitle, tvDiscount, tvDiscountTitle,
          tvPackageNoDiscPrice, tvPackagePrice, tvPackageTitle);
    }
    // getResourceName turns the numeric ID into its readable resource name; a missing tvCode, for
    // instance, gives a message ending in "id/tvCode".
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing is returned on this path, so a caller never receives a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
