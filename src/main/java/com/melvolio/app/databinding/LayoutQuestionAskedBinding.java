/*
 * Holds the two question text views of the layout_question_asked layout under a LinearLayout root.
 * inflate builds the tree and passes it to bind, which finds both views by id. It returns the
 * holder only when both exist, and otherwise throws naming the first id not found.
 */
package com.melvolio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melvolio.app.R;

import androidx.viewbinding.ViewBindings;

public final class LayoutQuestionAskedBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvQuestionOne;

  @NonNull
  public final TextView tvQuestionTwo;

  private LayoutQuestionAskedBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvQuestionOne, @NonNull TextView tvQuestionTwo) {
    this.rootView = rootView;
    this.tvQuestionOne = tvQuestionOne;
    this.tvQuestionTwo = tvQuestionTwo;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutQuestionAskedBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and never attaches; callers add getRoot() to a container themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutQuestionAskedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached. A non-null parent is required only when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_question_asked, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutQuestionAskedBinding bind(@NonNull View rootView) {
    // id holds the first view id that could not be found, for the error below.
    int id;
    missingId: {
      id = R.id.tvQuestionOne;
      // If this lookup fails, tvQuestionTwo is never searched for and the error names
      // tvQuestionOne.
      TextView tvQuestionOne = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionOne == null) {
        break missingId;
      }

      id = R.id.tvQuestionTwo;
      TextView tvQuestionTwo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionTwo == null) {
        break missingId;
      }

      // The cast assumes the bound view is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new LayoutQuestionAskedBinding((LinearLayout) rootView, tvQuestionOne, tvQuestionTwo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
