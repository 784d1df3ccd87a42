/*
 * Binds the layout_left_vertical_triple tree, a LinearLayout root holding three included
 * sub-layouts, and exposes each one as its own nested binding. bind finds each include root by id
 * in the order leftItem, rightBottomItem, rightTopItem and binds it at once with the matching
 * child binding class. A failure inside a child's bind therefore surfaces before the later ids are
 * checked. The object is built only when all three views were found and bound.
 */
package com.melvolio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melvolio.app.R;

import androidx.viewbinding.ViewBindings;

public final class LayoutLeftVerticalTripleBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as LayoutDoubleVerticalTypeBinding, while both right-hand items use
   * LayoutDuoVerticalTypeBinding, so the left slot has a different inner layout.
   */
  @NonNull
  public final LayoutDoubleVerticalTypeBinding leftItem;

  @NonNull
  public final LayoutDuoVerticalTypeBinding rightBottomItem;

  @NonNull
  public final LayoutDuoVerticalTypeBinding rightTopItem;

  private LayoutLeftVerticalTripleBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutDoubleVerticalTypeBinding leftItem,
      @NonNull LayoutDuoVerticalTypeBinding rightBottomItem,
      @NonNull LayoutDuoVerticalTypeBinding rightTopItem) {
    this.rootView = rootView;
    this.leftItem = leftItem;
    this.rightBottomItem = rightBottomItem;
    this.rightTopItem = rightTopItem;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLeftVerticalTripleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLeftVerticalTripleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only informs layout params; the root is added by hand below when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.layout_left_vertical_triple, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }

    return bind(root);
  }

  @NonNull
  public static LayoutLeftVerticalTripleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.leftItem;
      // Looked up as a plain View because the child binding does its own typed lookups inside it.
      View leftItem = ViewBindings.findChildViewById(rootView, R.id.leftItem);
      if (leftItem == null) {
        break missingId;
      }
      // Any exception thrown by the child's bind, such as its own missing-view error, propagates
      // from here unchanged.
      LayoutDoubleVerticalTypeBinding leftItemBinding = LayoutDoubleVerticalTypeBinding.bind(leftItem);

      id = R.id.rightBottomItem;
      View rightBottomItem = ViewBindings.findChildViewById(rootView, R.id.rightBottomItem);
      if (rightBottomItem == null) {
        break missingId;
      }
      LayoutDuoVerticalTypeBinding rightBottomItemBinding = LayoutDuoVerticalTypeBinding.bind(rightBottomItem);

      id = R.id.rightTopItem;
      View rightTopItem = ViewBindings.findChildViewById(rootView, R.id.rightTopItem);
      if (rightTopItem == null) {
        break missingId;
      }
      LayoutDuoVerticalTypeBinding rightTopItemBinding = LayoutDuoVerticalTypeBinding.bind(rightTopItem);

      return new LayoutLeftVerticalTripleBinding((LinearLayout) rootView, leftItemBinding,
          rightBottomItemBinding, rightTopItemBinding);
    }
    // id still holds the last id tried; for example, if rightTopItem is absent, the first two
    // child bindings are already built and then dropped, and the message names rightTopItem.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
