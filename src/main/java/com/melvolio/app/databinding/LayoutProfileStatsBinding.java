/*
 * Binds the profile stats layout: a ConstraintLayout root with a logo image, a share button, a
 * RecyclerView, a title and one plain view. inflate turns the layout resource into views and calls
 * bind. bind resolves the five children by id in a fixed order and reuses the root itself as
 * viewFalStats. The first absent child stops binding with a NullPointerException that names its
 * id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.melvolio.app.R;

import androidx.viewbinding.ViewBindings;

public final class LayoutProfileStatsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final ImageButton imgShare;

  @NonNull
  public final RecyclerView rvStats;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed as a plain View, so the layout may use any view class for this id without breaking bind.
   */
  @NonNull
  public final View view;

  /**
   * Same object as rootView; bind casts the root rather than searching for a child.
   */
  @NonNull
  public final ConstraintLayout viewFalStats;

  private LayoutProfileStatsBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgLogo,
      @NonNull ImageButton imgShare, @NonNull RecyclerView rvStats, @NonNull TextView tvTitle,
      @NonNull View view, @NonNull ConstraintLayout viewFalStats) {
    this.rootView = rootView;
    this.imgLogo = imgLogo;
    this.imgShare = imgShare;
    this.rvStats = rvStats;
    this.tvTitle = tvTitle;
    this.view = view;
    this.viewFalStats = viewFalStats;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Checks imgLogo, imgShare, rvStats, tvTitle and view in that order. For example, if imgShare
   * and rvStats are both absent, the break happens at imgShare, so only imgShare appears in the
   * message.
   */
  @NonNull
  public static LayoutProfileStatsBinding bind(@NonNull View rootView) {
    // id holds the id of the child being looked up, so a missing one can be reported.
    int id;
    missingId: {
      id = R.id.imgLogo;
      ImageView imgLogo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgLogo == null) {
        break missingId;
      }

      id = R.id.imgShare;
      ImageButton imgShare = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (imgShare == null) {
        break missingId;
      }

      id = R.id.rvStats;
      RecyclerView rvStats = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvStats == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view;
      // No cast is applied, so only an absent view can fail this step.
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The root is cast only after all five lookups succeed, so a missing child is always
      // reported before a wrong root type.
      ConstraintLayout viewFalStats = (ConstraintLayout) rootView;

      return new LayoutProfileStatsBinding((ConstraintLayout) rootView, imgLogo, imgShare, rvStats,
          tvTitle, view, viewFalStats);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static LayoutProfileStatsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutProfileStatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached, with the parent supplying layout parameters; the addView
    // below does the attaching.
    View root = inflater.inflate(R.layout.layout_profile_stats, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }
}
