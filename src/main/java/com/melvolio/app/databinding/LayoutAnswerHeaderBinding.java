/*
 * Gives typed access to a header layout that holds one AppCompatTextView, tvAnswers, under a
 * LinearLayout root. inflate builds the view tree and passes it to bind, which must find tvAnswers
 * before the private constructor runs.
 */
package com.melvolio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.melvolio.app.R;

import androidx.viewbinding.ViewBindings;

public final class LayoutAnswerHeaderBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView tvAnswers;

  private LayoutAnswerHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView tvAnswers) {
    this.rootView = rootView;
    this.tvAnswers = tvAnswers;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAnswerHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAnswerHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view; attaching, if asked, is done by addView below, which
    // then needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_answer_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAnswerHeaderBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.tvAnswers;
      AppCompatTextView tvAnswers = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.tvAnswers);
      if (tvAnswers == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a LinearLayout; any other root type fails
      // here with ClassCastException, not with the missing-view message.
      return new LayoutAnswerHeaderBinding((LinearLayout) rootView, tvAnswers);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
