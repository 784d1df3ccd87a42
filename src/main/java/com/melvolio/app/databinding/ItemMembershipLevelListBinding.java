/*
 * Gives typed access to the views of the item_membership_level_list row: its root
 * ConstraintLayout, an ImageView, a divider typed as a plain View, and two TextViews. inflate
 * inflates detached, adds the root to the parent only on request, and passes it to bind. bind
 * checks the four child ids one at a time and stops at the first one it cannot find. It then
 * builds the holder only when all four are found, and otherwise throws NullPointerException with
 * that id's resource name.
 */
package com.melvolio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.melvolio.app.R;

import androidx.viewbinding.ViewBindings;

/**
 * A view binding class for the following layout(s):
 *
 * <ul>
 * <li>{@code item_membership_level_list}
 * </ul>
 */
public final class ItemMembershipLevelListBinding {
  /**
   * Private, and reached only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgItemMembership;

  /**
   * Declared as View, so the layout may use any view class for this id without breaking the
   * binding.
   */
  @NonNull
  public final View line;

  @NonNull
  public final TextView tvItemMembership;

  @NonNull
  public final TextView tvItemTitle;

  private ItemMembershipLevelListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgItemMembership, @NonNull View line,
      @NonNull TextView tvItemMembership, @NonNull TextView tvItemTitle) {
    this.rootView = rootView;
    this.imgItemMembership = imgItemMembership;
    this.line = line;
    this.tvItemMembership = tvItemMembership;
    this.tvItemTitle = tvItemTitle;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMembershipLevelListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the result has no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMembershipLevelListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false and does any attaching below. This way the returned root is the row
    // itself and never the parent.
    View root = inflater.inflate(R.layout.item_membership_level_list, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMembershipLevelListBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is image, line, membership text, title. If several views are missing, only the
    // first in that order is reported.
    missingId: {
      id = R.id.imgItemMembership;
      // Only descendants of rootView are searched, so a view with the same id elsewhere in the
      // window is not found.
      ImageView imgItemMembership = ViewBindings.findChildViewById(rootView, R.id.imgItemMembership);                    if (imgItemMembership == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, R.id.line);                    if (line == null) {
        break missingId;
      }

      id = R.id.tvItemMembership;
      TextView tvItemMembership = ViewBindings.findChildViewById(rootView, R.id.tvItemMembership);                    if (tvItemMembership == null) {
        break missingId;
      }

      id = R.id.tvItemTitle;
      TextView tvItemTitle = ViewBindings.findChildViewById(rootView, R.id.tvItemTitle);                    if (tvItemTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a ConstraintLayout.
      return new ItemMembershipLevelListBinding((ConstraintLayout) rootView, imgItemMembership, line,
          tvItemMembership, tvItemTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception names the missing id by its resource name, for example one ending in
    // tvItemTitle when only the title is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
