/*
 * Binds the permission-error dialog layout: bind casts the ConstraintLayout root, finds six
 * children in order and keeps them all in final fields. The inflate overloads only inflate the
 * layout and hand its root to bind. A layout lacking any of the six ids therefore fails at the
 * first missing one with a NullPointerException naming it.
 */
package com.melvolio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.melvolio.app.R;

import androidx.viewbinding.ViewBindings;

public final class LayoutDialogPermissonErrorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same view as rootView, not to a child.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvHeader;

  @NonNull
  public final TextView tvSettings;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View view;

  @NonNull
  public final View view2;

  private LayoutDialogPermissonErrorBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout main, @NonNull TextView tvClose, @NonNull TextView tvHeader,
      @NonNull TextView tvSettings, @NonNull TextView tvTitle, @NonNull View view,
      @NonNull View view2) {
    this.rootView = rootView;
    this.main = main;
    this.tvClose = tvClose;
    this.tvHeader = tvHeader;
    this.tvSettings = tvSettings;
    this.tvTitle = tvTitle;
    this.view = view;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogPermissonErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogPermissonErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching leaves the choice of adding the view to the
    // attachToParent flag below.
    View root = inflater.inflate(R.layout.layout_dialog_permisson_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogPermissonErrorBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // main is the root itself, so it needs no lookup and no id is recorded for it; a root of
      // another type throws ClassCastException here before any child is checked.
      ConstraintLayout main = (ConstraintLayout) rootView;

      // Each lookup first stores its id so the code after the block knows which view was missing;
      // with tvHeader absent, tvClose has already been found and the block exits with id equal to
      // R.id.tvHeader.
      id = R.id.tvClose;
      TextView tvClose = ViewBindings.findChildViewById(rootView, R.id.tvClose);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tvHeader;
      TextView tvHeader = ViewBindings.findChildViewById(rootView, R.id.tvHeader);
      if (tvHeader == null) {
        break missingId;
      }

      id = R.id.tvSettings;
      TextView tvSettings = ViewBindings.findChildViewById(rootView, R.id.tvSettings);
      if (tvSettings == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, R.id.tvTitle);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, R.id.view);
      if (view == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, R.id.view2);
      if (view2 == null) {
        break missingId;
      }

      return new LayoutDialogPermissonErrorBinding((ConstraintLayout) rootView, main, tvClose,
          tvHeader, tvSettings, tvTitle, view, view2);
    }
    // Only reached through a break; getResourceName converts the stored id to its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
