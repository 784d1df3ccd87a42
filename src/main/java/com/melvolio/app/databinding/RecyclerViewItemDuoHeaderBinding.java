/*
 * Binds the recycler_view_item_duo_header layout, a LinearLayout root holding one RecyclerView, to
 * a typed holder. inflate creates the views and passes them to bind, which requires the
 * duoRecyclerView child and throws when it is absent.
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

public final class RecyclerViewItemDuoHeaderBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView duoRecyclerView;

  private RecyclerViewItemDuoHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView duoRecyclerView) {
    this.rootView = rootView;
    this.duoRecyclerView = duoRecyclerView;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerViewItemDuoHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build the root's layout parameters from, and the
    // view is left detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerViewItemDuoHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.recycler_view_item_duo_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerViewItemDuoHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.duoRecyclerView;
      RecyclerView duoRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.duoRecyclerView);
      // This is the only required child. When it is missing, control jumps past the return to the
      // exception, whose message carries the resource name of this id.
      if (duoRecyclerView == null) {
        break missingId;
      }

      return new RecyclerViewItemDuoHeaderBinding((LinearLayout) rootView, duoRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
