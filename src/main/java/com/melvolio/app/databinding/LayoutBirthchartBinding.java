/*
 * Gives typed access to the views of the layout_birthchart layout, whose root is a
 * ConstraintLayout. The inflate overloads build the tree and pass it to bind, which checks eleven
 * children in a fixed order and creates the instance only when all are present. The root itself is
 * not looked up but reused as clBirthChart, so two fields point to one object. A missing child
 * ends bind with a NullPointerException naming the first absent id, so no built instance carries a
 * null field.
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

/**
 * A view binding for the layout_birthchart layout.
 */
public final class LayoutBirthchartBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is not a separate child: bind assigns the root view here, so it is the same object as
   * rootView and as the result of getRoot.
   */
  @NonNull
  public final ConstraintLayout clBirthChart;

  @NonNull
  public final ImageView imgAd;

  @NonNull
  public final ImageView imgBirth;

  @NonNull
  public final ImageButton imgBtnClose;

  @NonNull
  public final ImageButton imgShare;

  /**
   * Unlike clBirthChart, this view is found by id among the root's descendants, so it is a
   * distinct object from the root.
   */
  @NonNull
  public final ConstraintLayout layoutBirthChart;

  /**
   * Typed only as View, so bind applies no cast and accepts a view of any class that carries this
   * id.
   */
  @NonNull
  public final View line;

  @NonNull
  public final RecyclerView rvNatalChartInfo;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView titleNatalChartInfo;

  @NonNull
  public final TextView tvNatalChartDetail;

  @NonNull
  public final TextView tvPlants;

  private LayoutBirthchartBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBirthChart, @NonNull ImageView imgAd,
      @NonNull ImageView imgBirth, @NonNull ImageButton imgBtnClose,
      @NonNull ImageButton imgShare, @NonNull ConstraintLayout layoutBirthChart,
      @NonNull View line, @NonNull RecyclerView rvNatalChartInfo, @NonNull TextView title,
      @NonNull TextView titleNatalChartInfo, @NonNull TextView tvNatalChartDetail,
      @NonNull TextView tvPlants) {
    this.rootView = rootView;
    this.clBirthChart = clBirthChart;
    this.imgAd = imgAd;
    this.imgBirth = imgBirth;
    this.imgBtnClose = imgBtnClose;
    this.imgShare = imgShare;
    this.layoutBirthChart = layoutBirthChart;
    this.line = line;
    this.rvNatalChartInfo = rvNatalChartInfo;
    this.title = title;
    this.titleNatalChartInfo = titleNatalChartInfo;
    this.tvNatalChartDetail = tvNatalChartDetail;
    this.tvPlants = tvPlants;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBirthchartBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root is returned unattached, with no container from which to
    // derive its layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBirthchartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false here even when attachToParent is true, because attachment happens through
    // addView below; a true flag with a null parent throws at that call.
    View root = inflater.inflate(R.layout.layout_birthchart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBirthchartBinding bind(@NonNull View rootView) {
      int id;
      // Each lookup stores its id before searching, so a break leaves id naming the view that is
      // missing; the checks run from imgAd to tvPlants, and only the first absence is reported.
      missingId: {
        // The root doubles as clBirthChart, so this cast runs before any lookup, and a root that
        // is not a ConstraintLayout fails here with a ClassCastException instead of the missing-id
        // message.
        ConstraintLayout clBirthChart = (ConstraintLayout) rootView;
        id = R.id.imgAd;
        ImageView imgAd = (ImageView) ViewBindings.findChildViewById(rootView, R.id.imgAd);
        if (imgAd == null) {
          break missingId;
        }

        id = R.id.imgBirth;
        ImageView imgBirth = (ImageView) ViewBindings.findChildViewById(rootView, R.id.imgBirth);
        if (imgBirth == null) {
          break missingId;
        }

        id = R.id.imgBtnClose;
        ImageButton imgBtnClose = (ImageButton) ViewBindings.findChildViewById(rootView, R.id.imgBtnClose);
        if (imgBtnClose == null) {
          break missingId;
        }

        id = R.id.imgShare;
        ImageButton imgShare = (ImageButton) ViewBindings.findChildViewById(rootView, R.id.imgShare);
        if (imgShare == null) {
          break missingId;
        }

        id = R.id.layoutBirthChart;
        ConstraintLayout layoutBirthChart = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.layoutBirthChart);
        if (layoutBirthChart == null) {
          break missingId;
        }

        id = R.id.line;
        // No cast is applied because the field is a plain View.
        View line = ViewBindings.findChildViewById(rootView, R.id.line);
        if (line == null) {
          break missingId;
        }

        id = R.id.rvNatalChartInfo;
        RecyclerView rvNatalChartInfo = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.rvNatalChartInfo);
        if (rvNatalChartInfo == null) {
          break missingId;
        }

        id = R.id.title;
        TextView title = (TextView) ViewBindings.findChildViewById(rootView, R.id.title);
        if (title == null) {
          break missingId;
        }

        id = R.id.titleNatalChartInfo;
        TextView titleNatalChartInfo = (TextView) ViewBindings.findChildViewById(rootView, R.id.titleNatalChartInfo);
        if (titleNatalChartInfo == null) {
          break missingId;
        }

        id = R.id.tvNatalChartDetail;
        TextView tvNatalChartDetail = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvNatalChartDetail);
        if (tvNatalChartDetail == null) {
          break missingId;
        }

        id = R.id.tvPlants;
        TextView tvPlants = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvPlants);
        if (tvPlants == null) {
          break missingId;
        }

        // rootView is cast again for the root field; it is the same object already held in
        // clBirthChart.
        return new LayoutBirthchartBinding((ConstraintLayout) rootView, clBirthChart, imgAd,
            imgBirth, imgBtnClose, imgShare, layoutBirthChart, line, rvNatalChartInfo, title,
            titleNatalChartInfo, tvNatalChartDetail, tvPlants);
      }
      // This yields a name such as "com.melvolio.app:id/tvPlants", which is appended to the
      // message.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
