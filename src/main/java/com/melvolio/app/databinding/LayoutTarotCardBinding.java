/*
 * Wraps the layout_tarot_card view tree: inflate builds it and bind collects three ImageViews by
 * id plus the ConstraintLayout root. The root is stored twice, as rootView and as
 * layTarotContainer. Lookups run in field order and stop at the first missing view, whose resource
 * name goes into a NullPointerException.
 */
package com.melvolio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.melvolio.app.R;

import androidx.viewbinding.ViewBindings;

public final class LayoutTarotCardBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgTarotLayout1;

  @NonNull
  public final ImageView imgTarotLayout2;

  @NonNull
  public final ImageView imgTarotLayout3;

  @NonNull
  public final ConstraintLayout layTarotContainer;

  private LayoutTarotCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgTarotLayout1, @NonNull ImageView imgTarotLayout2,
      @NonNull ImageView imgTarotLayout3, @NonNull ConstraintLayout layTarotContainer) {
    this.rootView = rootView;
    this.imgTarotLayout1 = imgTarotLayout1;
    this.imgTarotLayout2 = imgTarotLayout2;
    this.imgTarotLayout3 = imgTarotLayout3;
    this.layTarotContainer = layTarotContainer;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTarotCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTarotCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false lets the parent supply layout params only. The explicit
    // addView then attaches, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_tarot_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTarotCardBinding bind(@NonNull View rootView) {
    // Each lookup records its id; a missing view breaks out to the error below.
    int id;
    // The labeled block lets any failed lookup skip the return while id still holds that view's
    // id, so the message names the first missing view. For example, if imgTarotLayout2 and
    // imgTarotLayout3 are both absent, only imgTarotLayout2 is reported.
    missingId: {
      id = R.id.imgTarotLayout1;
      ImageView imgTarotLayout1 = ViewBindings.findChildViewById(rootView, R.id.imgTarotLayout1);
      if (imgTarotLayout1 == null) {
        break missingId;
      }

      id = R.id.imgTarotLayout2;
      ImageView imgTarotLayout2 = ViewBindings.findChildViewById(rootView, R.id.imgTarotLayout2);
      if (imgTarotLayout2 == null) {
        break missingId;
      }

      id = R.id.imgTarotLayout3;
      ImageView imgTarotLayout3 = ViewBindings.findChildViewById(rootView, R.id.imgTarotLayout3);
      if (imgTarotLayout3 == null) {
        break missingId;
      }

      // layTarotContainer is the root itself rather than the result of a lookup.
      // ViewBindings.findChildViewById searches only the root's children, so the root's own id
      // would never be found there.
      ConstraintLayout layTarotContainer = (ConstraintLayout) rootView;

      return new LayoutTarotCardBinding((ConstraintLayout) rootView, imgTarotLayout1,
          imgTarotLayout2, imgTarotLayout3, layTarotContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
