/*
 * Binds the birth chart info layout through view binding. inflate creates the view tree, and bind
 * looks up each required child by id and stores them with the NestedScrollView root in final
 * fields. bind checks the children in a fixed order and stops at the first one that is absent, so
 * any built instance has every field set.
 */
package com.melvolio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.melvolio.app.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentBirthchartInfoBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageButton imgBtnClose;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvNatalChartInfo;

  @NonNull
  public final TextView tvPlants;

  /**
   * Private: only bind calls it, and only after every lookup has succeeded.
   */
  private FragmentBirthchartInfoBinding(@NonNull NestedScrollView rootView,
      @NonNull ImageButton imgBtnClose, @NonNull RecyclerView recyclerView, @NonNull TextView title,
      @NonNull TextView tvNatalChartInfo, @NonNull TextView tvPlants) {
    this.rootView = rootView;
    this.imgBtnClose = imgBtnClose;
    this.recyclerView = recyclerView;
    this.title = title;
    this.tvNatalChartInfo = tvNatalChartInfo;
    this.tvPlants = tvPlants;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBirthchartInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root gets no layout params from one and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBirthchartInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is done separately below. parent must be
    // non-null when attachToParent is true, because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_birthchart_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBirthchartInfoBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it still holds the id that failed.
    int id;
    // Each failed lookup breaks out to the error path after this block; only a complete run
    // reaches the return inside.
    missingId: {
      id = R.id.imgBtnClose;
      ImageButton imgBtnClose = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (imgBtnClose == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tvNatalChartInfo;
      TextView tvNatalChartInfo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNatalChartInfo == null) {
        break missingId;
      }

      id = R.id.tvPlants;
      TextView tvPlants = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPlants == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a NestedScrollView.
      return new FragmentBirthchartInfoBinding((NestedScrollView) rootView, imgBtnClose,
          recyclerView, title, tvNatalChartInfo, tvPlants);
    }
    // Example: if title is absent, id is still R.id.title at the break, so the message ends with
    // title's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
