/*
 * View binding for the subscription page list item. inflate inflates the layout unattached, adds
 * it to the parent only when asked, and passes the root to bind. bind finds the image view, then
 * the description and title text views in that order. It returns a binding that holds them with
 * the root ConstraintLayout, or throws naming the first view it could not find.
 */
package com.melvolio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.melvolio.app.R;

import androidx.viewbinding.ViewBindings;

public final class ItemSubsPageListV2Binding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgSubList;

  @NonNull
  public final TextView tvSubListDescription;

  @NonNull
  public final TextView tvSubListTitle;

  private ItemSubsPageListV2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgSubList, @NonNull TextView tvSubListDescription,
      @NonNull TextView tvSubListTitle) {
    this.rootView = rootView;
    this.imgSubList = imgSubList;
    this.tvSubListDescription = tvSubListDescription;
    this.tvSubListTitle = tvSubListTitle;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSubsPageListV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSubsPageListV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attachment happens below, so attachToParent set
    // with a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_subs_page_list_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubsPageListV2Binding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id, so a break leaves id naming the missing view; e.g. if
    // imgSubList is found but tvSubListDescription is not, the message names tvSubListDescription
    // and tvSubListTitle is never looked up.
    missingId: {
      id = R.id.imgSubList;
      ImageView imgSubList = (ImageView) ViewBindings.findChildViewById(rootView, R.id.imgSubList);
      if (imgSubList == null) {
        break missingId;
      }

      id = R.id.tvSubListDescription;
      TextView tvSubListDescription = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvSubListDescription);
      if (tvSubListDescription == null) {
        break missingId;
      }

      id = R.id.tvSubListTitle;
      TextView tvSubListTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvSubListTitle);
      if (tvSubListTitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a layout with another root type throws
      // ClassCastException here.
      return new ItemSubsPageListV2Binding((ConstraintLayout) rootView, imgSubList,
          tvSubListDescription, tvSubListTitle);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
