/*
 * Binds the let-me-know bottom sheet layout, holding its background row, divider and title as
 * non-null fields alongside the ConstraintLayout root. Every way of creating an instance passes
 * through bind. bind looks up the three children in order and either builds the binding or throws,
 * naming the first missing id.
 */
package com.melvolio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.melvolio.app.R;

import androidx.viewbinding.ViewBindings;

public final class NewProductsLetMeKnowBottomSheetBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout bgLinear;

  /**
   * Typed as plain View, so bind assigns the lookup result without a cast and accepts any view
   * class with this id.
   */
  @NonNull
  public final View line;

  @NonNull
  public final TextView tvTitle;

  private NewProductsLetMeKnowBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout bgLinear, @NonNull View line, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.bgLinear = bgLinear;
    this.line = line;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewProductsLetMeKnowBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewProductsLetMeKnowBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent for layout params only. Attaching is a separate addView, so the
    // returned root is the sheet itself. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.new_products_let_me_know_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewProductsLetMeKnowBottomSheetBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id below.
    int id;
    missingId: {
      id = R.id.bgLinear;
      LinearLayout bgLinear = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (bgLinear == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast only here, after all three lookups succeed. A root of another type
      // therefore throws a ClassCastException rather than the missing-view error.
      return new NewProductsLetMeKnowBottomSheetBinding((ConstraintLayout) rootView, bgLinear, line,
          tvTitle);
    }
    // If bgLinear is found but line is absent, id is R.id.line and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
