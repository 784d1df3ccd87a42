/*
 * View binding for a wheel genie question row. bind treats the root RelativeLayout itself as
 * rlQuestion, so rootView and rlQuestion refer to the same view, and looks up only the
 * tvWheelGenieQuestion text view beneath it. inflate inflates unattached, attaches on request, and
 * delegates to bind.
 */
package com.melvolio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melvolio.app.R;

import androidx.viewbinding.ViewBindings;

public final class ItemWheelGenieQuestionListBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rlQuestion;

  @NonNull
  public final TextView tvWheelGenieQuestion;

  private ItemWheelGenieQuestionListBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlQuestion, @NonNull TextView tvWheelGenieQuestion) {
    this.rootView = rootView;
    this.rlQuestion = rlQuestion;
    this.tvWheelGenieQuestion = tvWheelGenieQuestion;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWheelGenieQuestionListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWheelGenieQuestionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; when attachToParent is true it must be non-null
    // for addView.
    View root = inflater.inflate(R.layout.item_wheel_genie_question_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWheelGenieQuestionListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root layout itself is the question row
      final RelativeLayout rlQuestion = (RelativeLayout) rootView;

      // This is the only lookup that can fail, so id is set only here and any exception names
      // tvWheelGenieQuestion; a root that is not a RelativeLayout fails earlier with
      // ClassCastException.
      id = R.id.tvWheelGenieQuestion;
      TextView tvWheelGenieQuestion = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvWheelGenieQuestion);
      if (tvWheelGenieQuestion == null) {
        break missingId;
      }

      // The same root object is passed twice, once as rootView and once as rlQuestion.
      return new ItemWheelGenieQuestionListBinding((RelativeLayout) rootView, rlQuestion,
          tvWheelGenieQuestion);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
