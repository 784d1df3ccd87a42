/*
 * Binds the promo code layout, a ConstraintLayout root holding a Material text input layout and
 * its edit field, into typed fields. inflate creates the views and calls bind. bind looks up both
 * views by id inside the root and throws a NullPointerException naming the first one that is
 * absent.
 */
package com.melvolio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.melvolio.app.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import androidx.viewbinding.ViewBindings;

public final class LayoutPromoCodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found by its own id, independently of textInputLayoutPromoCode. bind does not check how the
   * two are nested.
   */
  @NonNull
  public final TextInputEditText editTextPromoCode;

  @NonNull
  public final TextInputLayout textInputLayoutPromoCode;

  private LayoutPromoCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputEditText editTextPromoCode,
      @NonNull TextInputLayout textInputLayoutPromoCode) {
    this.rootView = rootView;
    this.editTextPromoCode = editTextPromoCode;
    this.textInputLayoutPromoCode = textInputLayoutPromoCode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The edit field is looked up first, so if both views are missing, only editTextPromoCode is
   * named.
   */
  @NonNull
  public static LayoutPromoCodeBinding bind(@NonNull View rootView) {
    // id holds the id of the child being looked up, so a missing one can be reported.
    int id;
    missingId: {
      id = R.id.editTextPromoCode;
      TextInputEditText editTextPromoCode = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (editTextPromoCode == null) {
        break missingId;
      }

      id = R.id.textInputLayoutPromoCode;
      TextInputLayout textInputLayoutPromoCode = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutPromoCode == null) {
        break missingId;
      }

      // The root is cast only after both lookups succeed, so a non-ConstraintLayout root fails
      // here with a ClassCastException.
      return new LayoutPromoCodeBinding((ConstraintLayout) rootView, editTextPromoCode,
          textInputLayoutPromoCode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static LayoutPromoCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPromoCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout parameters; the view is added below when attachToParent is
    // true, and that parent must then be non-null.
    View root = inflater.inflate(R.layout.layout_promo_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
