/*
 * Wraps the recycler_view_item_stack_type layout in a holder that exposes its LinearLayout root,
 * the same root again as lnStakItem, and one CustomRecyclerView. inflate creates the tree, and
 * bind resolves the list by id, returning the holder or throwing when the list is missing.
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

public final class RecyclerViewItemStackTypeBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the same object as the root; bind assigns it from the root before any lookup.
   */
  @NonNull
  public final LinearLayout lnStakItem;

  @NonNull
  public final CustomRecyclerView motivationalCategoriesRecycler;

  private RecyclerViewItemStackTypeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout lnStakItem,
      @NonNull CustomRecyclerView motivationalCategoriesRecycler) {
    this.rootView = rootView;
    this.lnStakItem = lnStakItem;
    this.motivationalCategoriesRecycler = motivationalCategoriesRecycler;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerViewItemStackTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerViewItemStackTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is handled after inflating so that bind gets the layout's root. A true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.recycler_view_item_stack_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerViewItemStackTypeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // lnStakItem is taken from the root rather than searched, so only
      // motivationalCategoriesRecycler can trigger the exception below.
      LinearLayout lnStakItem = (LinearLayout) rootView;
      id = R.id.motivationalCategoriesRecycler;
      CustomRecyclerView motivationalCategoriesRecycler = (CustomRecyclerView) ViewBindings.findChildViewById(rootView, R.id.motivationalCategoriesRecycler);
      if (motivationalCategoriesRecycler == null) {
        break missingId;
      }

      return new RecyclerViewItemStackTypeBinding((LinearLayout) rootView, lnStakItem,
          motivationalCategoriesRecycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message ends with the full resource name of the missing id, in package:type/entry form.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
