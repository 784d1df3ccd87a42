/*
 * View binding for the fortunes result layout. Its factories inflate the layout detached, attach
 * it to the parent only on request, and then call bind. bind finds six required views by id and
 * builds an immutable holder with them and the root. The lookups run in a fixed order, and the
 * first missing one ends bind with a NullPointerException that names the absent resource.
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
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.melvolio.app.R;

public final class FragmentWheelProductFortunesBinding implements ViewBinding {
  /**
   * getRoot returns this root. bind casts rootView to ConstraintLayout, so the layout's top
   * element must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnClose;

  @NonNull
  public final AppCompatButton btnShare;

  @NonNull
  public final TextView flowTextView;

  @NonNull
  public final ImageView imgMelvolioLogo;

  @NonNull
  public final LinearLayout rlWheelProductRate;

  @NonNull
  public final TextView tvProductTitle;

  /**
   * The constructor is private; only bind constructs instances, once every view has been found.
   */
  private FragmentWheelProductFortunesBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatButton btnClose, @NonNull AppCompatButton btnShare, @NonNull TextView flowTextView, @NonNull ImageView imgMelvolioLogo, @NonNull LinearLayout rlWheelProductRate, @NonNull TextView tvProductTitle) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnShare = btnShare;
    this.flowTextView = flowTextView;
    this.imgMelvolioLogo = imgMelvolioLogo;
    this.rlWheelProductRate = rlWheelProductRate;
    this.tvProductTitle = tvProductTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWheelProductFortunesBinding inflate(@NonNull LayoutInflater inflater) {
    // The layout is inflated with no parent and left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWheelProductFortunesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed here even when attaching, because inflate with true would return the parent
    // instead of the layout root that bind needs.
    View root = inflater.inflate(R.layout.fragment_wheel_product_fortunes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWheelProductFortunesBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out with id still set to the id that was being searched, so the
    // message names the right view.
    missingId: {
      id = R.id.btnClose;
      // Each cast assumes the layout declares this id on a view of the stated class.
      AppCompatButton btnClose = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnShare;
      AppCompatButton btnShare = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.flowTextView;
      TextView flowTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (flowTextView == null) {
        break missingId;
      }

      id = R.id.imgMelvolioLogo;
      ImageView imgMelvolioLogo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgMelvolioLogo == null) {
        break missingId;
      }

      id = R.id.rlWheelProductRate;
      LinearLayout rlWheelProductRate = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlWheelProductRate == null) {
        break missingId;
      }

      id = R.id.tvProductTitle;
      TextView tvProductTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvProductTitle == null) {
        break missingId;
      }

      // This is reached only when all six views were found.
      return new FragmentWheelProductFortunesBinding((ConstraintLayout) rootView, btnClose, btnShare, flowTextView, imgMelvolioLogo, rlWheelProductRate, tvProductTitle);
    }
    // For example, if imgMelvolioLogo is missing, id is R.id.imgMelvolioLogo and its resource name
    // is placed after the fixed prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
