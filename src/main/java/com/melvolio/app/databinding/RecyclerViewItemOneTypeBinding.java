/*
 * Wraps the recycler_view_item_one_type layout, a LinearLayout root with a single
 * CustomRecyclerView, in a typed holder. Each inflate overload inflates the layout and passes the
 * root to bind. bind finds scrollRecyclerView by id and either returns the holder or throws naming
 * that id.
 */
package com.melvolio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melvolio.app.R;
import com.melvolio.app.util.CustomRecyclerView;

import androidx.viewbinding.ViewBindings;

public final class RecyclerViewItemOneTypeBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomRecyclerView scrollRecyclerView;

  private RecyclerViewItemOneTypeBinding(@NonNull LinearLayout rootView,
      @NonNull CustomRecyclerView scrollRecyclerView) {
    this.rootView = rootView;
    this.scrollRecyclerView = scrollRecyclerView;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerViewItemOneTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the view detached, so the caller must add it to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerViewItemOneTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.recycler_view_item_one_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerViewItemOneTypeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.scrollRecyclerView;
      CustomRecyclerView scrollRecyclerView = (CustomRecyclerView) ViewBindings.findChildViewById(rootView, R.id.scrollRecyclerView);
      // A missing child breaks out of the labelled block, skipping the return and reaching the
      // exception, whose message ends with the resource name of this id.
      if (scrollRecyclerView == null) {
        break missingId;
      }

      return new RecyclerViewItemOneTypeBinding((LinearLayout) rootView, scrollRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
