/*
 * Holds typed references to the views of the dialog_wheel_be_premium layout: a ConstraintLayout
 * root with a button, an image, two text views and a plain view. inflate builds the layout
 * unattached, optionally adds it to a parent, then hands the root to bind. bind looks up each
 * child by id in a fixed order and builds the holder only when all five are found. getRoot and
 * getConstraintRoot return the same root object.
 */
package com.melvolio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.melvolio.app.R;

import androidx.viewbinding.ViewBindings;

public final class DialogWheelBePremiumBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnPremiumTrigger;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView tvBottomDescription;

  @NonNull
  public final TextView tvTrialInfo;

  @NonNull
  public final View view3;

  private DialogWheelBePremiumBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnPremiumTrigger, @NonNull ImageView imageView,
      @NonNull TextView tvBottomDescription, @NonNull TextView tvTrialInfo, @NonNull View view3) {
    this.rootView = rootView;
    this.btnPremiumTrigger = btnPremiumTrigger;
    this.imageView = imageView;
    this.tvBottomDescription = tvBottomDescription;
    this.tvTrialInfo = tvTrialInfo;
    this.view3 = view3;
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
  public static DialogWheelBePremiumBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout_ attributes on the root element are not turned into layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWheelBePremiumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value the layout's own root rather than the parent, which
    // bind needs for its ConstraintLayout cast.
    View root = inflater.inflate(R.layout.dialog_wheel_be_premium, parent, false);
    if (attachToParent) {
      // parent is nullable, but if attachToParent is true and parent is null, this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWheelBePremiumBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id still holding the missing view's id. For example, if
    // the button is found but imageView is not, id equals R.id.imageView when the block exits.
    missingId: {
      id = R.id.btnPremiumTrigger;
      AppCompatButton btnPremiumTrigger = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (btnPremiumTrigger == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.tvBottomDescription;
      TextView tvBottomDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBottomDescription == null) {
        break missingId;
      }

      id = R.id.tvTrialInfo;
      TextView tvTrialInfo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTrialInfo == null) {
        break missingId;
      }

      id = R.id.view3;
      // The lookup is typed as a plain View, so any widget with this id is accepted.
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a ConstraintLayout, even when all children
      // were found.
      return new DialogWheelBePremiumBinding((ConstraintLayout) rootView, btnPremiumTrigger,
          imageView, tvBottomDescription, tvTrialInfo, view3);
    }
    // Turns the numeric id into its resource name, so the message names the view that was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
