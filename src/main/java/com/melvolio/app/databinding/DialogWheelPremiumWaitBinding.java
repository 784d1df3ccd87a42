/*
 * Holds typed references to the dialog_wheel_premium_wait layout: a ConstraintLayout root with a
 * button, three text views and a plain divider-named view. The one-argument inflate delegates with
 * no parent and no attachment, and the three-argument form inflates and then calls bind. bind
 * finds the five children by id in order and throws on the first absent one. getConstraintRoot and
 * getRoot both return the rootView field.
 */
package com.melvolio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.melvolio.app.R;

import androidx.viewbinding.ViewBindings;

public final class DialogWheelPremiumWaitBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnWheelNoGoldPopup;

  @NonNull
  public final TextView tvWheelPremiumNoGold;

  @NonNull
  public final TextView tvWheelPremiumNoGoldCost;

  @NonNull
  public final TextView tvWheelProductTitle;

  @NonNull
  public final View viewLine;

  private DialogWheelPremiumWaitBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnWheelNoGoldPopup, @NonNull TextView tvWheelPremiumNoGold,
      @NonNull TextView tvWheelPremiumNoGoldCost, @NonNull TextView tvWheelProductTitle,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.btnWheelNoGoldPopup = btnWheelNoGoldPopup;
    this.tvWheelPremiumNoGold = tvWheelPremiumNoGold;
    this.tvWheelPremiumNoGoldCost = tvWheelPremiumNoGoldCost;
    this.tvWheelProductTitle = tvWheelProductTitle;
    this.viewLine = viewLine;
  }

  @NonNull
  public View getRoot() {
    return getConstraintRoot();
  }

  @NonNull
  public ConstraintLayout getConstraintRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWheelPremiumWaitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWheelPremiumWaitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand afterwards, so inflation always returns the layout root rather
    // than the parent.
    View root = inflater.inflate(R.layout.dialog_wheel_premium_wait, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWheelPremiumWaitBinding bind(@NonNull View rootView) {
    int id;
    // The block runs the lookups in field order. On the first null, break skips construction and
    // id names the missing view.
    missingId: {
      id = R.id.btnWheelNoGoldPopup;
      AppCompatButton btnWheelNoGoldPopup = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (btnWheelNoGoldPopup == null) {
        break missingId;
      }

      id = R.id.tvWheelPremiumNoGold;
      TextView tvWheelPremiumNoGold = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvWheelPremiumNoGold == null) {
        break missingId;
      }

      id = R.id.tvWheelPremiumNoGoldCost;
      TextView tvWheelPremiumNoGoldCost = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvWheelPremiumNoGoldCost == null) {
        break missingId;
      }

      id = R.id.tvWheelProductTitle;
      TextView tvWheelProductTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvWheelProductTitle == null) {
        break missingId;
      }

      id = R.id.viewLine;
      // viewLine is found as a plain View, so its widget type in the layout is not checked.
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // A non-ConstraintLayout root fails here with ClassCastException after all five lookups have
      // passed.
      return new DialogWheelPremiumWaitBinding((ConstraintLayout) rootView, btnWheelNoGoldPopup,
          tvWheelPremiumNoGold, tvWheelPremiumNoGoldCost, tvWheelProductTitle, viewLine);
    }
    // Reached only through break. The resource name of id goes into the NullPointerException
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
