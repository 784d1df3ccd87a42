/*
 * Holds the views of the empty-notifications layout: a button, an image and two text views.
 * inflate inflates the layout without attaching, adds it to the parent only on request, and then
 * calls bind. bind looks up the four children in order and throws a NullPointerException that
 * names the first missing one. The root is kept privately and returned by getRoot.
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

/**
 * A view binding class for the layout layout/layout_notification_empty.xml.
 */
public final class LayoutNotificationEmptyBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnAllowNotification;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  private LayoutNotificationEmptyBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnAllowNotification, @NonNull ImageView imageView2,
      @NonNull TextView tvSubTitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnAllowNotification = btnAllowNotification;
    this.imageView2 = imageView2;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNotificationEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNotificationEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout parameters here; attaching is done separately below.
    View root = inflater.inflate(R.layout.layout_notification_empty, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNotificationEmptyBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first records its id; falling out of the block keeps the id of the first view
    // that was not found.
    missingId: {
      id = R.id.btnAllowNotification;
      AppCompatButton btnAllowNotification = (AppCompatButton) ViewBindings.findChildViewById(rootView, R.id.btnAllowNotification);
      if (btnAllowNotification != null) {
        id = R.id.imageView2;
        ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(rootView, R.id.imageView2);
        if (imageView2 != null) {
          id = R.id.tvSubTitle;
          TextView tvSubTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvSubTitle);
          if (tvSubTitle != null) {
            id = R.id.tvTitle;
            TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvTitle);
            if (tvTitle != null) {
              // Reached only when all four lookups succeeded; the root must be a ConstraintLayout
              // or this cast throws.
              return new LayoutNotificationEmptyBinding((ConstraintLayout) rootView,
                  btnAllowNotification, imageView2, tvSubTitle, tvTitle);
            }
          }
        }
      }
    }
    // For example, if only tvSubTitle is absent, id is R.id.tvSubTitle and the message names that
    // view's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
