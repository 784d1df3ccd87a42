/*
 * Binds the recycler_view_item_scroll_type layout, a LinearLayout root with one
 * CustomRecyclerView, to a typed holder. Callers either inflate through one of the overloads or
 * call bind on an existing root. In each case bind requires the scrollRecyclerView child and
 * throws a NullPointerException naming it when it is absent.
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

public final class RecyclerViewItemScrollTypeBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomRecyclerView scrollRecyclerView;

  private RecyclerViewItemScrollTypeBinding(@NonNull LinearLayout rootView,
      @NonNull CustomRecyclerView scrollRecyclerView) {
    this.rootView = rootView;
    this.scrollRecyclerView = scrollRecyclerView;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerViewItemScrollTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerViewItemScrollTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated view is attached by hand only when asked, so the view passed to bind is always
    // the item root it expects.
    View root = inflater.inflate(R.layout.recycler_view_item_scroll_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerViewItemScrollTypeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.scrollRecyclerView;
      CustomRecyclerView scrollRecyclerView = (CustomRecyclerView) ViewBindings.findChildViewById(rootView, R.id.scrollRecyclerView);
      if (scrollRecyclerView == null) {
        break missingId;
      }

      // The root is cast to LinearLayout here, so a root of any other type fails with a
      // ClassCastException.
      return new RecyclerViewItemScrollTypeBinding((LinearLayout) rootView, scrollRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
