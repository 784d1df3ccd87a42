/*
 * Wraps the recycler_view_item_duo_type layout, whose LinearLayout root contains a RecyclerView,
 * in a holder exposing that list and the root. The inflate overloads create the view tree and hand
 * it to bind, which looks the list up by id and throws if it cannot be found.
 */
package com.melvolio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.melvolio.app.R;

import androidx.viewbinding.ViewBindings;

public final class RecyclerViewItemDuoTypeBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView duoRecyclerView;

  private RecyclerViewItemDuoTypeBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView duoRecyclerView) {
    this.rootView = rootView;
    this.duoRecyclerView = duoRecyclerView;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerViewItemDuoTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerViewItemDuoTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand after inflating, so bind always receives the layout's root
    // rather than the parent. A true value with a null parent fails at addView.
    View root = inflater.inflate(R.layout.recycler_view_item_duo_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerViewItemDuoTypeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.duoRecyclerView;
      RecyclerView duoRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.duoRecyclerView);
      if (duoRecyclerView == null) {
        break missingId;
      }

      return new RecyclerViewItemDuoTypeBinding((LinearLayout) rootView, duoRecyclerView);
    }
    // getResourceName turns the numeric id into a package:type/entry string, so the message shows
    // which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
