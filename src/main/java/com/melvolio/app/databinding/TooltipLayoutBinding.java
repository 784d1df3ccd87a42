/*
 * Binds the tooltip_layout view tree into typed fields: a ConstraintLayout root, a close image
 * view, and text views for the close button, the tooltip text and the step. inflate creates the
 * tree and passes it to bind. bind requires all four children and throws a NullPointerException
 * with the resource name of the first one it cannot find.
 */
package com.melvolio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.melvolio.app.R;

import androidx.viewbinding.ViewBindings;

public final class TooltipLayoutBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnClose;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final TextView tooltipText;

  @NonNull
  public final TextView tvStep;

  private TooltipLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnClose,
      @NonNull ImageView imgClose, @NonNull TextView tooltipText, @NonNull TextView tvStep) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.imgClose = imgClose;
    this.tooltipText = tooltipText;
    this.tvStep = tvStep;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TooltipLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TooltipLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params at this point; the root is attached below only on
    // request, and a null parent with attachToParent true makes addView throw
    // NullPointerException.
    View root = inflater.inflate(R.layout.tooltip_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TooltipLayoutBinding bind(@NonNull View rootView) {
    // Holds the id being searched, so a break reports that view. For example, if only tvStep is
    // absent, the message names R.id.tvStep.
    int id;
    missingId: {
      id = R.id.btnClose;
      // btnClose is looked up as a TextView; a view of an unrelated type under this id throws
      // ClassCastException.
      TextView btnClose = (TextView) ViewBindings.findChildViewById(rootView, R.id.btnClose);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.imgClose;
      ImageView imgClose = (ImageView) ViewBindings.findChildViewById(rootView, R.id.imgClose);
      if (imgClose == null) {
        break missingId;
      }

      // The resource id is tooltip_text while the field is tooltipText; renaming either one must
      // keep this lookup in step.
      id = R.id.tooltip_text;
      TextView tooltipText = (TextView) ViewBindings.findChildViewById(rootView, R.id.tooltip_text);
      if (tooltipText == null) {
        break missingId;
      }

      id = R.id.tvStep;
      TextView tvStep = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvStep);
      if (tvStep == null) {
        break missingId;
      }

      // The root is cast unchecked; a root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new TooltipLayoutBinding((ConstraintLayout) rootView, btnClose, imgClose, tooltipText,
          tvStep);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
