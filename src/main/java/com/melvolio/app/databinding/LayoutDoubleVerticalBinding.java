/*
 * Builds a row of two item views, each bound as a LayoutDoubleVerticalTypeBinding. bind finds the
 * leftItem and rightItem views under the LinearLayout root and passes each one to the nested bind,
 * so the item bindings check their own children.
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

public final class LayoutDoubleVerticalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutDoubleVerticalTypeBinding leftItem;

  @NonNull
  public final LayoutDoubleVerticalTypeBinding rightItem;

  private LayoutDoubleVerticalBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutDoubleVerticalTypeBinding leftItem,
      @NonNull LayoutDoubleVerticalTypeBinding rightItem) {
    this.rootView = rootView;
    this.leftItem = leftItem;
    this.rightItem = rightItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDoubleVerticalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDoubleVerticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_double_vertical, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDoubleVerticalBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.leftItem;
      // Only the container view is checked here; views missing inside it are reported by the
      // nested bind, which throws its own NullPointerException naming the inner id.
      View leftItem = ViewBindings.findChildViewById(rootView, R.id.leftItem);
      if (leftItem == null) {
        break missingId;
      }
      // The left item is fully bound before rightItem is looked up, so a missing view inside the
      // left item is reported even when rightItem is also absent.
      LayoutDoubleVerticalTypeBinding binding_leftItem = LayoutDoubleVerticalTypeBinding.bind(leftItem);

      id = R.id.rightItem;
      View rightItem = ViewBindings.findChildViewById(rootView, R.id.rightItem);
      if (rightItem == null) {
        break missingId;
      }
      LayoutDoubleVerticalTypeBinding binding_rightItem = LayoutDoubleVerticalTypeBinding.bind(rightItem);

      return new LayoutDoubleVerticalBinding((LinearLayout) rootView, binding_leftItem,
          binding_rightItem);
    }
    // Names leftItem or rightItem, whichever lookup set id last before the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
