/*
 * Binds the dialog_alert_error layout: a ConstraintLayout root with an ImageView and four
 * TextViews. Both inflate overloads end in bind, which searches the five ids in field order. It
 * hands back a binding only when all exist, and otherwise raises an exception that names the first
 * missing one. Callers that already hold the inflated dialog view can call bind directly and skip
 * inflation.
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
import androidx.viewbinding.ViewBinding;

import com.melvolio.app.R;

import androidx.viewbinding.ViewBindings;

public final class DialogAlertErrorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView6;

  @NonNull
  public final TextView textViewDetail;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvInbox;

  @NonNull
  public final TextView tvTitle;

  private DialogAlertErrorBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView6, @NonNull TextView textViewDetail, @NonNull TextView tvClose,
      @NonNull TextView tvInbox, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imageView6 = imageView6;
    this.textViewDetail = textViewDetail;
    this.tvClose = tvClose;
    this.tvInbox = tvInbox;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAlertErrorBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, layout parameters declared on the root in XML have no container to be
    // resolved against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAlertErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_alert_error, parent, false);
    // parent is annotated Nullable, but reaching addView with a null parent throws, so
    // attachToParent true requires a real parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAlertErrorBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The order here fixes which id is reported. If imageView6 and tvTitle are both missing,
      // only imageView6 appears in the message.
      id = R.id.imageView6;
      ImageView imageView6 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView6 == null) {
        break missingId;
      }

      id = R.id.textViewDetail;
      TextView textViewDetail = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewDetail == null) {
        break missingId;
      }

      id = R.id.tvClose;
      TextView tvClose = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tvInbox;
      TextView tvInbox = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvInbox == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // All five children are non-null at this point, matching the NonNull annotations on the
      // fields.
      return new DialogAlertErrorBinding((ConstraintLayout) rootView, imageView6, textViewDetail,
          tvClose, tvInbox, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
