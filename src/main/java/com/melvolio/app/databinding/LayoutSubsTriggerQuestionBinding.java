/*
 * Binds the subscription trigger question layout: yes and no buttons, a sparkler image and a title
 * text inside a ConstraintLayout root. inflate builds the tree and hands its root to bind, which
 * looks up the four children in order and exposes the root twice, as getRoot() and as
 * layoutSubsTriggerReading.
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
 * A binding class for {@link R.layout#layout_subs_trigger_question}.
 */
public final class LayoutSubsTriggerQuestionBinding {
  /**
   * The root of the inflated layout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton buttonNo;

  @NonNull
  public final AppCompatButton buttonYes;

  @NonNull
  public final ImageView imgSparkler;

  /**
   * Same object as the root returned by getRoot(); bind assigns the root here rather than looking
   * up a child.
   */
  @NonNull
  public final ConstraintLayout layoutSubsTriggerReading;

  @NonNull
  public final TextView tvSubsTriggerTitle;

  private LayoutSubsTriggerQuestionBinding(@NonNull final ConstraintLayout rootView,
      @NonNull final AppCompatButton buttonNo, @NonNull final AppCompatButton buttonYes,
      @NonNull final ImageView imgSparkler, @NonNull final ConstraintLayout layoutSubsTriggerReading,
      @NonNull final TextView tvSubsTriggerTitle) {
    this.rootView = rootView;
    this.buttonNo = buttonNo;
    this.buttonYes = buttonYes;
    this.imgSparkler = imgSparkler;
    this.layoutSubsTriggerReading = layoutSubsTriggerReading;
    this.tvSubsTriggerTitle = tvSubsTriggerTitle;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSubsTriggerQuestionBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSubsTriggerQuestionBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // The parent only supplies layout params here; adding to it is a separate step, and
    // attachToParent true with a null parent fails at addView.
    final View root = inflater.inflate(R.layout.layout_subs_trigger_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSubsTriggerQuestionBinding bind(@NonNull final View rootView) {
    // id tracks the view being looked up, for the error message
    int id;
    id = R.id.buttonNo;
    // Each lookup sets id before searching, so a null result leaves id naming the view that was
    // not found.
    final AppCompatButton buttonNo = (AppCompatButton) ViewBindings.findChildViewById(rootView, R.id.buttonNo);
    if (buttonNo != null) {
      id = R.id.buttonYes;
      final AppCompatButton buttonYes = (AppCompatButton) ViewBindings.findChildViewById(rootView, R.id.buttonYes);
      if (buttonYes != null) {
        id = R.id.imgSparkler;
        final ImageView imgSparkler = (ImageView) ViewBindings.findChildViewById(rootView, R.id.imgSparkler);
        if (imgSparkler != null) {
          // Taken from the root without a lookup, so id keeps R.id.imgSparkler until the next
          // step; the cast needs the root to be a ConstraintLayout.
          final ConstraintLayout layoutSubsTriggerReading = (ConstraintLayout) rootView;
          id = R.id.tvSubsTriggerTitle;
          final TextView tvSubsTriggerTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvSubsTriggerTitle);
          if (tvSubsTriggerTitle != null) {
            return new LayoutSubsTriggerQuestionBinding((ConstraintLayout) rootView, buttonNo, buttonYes, imgSparkler,
                layoutSubsTriggerReading, tvSubsTriggerTitle);
          }
        }
      }
    }
    // For example, if buttonNo and buttonYes are found but imgSparkler is missing, id is
    // R.id.imgSparkler, tvSubsTriggerTitle is never looked up, and the message names that
    // resource.
    final String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
