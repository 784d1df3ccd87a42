/*
 * Binds a layout used to build a savable natal chart image: a header image, a chart image and a
 * RecyclerView under a ConstraintLayout root, which is also exposed as clNatalSave. inflate builds
 * the tree and hands it to bind. bind takes clNatalSave from the root itself and finds the other
 * three by id before the private constructor runs. No adapter or layout manager is set on the
 * RecyclerView here.
 */
package com.melvolio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.melvolio.app.R;

import androidx.viewbinding.ViewBindings;

public final class LayoutAstrologyNatalImageSaveBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the same object as rootView, so it and getRoot() always refer to one view.
   */
  @NonNull
  public final ConstraintLayout clNatalSave;

  @NonNull
  public final ImageView imgNatalChartSave;

  @NonNull
  public final ImageView imgViewHeader;

  @NonNull
  public final RecyclerView rvNatalInfoSave;

  private LayoutAstrologyNatalImageSaveBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clNatalSave, @NonNull ImageView imgNatalChartSave,
      @NonNull ImageView imgViewHeader, @NonNull RecyclerView rvNatalInfoSave) {
    this.rootView = rootView;
    this.clNatalSave = clNatalSave;
    this.imgNatalChartSave = imgNatalChartSave;
    this.imgViewHeader = imgViewHeader;
    this.rvNatalInfoSave = rvNatalInfoSave;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAstrologyNatalImageSaveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAstrologyNatalImageSaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives the parent only for layout params; if attachToParent is true, addView
    // below runs on a parent that must be non-null.
    View root = inflater.inflate(R.layout.layout_astrology_natal_image_save, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAstrologyNatalImageSaveBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // The root stands in as clNatalSave without a lookup or id change; a root that is not a
      // ConstraintLayout throws ClassCastException before any child is searched.
      ConstraintLayout clNatalSave = (ConstraintLayout) rootView;

      id = R.id.imgNatalChartSave;
      ImageView imgNatalChartSave = (ImageView) ViewBindings.findChildViewById(rootView, R.id.imgNatalChartSave);
      if (imgNatalChartSave == null) {
        break missingId;
      }

      id = R.id.imgViewHeader;
      ImageView imgViewHeader = (ImageView) ViewBindings.findChildViewById(rootView, R.id.imgViewHeader);
      if (imgViewHeader == null) {
        break missingId;
      }

      id = R.id.rvNatalInfoSave;
      // Found by id only; its contents stay empty until an adapter is set elsewhere.
      RecyclerView rvNatalInfoSave = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.rvNatalInfoSave);
      if (rvNatalInfoSave == null) {
        break missingId;
      }

      return new LayoutAstrologyNatalImageSaveBinding((ConstraintLayout) rootView, clNatalSave,
          imgNatalChartSave, imgViewHeader, rvNatalInfoSave);
    }
    // id holds the failed lookup; if imgViewHeader is absent, the message ends in a name of the
    // form package:id/imgViewHeader.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
