/*
 * Binds a layout whose LinearLayout root holds a single CustomRecyclerView, the one child exposed
 * to callers. inflate creates the view tree and passes it to bind. bind fails with a
 * NullPointerException naming the id if that child is absent.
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

public final class RecyclerViewItemBirthchartBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomRecyclerView scrollRecyclerView;

  private RecyclerViewItemBirthchartBinding(@NonNull LinearLayout rootView,
      @NonNull CustomRecyclerView scrollRecyclerView) {
    this.rootView = rootView;
    this.scrollRecyclerView = scrollRecyclerView;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerViewItemBirthchartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerViewItemBirthchartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params only. Adding to it happens after inflation and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.recycler_view_item_birthchart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerViewItemBirthchartBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id below.
    int id;
    missingId: {
      id = R.id.scrollRecyclerView;
      // The result is cast to CustomRecyclerView, so a view of another class under this id throws
      // a ClassCastException instead of the missing-view error.
      CustomRecyclerView scrollRecyclerView = (CustomRecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (scrollRecyclerView == null) {
        break missingId;
      }

      // This cast is the only check that the root is a LinearLayout.
      return new RecyclerViewItemBirthchartBinding((LinearLayout) rootView, scrollRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
