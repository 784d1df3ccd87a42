/*
 * Holds typed references to the dialog_wheel_congrats_close layout: a ConstraintLayout root with a
 * button, an image and two text views. Either inflate overload ends in bind. bind resolves the
 * four children by id and fails on the first one that is absent. getRoot returns the root as a
 * plain View by delegating to getConstraintRoot.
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

public final class DialogWheelCongratsCloseBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnBackToReward;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvTitle;

  private DialogWheelCongratsCloseBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnBackToReward, @NonNull ImageView imageView,
      @NonNull TextView tvClose, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnBackToReward = btnBackToReward;
    this.imageView = imageView;
    this.tvClose = tvClose;
    this.tvTitle = tvTitle;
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
  public static DialogWheelCongratsCloseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWheelCongratsCloseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is never attached during inflation, so the returned view is the layout root
    // itself and not the parent.
    View root = inflater.inflate(R.layout.dialog_wheel_congrats_close, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true fails here with NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWheelCongratsCloseBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order. A break leaves id set to the absent view, so only the first
    // missing view is reported even if several are gone.
    missingId: {
      id = R.id.btnBackToReward;
      AppCompatButton btnBackToReward = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (btnBackToReward == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.tvClose;
      TextView tvClose = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a root of another type throws
      // ClassCastException instead of the missing-view error.
      return new DialogWheelCongratsCloseBinding((ConstraintLayout) rootView, btnBackToReward,
          imageView, tvClose, tvTitle);
    }
    // Reached only by a break. The exception type is NullPointerException and the message carries
    // the resource name of id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
