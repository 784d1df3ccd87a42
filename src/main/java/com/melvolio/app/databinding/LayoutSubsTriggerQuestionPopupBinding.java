/*
 * Wraps the layout_subs_trigger_question_popup view tree in one immutable object. inflate builds
 * the tree and passes its root to bind, which looks up a button, a plain View and a TextView by id
 * and stores them with the LinearLayout root. Callers then reach each view through a public final
 * field instead of repeated findViewById calls, and put getRoot() on screen.
 */
package com.melvolio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;

import com.melvolio.app.R;

import androidx.viewbinding.ViewBindings;

public final class LayoutSubsTriggerQuestionPopupBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnYes;

  @NonNull
  public final View line;

  @NonNull
  public final TextView tvNo;

  private LayoutSubsTriggerQuestionPopupBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnYes, @NonNull View line, @NonNull TextView tvNo) {
    this.rootView = rootView;
    this.btnYes = btnYes;
    this.line = line;
    this.tvNo = tvNo;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSubsTriggerQuestionPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached; the caller must add getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSubsTriggerQuestionPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told never to attach, so a given parent only supplies layout params and
    // attaching happens by hand below. When attachToParent is true, parent must be non-null or
    // addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.layout_subs_trigger_question_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSubsTriggerQuestionPopupBinding bind(@NonNull View rootView) {
    // Each lookup records its id; a missing view breaks out to the error below.
    int id;
    missingId: {
      id = R.id.btnYes;
      AppCompatButton btnYes = ViewBindings.findChildViewById(rootView, R.id.btnYes);
      if (btnYes == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, R.id.line);
      if (line == null) {
        break missingId;
      }

      id = R.id.tvNo;
      TextView tvNo = ViewBindings.findChildViewById(rootView, R.id.tvNo);
      if (tvNo == null) {
        break missingId;
      }

      return new LayoutSubsTriggerQuestionPopupBinding((LinearLayout) rootView, btnYes, line, tvNo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
