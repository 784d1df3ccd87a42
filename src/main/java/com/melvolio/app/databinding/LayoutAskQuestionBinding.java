/*
 * Binds a question layout: a button, three text views and a ConstraintLayout root, which is also
 * exposed as layQuetion. inflate builds the tree and passes it to bind. bind looks up four
 * children, but takes layQuetion from the root itself without a lookup. The private constructor
 * runs only when every lookup succeeds.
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

public final class LayoutAskQuestionBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnAllQuestion;

  /**
   * Holds the same object as rootView, so changes made through layQuetion also affect getRoot().
   */
  @NonNull
  public final ConstraintLayout layQuetion;

  @NonNull
  public final TextView tvQuestionFirst;

  @NonNull
  public final TextView tvQuestionSecond;

  @NonNull
  public final TextView tvTitle;

  private LayoutAskQuestionBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnAllQuestion, @NonNull ConstraintLayout layQuetion,
      @NonNull TextView tvQuestionFirst, @NonNull TextView tvQuestionSecond,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnAllQuestion = btnAllQuestion;
    this.layQuetion = layQuetion;
    this.tvQuestionFirst = tvQuestionFirst;
    this.tvQuestionSecond = tvQuestionSecond;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAskQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAskQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lets the inflater build matching layout params, but attaching is left to the
    // check below, which calls addView on a parent that must not be null.
    View root = inflater.inflate(R.layout.layout_ask_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAskQuestionBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.btnAllQuestion;
      AppCompatButton btnAllQuestion = (AppCompatButton) ViewBindings.findChildViewById(rootView, R.id.btnAllQuestion);
      if (btnAllQuestion == null) {
        break missingId;
      }

      // No lookup and no id change here: the root is this view. A root that is not a
      // ConstraintLayout throws ClassCastException at this line, before the text views are
      // searched.
      ConstraintLayout layQuetion = (ConstraintLayout) rootView;

      id = R.id.tvQuestionFirst;
      TextView tvQuestionFirst = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvQuestionFirst);
      if (tvQuestionFirst == null) {
        break missingId;
      }

      id = R.id.tvQuestionSecond;
      TextView tvQuestionSecond = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvQuestionSecond);
      if (tvQuestionSecond == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvTitle);
      if (tvTitle == null) {
        break missingId;
      }

      // The same root object is passed twice, once as the root and once as layQuetion.
      return new LayoutAskQuestionBinding((ConstraintLayout) rootView, btnAllQuestion, layQuetion,
          tvQuestionFirst, tvQuestionSecond, tvTitle);
    }
    // id names the lookup that failed; if tvQuestionSecond is absent, id is R.id.tvQuestionSecond
    // and the message ends in a name of the form package:id/tvQuestionSecond.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
