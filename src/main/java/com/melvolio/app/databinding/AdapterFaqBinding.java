/*
 * Binds the adapter_faq layout: a ConstraintLayout root plus two AppCompatTextViews and a plain
 * View, each required. inflate builds the view tree and hands it to bind. bind resolves the three
 * children in a fixed order and either returns a binding with all of them or throws naming the
 * first absent id.
 */
package com.melvolio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.melvolio.app.R;

import androidx.viewbinding.ViewBindings;

public final class AdapterFaqBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvAnswers;

  @NonNull
  public final AppCompatTextView tvQuestion;

  @NonNull
  public final View viewLine;

  private AdapterFaqBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tvAnswers, @NonNull AppCompatTextView tvQuestion,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.tvAnswers = tvAnswers;
    this.tvQuestion = tvQuestion;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterFaqBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterFaqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_faq, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterFaqBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so the failure path below can still read it after a
    // break.
    int id;
    missingId: {
      id = R.id.tvAnswers;
      AppCompatTextView tvAnswers = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAnswers == null) {
        break missingId;
      }

      id = R.id.tvQuestion;
      AppCompatTextView tvQuestion = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvQuestion == null) {
        break missingId;
      }

      // viewLine is taken as a plain View with no cast, so any widget type under that id satisfies
      // the lookup.
      id = R.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if a view that is not a ConstraintLayout is passed
      // to bind directly.
      return new AdapterFaqBinding((ConstraintLayout) rootView, tvAnswers, tvQuestion, viewLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
