/*
 * Binds the adapter_notification layout, a LinearLayout root holding one ImageView and two
 * TextViews. The inflate overloads create the tree and defer to bind, which finds each child by id
 * in turn. The first lookup that comes back null stops the sequence and becomes an exception
 * naming that id, so callers get either a complete binding or none.
 */
package com.melvolio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melvolio.app.R;

import androidx.viewbinding.ViewBindings;

public final class AdapterNotificationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgNotification;

  @NonNull
  public final TextView tvClickLink;

  @NonNull
  public final TextView tvTitle;

  private AdapterNotificationBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgNotification, @NonNull TextView tvClickLink,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imgNotification = imgNotification;
    this.tvClickLink = tvClickLink;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false in this call. Adding the root to parent is done explicitly
    // afterwards, and only when attachToParent is set.
    View root = inflater.inflate(R.layout.adapter_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterNotificationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run imgNotification, tvClickLink, tvTitle. If both tvClickLink and tvTitle are
      // absent, the message names only tvClickLink, because the block is left at the first miss.
      id = R.id.imgNotification;
      ImageView imgNotification = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgNotification == null) {
        break missingId;
      }

      id = R.id.tvClickLink;
      TextView tvClickLink = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvClickLink == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new AdapterNotificationBinding((LinearLayout) rootView, imgNotification, tvClickLink,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
