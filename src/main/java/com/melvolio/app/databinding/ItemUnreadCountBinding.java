/*
 * View binding for the unread count badge item. bind looks up the notification_count
 * RelativeLayout and the tvUnreadCount text view under the root and wraps them with the root
 * ConstraintLayout. inflate inflates unattached, attaches on request and delegates to bind.
 * getRoot returns the same view as getRootView, typed as a plain View.
 */
package com.melvolio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.melvolio.app.R;

import androidx.viewbinding.ViewBindings;

public final class ItemUnreadCountBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout notificationCount;

  @NonNull
  public final TextView tvUnreadCount;

  private ItemUnreadCountBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout notificationCount, @NonNull TextView tvUnreadCount) {
    this.rootView = rootView;
    this.notificationCount = notificationCount;
    this.tvUnreadCount = tvUnreadCount;
  }

  @NonNull
  public View getRoot() {
    return getRootView();
  }

  @NonNull
  public ConstraintLayout getRootView() {
    return rootView;
  }

  @NonNull
  public static ItemUnreadCountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUnreadCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here; the root joins the parent only through the explicit addView below,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_unread_count, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUnreadCountBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The id is stored before each lookup so the failure message names the view that was not
      // found, e.g. notification_count when that container is absent.
      id = R.id.notification_count;
      RelativeLayout notificationCount = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.notification_count);
      if (notificationCount == null) {
        break missingId;
      }

      id = R.id.tvUnreadCount;
      TextView tvUnreadCount = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvUnreadCount);
      if (tvUnreadCount == null) {
        break missingId;
      }

      // Both views were found; the root cast requires a ConstraintLayout root or throws
      // ClassCastException.
      return new ItemUnreadCountBinding((ConstraintLayout) rootView, notificationCount,
          tvUnreadCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
