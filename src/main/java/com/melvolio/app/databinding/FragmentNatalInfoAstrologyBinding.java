/*
 * Binds the fragment_natal_info_astrology layout to typed fields so callers reach its views
 * without searching the tree themselves. A caller either inflates the layout through one of the
 * two inflate overloads, both of which end in bind, or hands an already inflated root to bind
 * directly. bind resolves each child by ID and builds a nested binding for the included save
 * layout. Only then does it call the private constructor, so each instance holds fifteen child
 * views, one nested binding and the root. If any lookup fails, bind throws before an instance
 * exists, so a half-filled binding is never returned.
 */
package com.melvolio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.melvolio.app.R;
import com.github.chrisbanes.photoview.PhotoView;

import androidx.viewbinding.ViewBindings;

public final class FragmentNatalInfoAstrologyBinding implements ViewBinding {
  /**
   * Top-level view of the layout, stored only after bind has cast the passed root to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView TvNatalInfoChart;

  @NonNull
  public final ImageView imgClose;

  /**
   * Typed as the PhotoView library's view rather than a plain ImageView, so callers reach its zoom
   * and pan methods without a cast.
   */
  @NonNull
  public final PhotoView imgNatalChart;

  @NonNull
  public final ImageView imgNatalDownload;

  @NonNull
  public final ImageView imgZoomIn;

  /**
   * Holds a binding, not a view: bind wraps the included layout's root found under
   * R.id.incNatalSave, and the save controls are reached through this object's own fields.
   */
  @NonNull
  public final LayoutAstrologyNatalImageSaveBinding incNatalSave;

  @NonNull
  public final LinearLayout llNatalInfo;

  @NonNull
  public final LinearLayout lnNatalChart;

  @NonNull
  public final NestedScrollView nestedScrollTransit;

  @NonNull
  public final RelativeLayout rlNatalChartArea;

  @NonNull
  public final RecyclerView rvNatalInfo;

  @NonNull
  public final RecyclerView rvPlanetsEnergies;

  @NonNull
  public final TextView tvNatalChart;

  @NonNull
  public final TextView tvNatalInfoHeader;

  @NonNull
  public final TextView tvNatalInfoTitle;

  @NonNull
  public final TextView tvPlanetsEnergiesTitle;

  /**
   * Private so that bind is the only way to build an instance, which is what lets every field be
   * declared non-null.
   */
  private FragmentNatalInfoAstrologyBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView TvNatalInfoChart, @NonNull ImageView imgClose,
      @NonNull PhotoView imgNatalChart, @NonNull ImageView imgNatalDownload,
      @NonNull ImageView imgZoomIn, @NonNull LayoutAstrologyNatalImageSaveBinding incNatalSave,
      @NonNull LinearLayout llNatalInfo, @NonNull LinearLayout lnNatalChart,
      @NonNull NestedScrollView nestedScrollTransit, @NonNull RelativeLayout rlNatalChartArea,
      @NonNull RecyclerView rvNatalInfo, @NonNull RecyclerView rvPlanetsEnergies,
      @NonNull TextView tvNatalChart, @NonNull TextView tvNatalInfoHeader,
      @NonNull TextView tvNatalInfoTitle, @NonNull TextView tvPlanetsEnergiesTitle) {
    this.rootView = rootView;
    this.TvNatalInfoChart = TvNatalInfoChart;
    this.imgClose = imgClose;
    this.imgNatalChart = imgNatalChart;
    this.imgNatalDownload = imgNatalDownload;
    this.imgZoomIn = imgZoomIn;
    this.incNatalSave = incNatalSave;
    this.llNatalInfo = llNatalInfo;
    this.lnNatalChart = lnNatalChart;
    this.nestedScrollTransit = nestedScrollTransit;
    this.rlNatalChartArea = rlNatalChartArea;
    this.rvNatalInfo = rvNatalInfo;
    this.rvPlanetsEnergies = rvPlanetsEnergies;
    this.tvNatalChart = tvNatalChart;
    this.tvNatalInfoHeader = tvNatalInfoHeader;
    this.tvNatalInfoTitle = tvNatalInfoTitle;
    this.tvPlanetsEnergiesTitle = tvPlanetsEnergiesTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNatalInfoAstrologyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNatalInfoAstrologyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attachToRoot false lets the inflater build layout params suited
    // to the parent's type without adding the view; attaching is done explicitly below. When
    // attachToParent is true, parent must be non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.fragment_natal_info_astrology, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end here, so inflated and externally supplied roots go through the same
    // lookups and the same missing-view error.
    return bind(root);
  }

  @NonNull
  public static FragmentNatalInfoAstrologyBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // The labeled block is left by break as soon as a lookup returns null, and id still holds that
    // view's ID. Only the first missing view in this order is reported, even if several are
    // absent; reaching the return at the end means every lookup succeeded.
    missingId: {
      id = R.id.TvNatalInfoChart;
      TextView TvNatalInfoChart = ViewBindings.findChildViewById(rootView, R.id.TvNatalInfoChart);
      if (TvNatalInfoChart == null) {
        break missingId;
      }

      id = R.id.imgClose;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, R.id.imgClose);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.imgNatalChart;
      PhotoView imgNatalChart = ViewBindings.findChildViewById(rootView, R.id.imgNatalChart);
      if (imgNatalChart == null) {
        break missingId;
      }

      id = R.id.imgNatalDownload;
      ImageView imgNatalDownload = ViewBindings.findChildViewById(rootView, R.id.imgNatalDownload);
      if (imgNatalDownload == null) {
        break missingId;
      }

      id = R.id.imgZoomIn;
      ImageView imgZoomIn = ViewBindings.findChildViewById(rootView, R.id.imgZoomIn);
      if (imgZoomIn == null) {
        break missingId;
      }

      id = R.id.incNatalSave;
      // Only the included layout's root is looked up here; its inner views are resolved by
      // LayoutAstrologyNatalImageSaveBinding.bind below, not by this method.
      View incNatalSave = ViewBindings.findChildViewById(rootView, R.id.incNatalSave);
      if (incNatalSave == null) {
        break missingId;
      }
      LayoutAstrologyNatalImageSaveBinding bindingIncNatalSave = LayoutAstrologyNatalImageSaveBinding.bind(incNatalSave);

      id = R.id.llNatalInfo;
      LinearLayout llNatalInfo = ViewBindings.findChildViewById(rootView, R.id.llNatalInfo);
      if (llNatalInfo == null) {
        break missingId;
      }

      id = R.id.lnNatalChart;
      LinearLayout lnNatalChart = ViewBindings.findChildViewById(rootView, R.id.lnNatalChart);
      if (lnNatalChart == null) {
        break missingId;
      }

      id = R.id.nestedScrollTransit;
      NestedScrollView nestedScrollTransit = ViewBindings.findChildViewById(rootView, R.id.nestedScrollTransit);
      if (nestedScrollTransit == null) {
        break missingId;
      }

      id = R.id.rlNatalChartArea;
      RelativeLayout rlNatalChartArea = ViewBindings.findChildViewById(rootView, R.id.rlNatalChartArea);
      if (rlNatalChartArea == null) {
        break missingId;
      }

      id = R.id.rvNatalInfo;
      RecyclerView rvNatalInfo = ViewBindings.findChildViewById(rootView, R.id.rvNatalInfo);
      if (rvNatalInfo == null) {
        break missingId;
      }

      id = R.id.rvPlanetsEnergies;
      RecyclerView rvPlanetsEnergies = ViewBindings.findChildViewById(rootView, R.id.rvPlanetsEnergies);
      if (rvPlanetsEnergies == null) {
        break missingId;
      }

      id = R.id.tvNatalChart;
      TextView tvNatalChart = ViewBindings.findChildViewById(rootView, R.id.tvNatalChart);
      if (tvNatalChart == null) {
        break missingId;
      }

      id = R.id.tvNatalInfoHeader;
      TextView tvNatalInfoHeader = ViewBindings.findChildViewById(rootView, R.id.tvNatalInfoHeader);
      if (tvNatalInfoHeader == null) {
        break missingId;
      }

      id = R.id.tvNatalInfoTitle;
      TextView tvNatalInfoTitle = ViewBindings.findChildViewById(rootView, R.id.tvNatalInfoTitle);
      if (tvNatalInfoTitle == null) {
        break missingId;
      }

      id = R.id.tvPlanetsEnergiesTitle;
      TextView tvPlanetsEnergiesTitle = ViewBindings.findChildViewById(rootView, R.id.tvPlanetsEnergiesTitle);
      if (tvPlanetsEnergiesTitle == null) {
        break missingId;
      }

      // The cast relies on the layout's top-level element being a ConstraintLayout; a root of
      // another type throws ClassCastException here instead of the missing-view error.
      return new FragmentNatalInfoAstrologyBinding((ConstraintLayout) rootView, TvNatalInfoChart,
          imgClose, imgNatalChart, imgNatalDownload, imgZoomIn, bindingIncNatalSave, llNatalInfo,
          lnNatalChart, nestedScrollTransit, rlNatalChartArea, rvNatalInfo, rvPlanetsEnergies,
          tvNatalChart, tvNatalInfoHeader, tvNatalInfoTitle, tvPlanetsEnergiesTitle);
    }
    // Turns the numeric ID into its full resource name in package:id/entry form, for example
    // ending in id/imgZoomIn, so the message names the view instead of showing an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
