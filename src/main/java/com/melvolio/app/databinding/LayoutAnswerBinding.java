/*
 * Gives typed access to an answer layout: an avatar image, a question container and two text views
 * under a LinearLayout root. Both inflate overloads end in bind, which finds each child, checks
 * that it exists, and only then runs the private constructor, so a returned binding never holds a
 * null view.
 */
package com.melvolio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melvolio.app.R;

import androidx.viewbinding.ViewBindings;

public final class LayoutAnswerBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView melvolioAvatar;

  @NonNull
  public final LinearLayout linFirstQuestion;

  @NonNull
  public final TextView tvFirstAnswer;

  @NonNull
  public final TextView tvQuestionFirst;

  /**
   * Private, so bind is the only way to build an instance, and bind passes only views it has
   * already null-checked.
   */
  private LayoutAnswerBinding(@NonNull LinearLayout rootView, @NonNull ImageView melvolioAvatar,
      @NonNull LinearLayout linFirstQuestion, @NonNull TextView tvFirstAnswer,
      @NonNull TextView tvQuestionFirst) {
    this.rootView = rootView;
    this.melvolioAvatar = melvolioAvatar;
    this.linFirstQuestion = linFirstQuestion;
    this.tvFirstAnswer = tvFirstAnswer;
    this.tvQuestionFirst = tvQuestionFirst;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for it, but the attach argument
    // is always false; attaching is done by hand below.
    View root = inflater.inflate(R.layout.layout_answer, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, because addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAnswerBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.melvolio_avatar;
      // The cast runs before the null check; a child with this id of another class throws
      // ClassCastException here instead of reaching the missing-view message.
      ImageView melvolioAvatar = (ImageView) ViewBindings.findChildViewById(rootView, R.id.melvolio_avatar);
      if (melvolioAvatar == null) {
        break missingId;
      }

      id = R.id.linFirstQuestion;
      LinearLayout linFirstQuestion = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.linFirstQuestion);
      if (linFirstQuestion == null) {
        break missingId;
      }

      id = R.id.tvFirstAnswer;
      TextView tvFirstAnswer = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvFirstAnswer);
      if (tvFirstAnswer == null) {
        break missingId;
      }

      id = R.id.tvQuestionFirst;
      TextView tvQuestionFirst = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvQuestionFirst);
      if (tvQuestionFirst == null) {
        break missingId;
      }

      return new LayoutAnswerBinding((LinearLayout) rootView, melvolioAvatar, linFirstQuestion,
          tvFirstAnswer, tvQuestionFirst);
    }
    // Reached only through a break, so id holds the last lookup tried: if tvFirstAnswer is absent,
    // the message ends in the name getResourceName gives, of the form package:id/tvFirstAnswer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
