/*
 * Holds typed references to the dialog_wheel_premium_info layout: a ConstraintLayout root with a
 * button, a RelativeLayout and four text views. inflate creates the view tree without attaching
 * it, adds it to parent only on request, and always finishes through bind. bind checks each of the
 * six children in order and builds the holder only when every one is present. The private
 * constructor is reached only from bind, so every field is non-null once an instance exists.
 */
package com.melvolio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.melvolio.app.R;

import androidx.viewbinding.ViewBindings;

public final class DialogWheelPremiumInfoBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnWheelSpinPopup;

  @NonNull
  public final RelativeLayout rlPremiumDesc;

  @NonNull
  public final TextView tvChangeAccountCheckbox;

  @NonNull
  public final TextView tvWheelPremiumGoldCost;

  @NonNull
  public final TextView tvWheelPremiumSpinPopupText;

  @NonNull
  public final TextView tvWheelProductTitle;

  private DialogWheelPremiumInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnWheelSpinPopup, @NonNull RelativeLayout rlPremiumDesc,
      @NonNull TextView tvChangeAccountCheckbox, @NonNull TextView tvWheelPremiumGoldCost,
      @NonNull TextView tvWheelPremiumSpinPopupText, @NonNull TextView tvWheelProductTitle) {
    this.rootView = rootView;
    this.btnWheelSpinPopup = btnWheelSpinPopup;
    this.rlPremiumDesc = rlPremiumDesc;
    this.tvChangeAccountCheckbox = tvChangeAccountCheckbox;
    this.tvWheelPremiumGoldCost = tvWheelPremiumGoldCost;
    this.tvWheelPremiumSpinPopupText = tvWheelPremiumSpinPopupText;
    this.tvWheelProductTitle = tvWheelProductTitle;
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
  public static DialogWheelPremiumInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, so the caller must add getRoot to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWheelPremiumInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachment off, so the returned view is this layout's root, which bind then
    // casts.
    View root = inflater.inflate(R.layout.dialog_wheel_premium_info, parent, false);
    if (attachToParent) {
      // parent is marked nullable, yet a true flag with a null parent throws NullPointerException
      // here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWheelPremiumInfoBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block is the single exit for failures. Each null lookup jumps past the
    // constructor call, leaving id at the view that was not found.
    missingId: {
      id = R.id.btnWheelSpinPopup;
      AppCompatButton btnWheelSpinPopup = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (btnWheelSpinPopup == null) {
        break missingId;
      }

      id = R.id.rlPremiumDesc;
      // The cast throws ClassCastException if the view with this id is not a RelativeLayout. That
      // is a different failure from a missing id.
      RelativeLayout rlPremiumDesc = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlPremiumDesc == null) {
        break missingId;
      }

      id = R.id.tvChangeAccountCheckbox;
      TextView tvChangeAccountCheckbox = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvChangeAccountCheckbox == null) {
        break missingId;
      }

      id = R.id.tvWheelPremiumGoldCost;
      TextView tvWheelPremiumGoldCost = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvWheelPremiumGoldCost == null) {
        break missingId;
      }

      id = R.id.tvWheelPremiumSpinPopupText;
      TextView tvWheelPremiumSpinPopupText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvWheelPremiumSpinPopupText == null) {
        break missingId;
      }

      id = R.id.tvWheelProductTitle;
      TextView tvWheelProductTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvWheelProductTitle == null) {
        break missingId;
      }

      // Argument order must match the constructor parameters. Several are TextViews, so swapping
      // two of them would still compile.
      return new DialogWheelPremiumInfoBinding((ConstraintLayout) rootView, btnWheelSpinPopup,
          rlPremiumDesc, tvChangeAccountCheckbox, tvWheelPremiumGoldCost,
          tvWheelPremiumSpinPopupText, tvWheelProductTitle);
    }
    // Resolves id to its resource name for the message. For example, a missing tvWheelProductTitle
    // would be reported by that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
