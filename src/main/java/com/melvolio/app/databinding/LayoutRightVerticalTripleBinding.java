/*
 * Binds a LinearLayout that nests three included sub-layouts, exposing each one as its own binding
 * object rather than as a plain View. bind finds each container view by id in a fixed order and
 * hands it to the matching child binding's bind. It stops at the first id it cannot find and
 * throws with that id's resource name. The inflate overloads only inflate the layout and delegate
 * to bind.
 */
package com.melvolio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melvolio.app.R;

import androidx.viewbinding.ViewBindings;

public final class LayoutRightVerticalTripleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutDoubleVerticalTypeBinding leftItem;

  @NonNull
  public final LayoutDuoVerticalTypeBinding rightBottomItem;

  @NonNull
  public final LayoutDuoVerticalTypeBinding rightTopItem;

  private LayoutRightVerticalTripleBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutDoubleVerticalTypeBinding leftItem,
      @NonNull LayoutDuoVerticalTypeBinding rightBottomItem,
      @NonNull LayoutDuoVerticalTypeBinding rightTopItem) {
    this.rootView = rootView;
    this.leftItem = leftItem;
    this.rightBottomItem = rightBottomItem;
    this.rightTopItem = rightTopItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRightVerticalTripleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRightVerticalTripleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated against parent without attaching, so it takes parent's layout params
    // but returns its own root. attachToParent true with a null parent throws NullPointerException
    // on the next line.
    View root = inflater.inflate(R.layout.layout_right_vertical_triple, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRightVerticalTripleBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, reported if it is missing.
    int id;
    missingId: {
      id = R.id.leftItem;
      View leftItem = ViewBindings.findChildViewById(rootView, id);
      if (leftItem == null) {
        break missingId;
      }
      // The child binding is built before the next lookup, so if this call throws, rightBottomItem
      // and rightTopItem are never looked up.
      LayoutDoubleVerticalTypeBinding binding_leftItem = LayoutDoubleVerticalTypeBinding.bind(leftItem);
      id = R.id.rightBottomItem;
      View rightBottomItem = ViewBindings.findChildViewById(rootView, id);
      if (rightBottomItem == null) {
        break missingId;
      }
      // rightBottomItem and rightTopItem share one binding type, so the same bind method is
      // applied to two different views.
      LayoutDuoVerticalTypeBinding binding_rightBottomItem = LayoutDuoVerticalTypeBinding.bind(rightBottomItem);
      id = R.id.rightTopItem;
      View rightTopItem = ViewBindings.findChildViewById(rootView, id);
      if (rightTopItem == null) {
        break missingId;
      }
      LayoutDuoVerticalTypeBinding binding_rightTopItem = LayoutDuoVerticalTypeBinding.bind(rightTopItem);

      return new LayoutRightVerticalTripleBinding((LinearLayout) rootView, binding_leftItem,
          binding_rightBottomItem, binding_rightTopItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
