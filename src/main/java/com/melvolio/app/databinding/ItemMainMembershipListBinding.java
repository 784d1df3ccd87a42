/*
 * Gives typed access to the views of the item_main_membership_list layout: its root
 * ConstraintLayout, a RecyclerView and a title TextView. inflate never attaches through the
 * inflater. It adds the root to the parent only if asked, then passes the root to bind. bind looks
 * up each required child by id, then either builds the holder or throws with the resource name of
 * the first id it failed to find.
 */
package com.melvolio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.melvolio.app.R;

import androidx.viewbinding.ViewBindings;

/**
 * A view binding class for the following layout(s):
 *
 * <ul>
 * <li>{@code item_main_membership_list}
 * </ul>
 */
public final class ItemMainMembershipListBinding {
  /**
   * Kept private and exposed only through getRoot, which returns the same instance on every call.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvMembershipFortuneList;

  @NonNull
  public final TextView tvMembershipFortuneListTitle;

  private ItemMainMembershipListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvMembershipFortuneList,
      @NonNull TextView tvMembershipFortuneListTitle) {
    this.rootView = rootView;
    this.rvMembershipFortuneList = rvMembershipFortuneList;
    this.tvMembershipFortuneListTitle = tvMembershipFortuneListTitle;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMainMembershipListBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and false, the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMainMembershipListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout's own root rather than the parent.
    // The parent, when given, still supplies layout params.
    View root = inflater.inflate(R.layout.item_main_membership_list, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMainMembershipListBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break leaves id holding the view that was
    // not found.
    missingId: {
      id = R.id.rvMembershipFortuneList;
      RecyclerView rvMembershipFortuneList = ViewBindings.findChildViewById(rootView, R.id.rvMembershipFortuneList);                    if (rvMembershipFortuneList == null) {
        break missingId;
      }

      id = R.id.tvMembershipFortuneListTitle;
      TextView tvMembershipFortuneListTitle = ViewBindings.findChildViewById(rootView, R.id.tvMembershipFortuneListTitle);                    if (tvMembershipFortuneListTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout, otherwise it throws
      // ClassCastException.
      return new ItemMainMembershipListBinding((ConstraintLayout) rootView, rvMembershipFortuneList,
          tvMembershipFortuneListTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example: if only the title is absent, the RecyclerView lookup passes, id becomes
    // R.id.tvMembershipFortuneListTitle, and the message ends with that id's full resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
