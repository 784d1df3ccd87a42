/*
 * Wraps the product birth chart layout, whose root is a LinearLayout, and holds typed references
 * to its button, two images and two text views so callers avoid repeated lookups. Both inflate
 * overloads build the view tree from the layout resource and pass its root to bind. bind resolves
 * every required child by id once and hands them all to the private constructor, so the fields are
 * fixed from then on. If a child is absent, bind throws a NullPointerException naming the first id
 * it could not find.
 */
package com.melvolio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.melvolio.app.R;

import androidx.viewbinding.ViewBindings;

public final class LayoutProductBirthchartBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnBirthChart;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final ImageView imgLock;

  /**
   * Not a child lookup: bind stores the root view here, so this field and getRoot() return the
   * same object.
   */
  @NonNull
  public final LinearLayout layoutSeeBirthChart;

  @NonNull
  public final TextView tvDateBirthChart;

  @NonNull
  public final TextView tvTitleBirthChart;

  private LayoutProductBirthchartBinding(@NonNull LinearLayout rootView, @NonNull Button btnBirthChart,
      @NonNull AppCompatImageView imageView, @NonNull ImageView imgLock,
      @NonNull LinearLayout layoutSeeBirthChart, @NonNull TextView tvDateBirthChart,
      @NonNull TextView tvTitleBirthChart) {
    this.rootView = rootView;
    this.btnBirthChart = btnBirthChart;
    this.imageView = imageView;
    this.imgLock = imgLock;
    this.layoutSeeBirthChart = layoutSeeBirthChart;
    this.tvDateBirthChart = tvDateBirthChart;
    this.tvTitleBirthChart = tvTitleBirthChart;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Looks up the children in a fixed order and stops at the first one that is absent, so only that
   * id is reported even when several are missing. A child found with the wrong class, or a root
   * that is not a LinearLayout, fails its cast with a ClassCastException instead.
   */
  @NonNull
  public static LayoutProductBirthchartBinding bind(@NonNull View rootView) {
    // id holds the id of the child being looked up, so a missing one can be reported.
    int id;
    missingId: {
      id = R.id.btnBirthChart;
      Button btnBirthChart = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnBirthChart == null) {
        break missingId;
      }

      id = R.id.imageView;
      AppCompatImageView imageView = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.imgLock;
      ImageView imgLock = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgLock == null) {
        break missingId;
      }

      // No lookup happens here, so this step can never break out of the block.
      LinearLayout layoutSeeBirthChart = (LinearLayout) rootView;

      id = R.id.tvDateBirthChart;
      TextView tvDateBirthChart = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDateBirthChart == null) {
        break missingId;
      }

      id = R.id.tvTitleBirthChart;
      TextView tvTitleBirthChart = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitleBirthChart == null) {
        break missingId;
      }

      return new LayoutProductBirthchartBinding((LinearLayout) rootView, btnBirthChart, imageView,
          imgLock, layoutSeeBirthChart, tvDateBirthChart, tvTitleBirthChart);
    }
    // Reached only through a break. At that point id still holds the id whose lookup failed, and
    // its resource name goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static LayoutProductBirthchartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutProductBirthchartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching is requested, so the parent only
    // supplies layout parameters. The view is added by hand below, which lets bind receive the
    // layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.layout_product_birthchart, parent, false);
    if (attachToParent) {
      // When attachToParent is true the parent must be non-null, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }
}
