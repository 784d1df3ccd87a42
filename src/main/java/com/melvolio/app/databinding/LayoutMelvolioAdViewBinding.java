/*
 * Gives typed access to the ad view layout so callers can drive the player, the end frame, the
 * click and close buttons and the timer directly. Callers either inflate the layout or bind an
 * existing tree; both routes go through bind. bind searches beneath the root for each child and
 * either returns a binding with every field set or throws, naming the first id it could not find.
 * Each found view is cast to its declared type, so a view with the playerView id that is not a
 * PlayerView fails with ClassCastException.
 */
package com.melvolio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.melvolio.app.R;
import com.google.android.exoplayer2.ui.PlayerView;

import androidx.viewbinding.ViewBindings;

/**
 * View binding for layout_melvolio_ad_view. It holds the root, an ExoPlayer PlayerView and four
 * other child views, all required.
 */
public final class LayoutMelvolioAdViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageViewEndFrame;

  @NonNull
  public final ImageButton imgBtnClick;

  @NonNull
  public final ImageButton imgBtnClose;

  @NonNull
  public final PlayerView playerView;

  @NonNull
  public final TextView tvTimer;

  private LayoutMelvolioAdViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageViewEndFrame, @NonNull ImageButton imgBtnClick,
      @NonNull ImageButton imgBtnClose, @NonNull PlayerView playerView,
      @NonNull TextView tvTimer) {
    this.rootView = rootView;
    this.imageViewEndFrame = imageViewEndFrame;
    this.imgBtnClick = imgBtnClick;
    this.imgBtnClose = imgBtnClose;
    this.playerView = playerView;
    this.tvTimer = tvTimer;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMelvolioAdViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root has no container layout params until it is added
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMelvolioAdViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent only for layout params and attaching by hand keeps root equal to the
    // layout's top view, which is what bind must receive.
    View root = inflater.inflate(R.layout.layout_melvolio_ad_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMelvolioAdViewBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, and each sets id first, so a break leaves id on the first
    // missing view; for example, it holds playerView when the first three lookups succeed.
    missingId: {
      id = R.id.imageViewEndFrame;
      ImageView imageViewEndFrame = ViewBindings.findChildViewById(rootView, R.id.imageViewEndFrame);
      if (imageViewEndFrame == null) {
        break missingId;
      }

      id = R.id.imgBtnClick;
      ImageButton imgBtnClick = ViewBindings.findChildViewById(rootView, R.id.imgBtnClick);
      if (imgBtnClick == null) {
        break missingId;
      }

      id = R.id.imgBtnClose;
      ImageButton imgBtnClose = ViewBindings.findChildViewById(rootView, R.id.imgBtnClose);
      if (imgBtnClose == null) {
        break missingId;
      }

      id = R.id.playerView;
      PlayerView playerView = ViewBindings.findChildViewById(rootView, R.id.playerView);
      if (playerView == null) {
        break missingId;
      }

      id = R.id.tvTimer;
      TextView tvTimer = ViewBindings.findChildViewById(rootView, R.id.tvTimer);
      if (tvTimer == null) {
        break missingId;
      }

      return new LayoutMelvolioAdViewBinding((ConstraintLayout) rootView, imageViewEndFrame,
          imgBtnClick, imgBtnClose, playerView, tvTimer);
    }
    // Only reached by a break out of missingId; the resource name turns the numeric id into a
    // readable package:type/entry string.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
