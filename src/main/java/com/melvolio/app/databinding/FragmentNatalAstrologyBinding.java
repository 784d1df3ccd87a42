/*
 * Binds the fragment_natal_astrology layout, whose root is a NestedScrollView, exposing two
 * ImageViews, a RecyclerView, four TextViews, a RelativeLayout and an included layout as typed
 * public fields. The one-argument inflate passes a null parent to the three-argument one, which
 * inflates and delegates to bind. bind checks nine children in a fixed order and builds the object
 * only when all are present; otherwise it throws a NullPointerException naming the first absent
 * one. The included layout is wrapped in its own LayoutChatBotBannerBinding, so its children are
 * reached through incChatBotBanner.
 */
package com.melvolio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.melvolio.app.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentNatalAstrologyBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView imgFullScreen;

  @NonNull
  public final ImageView imgNatalChart;

  /**
   * Nested binding built from the include's root view; the raw View itself is not kept.
   */
  @NonNull
  public final LayoutChatBotBannerBinding incChatBotBanner;

  @NonNull
  public final RelativeLayout rlChatBotBanner;

  @NonNull
  public final RecyclerView rvNatalChartInfo;

  @NonNull
  public final TextView tvBirthDate;

  @NonNull
  public final TextView tvBirthPlace;

  @NonNull
  public final TextView tvBirthTime;

  @NonNull
  public final TextView tvNatalChartTitle;

  /**
   * Reached only from bind, after all nine lookups succeeded, so every argument is non-null.
   */
  private FragmentNatalAstrologyBinding(@NonNull NestedScrollView rootView,
      @NonNull ImageView imgFullScreen, @NonNull ImageView imgNatalChart,
      @NonNull LayoutChatBotBannerBinding incChatBotBanner, @NonNull RelativeLayout rlChatBotBanner,
      @NonNull RecyclerView rvNatalChartInfo, @NonNull TextView tvBirthDate,
      @NonNull TextView tvBirthPlace, @NonNull TextView tvBirthTime,
      @NonNull TextView tvNatalChartTitle) {
    this.rootView = rootView;
    this.imgFullScreen = imgFullScreen;
    this.imgNatalChart = imgNatalChart;
    this.incChatBotBanner = incChatBotBanner;
    this.rlChatBotBanner = rlChatBotBanner;
    this.rvNatalChartInfo = rvNatalChartInfo;
    this.tvBirthDate = tvBirthDate;
    this.tvBirthPlace = tvBirthPlace;
    this.tvBirthTime = tvBirthTime;
    this.tvNatalChartTitle = tvNatalChartTitle;
  }

  /**
   * Returns the NestedScrollView that bind cast from its argument; the other fields are all found
   * beneath it.
   */
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNatalAstrologyBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNatalAstrologyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching happens below through addView, so the
    // root is never added twice.
    View root = inflater.inflate(R.layout.fragment_natal_astrology, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNatalAstrologyBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // id always tracks the view being sought so the exception message names it, e.g.
      // "com.melvolio.app:id/imgFullScreen".
      id = R.id.imgFullScreen;
      // Each cast assumes the view under that id has the declared class; a mismatch throws
      // ClassCastException rather than the missing-view error.
      ImageView imgFullScreen = (ImageView) ViewBindings.findChildViewById(rootView, R.id.imgFullScreen);
      if (imgFullScreen == null) {
        break missingId;
      }

      id = R.id.imgNatalChart;
      ImageView imgNatalChart = (ImageView) ViewBindings.findChildViewById(rootView, R.id.imgNatalChart);
      if (imgNatalChart == null) {
        break missingId;
      }

      id = R.id.incChatBotBanner;
      // Taken as a plain View and handed to the nested bind below.
      View incChatBotBanner = ViewBindings.findChildViewById(rootView, R.id.incChatBotBanner);
      if (incChatBotBanner == null) {
        break missingId;
      }
      // An exception from this nested bind leaves the method directly, without the missing-id
      // message built at the end.
      LayoutChatBotBannerBinding binding_incChatBotBanner = LayoutChatBotBannerBinding.bind(incChatBotBanner);

      // A separate lookup from the include, so both ids have to be present in the layout.
      id = R.id.rlChatBotBanner;
      RelativeLayout rlChatBotBanner = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.rlChatBotBanner);
      if (rlChatBotBanner == null) {
        break missingId;
      }

      id = R.id.rvNatalChartInfo;
      RecyclerView rvNatalChartInfo = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.rvNatalChartInfo);
      if (rvNatalChartInfo == null) {
        break missingId;
      }

      id = R.id.tvBirthDate;
      TextView tvBirthDate = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvBirthDate);
      if (tvBirthDate == null) {
        break missingId;
      }

      id = R.id.tvBirthPlace;
      TextView tvBirthPlace = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvBirthPlace);
      if (tvBirthPlace == null) {
        break missingId;
      }

      id = R.id.tvBirthTime;
      TextView tvBirthTime = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvBirthTime);
      if (tvBirthTime == null) {
        break missingId;
      }

      id = R.id.tvNatalChartTitle;
      TextView tvNatalChartTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvNatalChartTitle);
      if (tvNatalChartTitle == null) {
        break missingId;
      }

      // A root that is not a NestedScrollView fails this cast, and that is checked only after all
      // nine children were found.
      return new FragmentNatalAstrologyBinding((NestedScrollView) rootView, imgFullScreen,
          imgNatalChart, binding_incChatBotBanner, rlChatBotBanner, rvNatalChartInfo, tvBirthDate,
          tvBirthPlace, tvBirthTime, tvNatalChartTitle);
    }
    // Only a break gets here, so the views after the first absent one in the order are not
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
