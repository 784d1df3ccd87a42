/*
 * Holds typed references to the views of the selected-day layout: the moon image, two text views
 * and the root linear layout. inflate builds the view tree and passes it to bind, which finds each
 * child by id and fails with the missing id's resource name if one is absent. The root is exposed
 * both as getRoot and as lnItemSelected.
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

public final class ItemSelectedDailyMoonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgSelectedMoon;

  @NonNull
  public final LinearLayout lnItemSelected;

  @NonNull
  public final TextView tvSelectedDate;

  @NonNull
  public final TextView tvSelectedDayName;

  private ItemSelectedDailyMoonBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgSelectedMoon, @NonNull LinearLayout lnItemSelected,
      @NonNull TextView tvSelectedDate, @NonNull TextView tvSelectedDayName) {
    this.rootView = rootView;
    this.imgSelectedMoon = imgSelectedMoon;
    this.lnItemSelected = lnItemSelected;
    this.tvSelectedDate = tvSelectedDate;
    this.tvSelectedDayName = tvSelectedDayName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectedDailyMoonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectedDailyMoonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attach set to false so layout params come from the parent without
    // adding the view yet. When attachToParent is true, parent must not be null, because it is
    // dereferenced on the next line.
    View root = inflater.inflate(R.layout.item_selected_daily_moon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectedDailyMoonBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the id it was
    // looking for. That lets the single error path below name exactly which view is missing.
    missingId: {
      id = R.id.imgSelectedMoon;
      ImageView imgSelectedMoon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgSelectedMoon == null) {
        break missingId;
      }

      // lnItemSelected is not looked up: it is the root view itself, cast to LinearLayout, so it
      // always refers to the same object as rootView.
      LinearLayout lnItemSelected = (LinearLayout) rootView;

      id = R.id.tvSelectedDate;
      TextView tvSelectedDate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedDate == null) {
        break missingId;
      }

      id = R.id.tvSelectedDayName;
      TextView tvSelectedDayName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedDayName == null) {
        break missingId;
      }

      return new ItemSelectedDailyMoonBinding((LinearLayout) rootView, imgSelectedMoon,
          lnItemSelected, tvSelectedDate, tvSelectedDayName);
    }
    // The id is turned into its resource name, such as a package:id/name string, so the exception
    // names the missing view rather than showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
