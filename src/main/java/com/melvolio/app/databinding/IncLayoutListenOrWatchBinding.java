/*
 * Binds inc_layout_listen_or_watch, whose LinearLayout root is exposed both through getRoot and as
 * lnMacromusicButton. bind checks four children in order (btnListen, btnWatchAdSmall,
 * lnListenMusic, lnWatchAd) and stops at the first missing one with a NullPointerException naming
 * it. inflate always inflates detached, optionally adds the view to the parent, and then binds.
 */
package com.melvolio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melvolio.app.R;

import androidx.viewbinding.ViewBindings;

public final class IncLayoutListenOrWatchBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnListen;

  @NonNull
  public final ImageView btnWatchAdSmall;

  @NonNull
  public final LinearLayout lnListenMusic;

  /**
   * Same object as rootView, because bind takes the root directly instead of searching for it.
   */
  @NonNull
  public final LinearLayout lnMacromusicButton;

  @NonNull
  public final LinearLayout lnWatchAd;

  private IncLayoutListenOrWatchBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnListen,
      @NonNull ImageView btnWatchAdSmall, @NonNull LinearLayout lnListenMusic,
      @NonNull LinearLayout lnMacromusicButton, @NonNull LinearLayout lnWatchAd) {
    this.rootView = rootView;
    this.btnListen = btnListen;
    this.btnWatchAdSmall = btnWatchAdSmall;
    this.lnListenMusic = lnListenMusic;
    this.lnMacromusicButton = lnMacromusicButton;
    this.lnWatchAd = lnWatchAd;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncLayoutListenOrWatchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncLayoutListenOrWatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as this layout's root. A true attachToParent with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.inc_layout_listen_or_watch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncLayoutListenOrWatchBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btnListen;
      ImageView btnListen = ViewBindings.findChildViewById(rootView, id);
      if (btnListen == null) {
        break missingId;
      }

      id = R.id.btnWatchAdSmall;
      ImageView btnWatchAdSmall = ViewBindings.findChildViewById(rootView, id);
      if (btnWatchAdSmall == null) {
        break missingId;
      }

      id = R.id.lnListenMusic;
      LinearLayout lnListenMusic = ViewBindings.findChildViewById(rootView, id);
      if (lnListenMusic == null) {
        break missingId;
      }

      // This step does no lookup and cannot fail the missing-view check. A root that is not a
      // LinearLayout throws ClassCastException here instead.
      LinearLayout lnMacromusicButton = (LinearLayout) rootView;

      id = R.id.lnWatchAd;
      LinearLayout lnWatchAd = ViewBindings.findChildViewById(rootView, id);
      if (lnWatchAd == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as lnMacromusicButton.
      return new IncLayoutListenOrWatchBinding((LinearLayout) rootView, btnListen, btnWatchAdSmall,
          lnListenMusic, lnMacromusicButton, lnWatchAd);
    }
    // Reached only by a break, so id names the child whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
