/*
 * Binds the recycler_view_item_horoscope layout to a holder exposing its LinearLayout root and one
 * CustomRecyclerView child. inflate creates the views, attaches them when asked and defers to
 * bind. bind throws when scrollRecyclerView is absent or when the root is not a LinearLayout.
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

public final class RecyclerViewItemHoroscopeBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The child is cast to CustomRecyclerView, so a plain RecyclerView with this id in the layout
   * would fail that cast inside bind.
   */
  @NonNull
  public final CustomRecyclerView scrollRecyclerView;

  private RecyclerViewItemHoroscopeBinding(@NonNull LinearLayout rootView,
      @NonNull CustomRecyclerView scrollRecyclerView) {
    this.rootView = rootView;
    this.scrollRecyclerView = scrollRecyclerView;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerViewItemHoroscopeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerViewItemHoroscopeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately so that the inflated root, not the parent, is what reaches
    // bind.
    View root = inflater.inflate(R.layout.recycler_view_item_horoscope, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerViewItemHoroscopeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.scrollRecyclerView;
      CustomRecyclerView scrollRecyclerView = (CustomRecyclerView) ViewBindings.findChildViewById(rootView, R.id.scrollRecyclerView);
      if (scrollRecyclerView == null) {
        break missingId;
      }

      return new RecyclerViewItemHoroscopeBinding((LinearLayout) rootView, scrollRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
