/*
 * Wraps the layout_iys view tree in an object with one typed field per view. The tree is a
 * ConstraintLayout root holding six text views and one AppCompatButton. Both inflate overloads
 * inflate the layout and pass its root to bind, which looks up each child by id in a fixed order.
 * The wrapper is built only when every lookup succeeds; otherwise bind throws a
 * NullPointerException naming the first id not found.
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

public final class LayoutIysBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView textViewEmail;

  @NonNull
  public final TextView textViewPhone;

  @NonNull
  public final TextView textViewSms;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final AppCompatButton tvDone;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind, after each view has been found.
   */
  private LayoutIysBinding(@NonNull ConstraintLayout rootView, @NonNull TextView textViewEmail,
      @NonNull TextView textViewPhone, @NonNull TextView textViewSms, @NonNull TextView tvDetail,
      @NonNull AppCompatButton tvDone, @NonNull TextView tvMore, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.textViewEmail = textViewEmail;
    this.textViewPhone = textViewPhone;
    this.textViewSms = textViewSms;
    this.tvDetail = tvDetail;
    this.tvDone = tvDone;
    this.tvMore = tvMore;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutIysBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater ignores the root's layout_ attributes until the view is added
    // to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutIysBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets LayoutInflater build layout params from it without
    // adding the view, so root is always the inflated view itself.
    View root = inflater.inflate(R.layout.layout_iys, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null here or addView throws a
      // NullPointerException.
      parent.addView(root);
    }

    return bind(root);
  }

  @NonNull
  public static LayoutIysBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so after a break it names the view that was missing.
    int id;
    // Every failed lookup breaks to the throw after the block; the block itself ends in a return.
    missingId: {
      id = R.id.textViewEmail;
      // Searches the root's children and their descendants, not the root itself, and returns null
      // when nothing matches.
      TextView textViewEmail = (TextView) ViewBindings.findChildViewById(rootView, R.id.textViewEmail);
      if (textViewEmail == null) {
        break missingId;
      }

      id = R.id.textViewPhone;
      TextView textViewPhone = (TextView) ViewBindings.findChildViewById(rootView, R.id.textViewPhone);
      if (textViewPhone == null) {
        break missingId;
      }

      id = R.id.textViewSms;
      TextView textViewSms = (TextView) ViewBindings.findChildViewById(rootView, R.id.textViewSms);
      if (textViewSms == null) {
        break missingId;
      }

      id = R.id.tvDetail;
      TextView tvDetail = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvDetail);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.tvDone;
      // A view with this id that is not an AppCompatButton makes the cast throw ClassCastException
      // instead of the missing-view error.
      AppCompatButton tvDone = (AppCompatButton) ViewBindings.findChildViewById(rootView, R.id.tvDone);
      if (tvDone == null) {
        break missingId;
      }

      id = R.id.tvMore;
      TextView tvMore = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvMore);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvTitle);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast throws ClassCastException unless rootView is a ConstraintLayout.
      return new LayoutIysBinding((ConstraintLayout) rootView, textViewEmail, textViewPhone,
          textViewSms, tvDetail, tvDone, tvMore, tvTitle);
    }
    // Turns the id into its full resource name for the message, for example
    // "com.melvolio.app:id/tvTitle".
    String missingId = rootView.getResources().getResourceName(id);
    // For example, if textViewSms is absent, the first two lookups succeed and the third breaks,
    // leaving id at R.id.textViewSms so the message ends with that name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
