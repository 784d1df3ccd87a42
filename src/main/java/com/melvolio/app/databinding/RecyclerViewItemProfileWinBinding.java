/*
 * Holds typed references to the views of the recycler_view_item_profile_win layout: two images, an
 * inner container, a nested RecyclerView, two text views, and the LinearLayout root, which is also
 * exposed as main. The inflate overloads create the tree and attach it when asked. bind then
 * resolves the six children by id in declaration order and builds the instance only when all are
 * found; otherwise it throws with the first missing id.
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
import androidx.recyclerview.widget.RecyclerView;

import com.melvolio.app.R;

import androidx.viewbinding.ViewBindings;

public final class RecyclerViewItemProfileWinBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgArrow;

  @NonNull
  public final ImageView imgIcon;

  /**
   * Refers to the same LinearLayout that getRoot returns; it is never looked up by id.
   */
  @NonNull
  public final LinearLayout main;

  @NonNull
  public final LinearLayout mainContainer;

  /**
   * A list nested inside the item; this class sets neither its adapter nor its layout manager.
   */
  @NonNull
  public final RecyclerView shareAndWinRecyclerView;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTitle;

  private RecyclerViewItemProfileWinBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgArrow, @NonNull ImageView imgIcon, @NonNull LinearLayout main,
      @NonNull LinearLayout mainContainer, @NonNull RecyclerView shareAndWinRecyclerView,
      @NonNull TextView tvDesc, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imgArrow = imgArrow;
    this.imgIcon = imgIcon;
    this.main = main;
    this.mainContainer = mainContainer;
    this.shareAndWinRecyclerView = shareAndWinRecyclerView;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerViewItemProfileWinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerViewItemProfileWinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the inflater a parent for building layout parameters while
    // still returning the layout's own root, which bind needs. A true attachToParent then requires
    // a non-null parent.
    View root = inflater.inflate(R.layout.recycler_view_item_profile_win, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerViewItemProfileWinBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The nested checks visit the children in a fixed order, updating id before each lookup. If
      // imgArrow, imgIcon and mainContainer exist but shareAndWinRecyclerView does not, the
      // exception names shareAndWinRecyclerView, and tvDesc and tvTitle are never searched.
      id = R.id.imgArrow;
      ImageView imgArrow = (ImageView) ViewBindings.findChildViewById(rootView, R.id.imgArrow);
      if (imgArrow != null) {
        id = R.id.imgIcon;
        ImageView imgIcon = (ImageView) ViewBindings.findChildViewById(rootView, R.id.imgIcon);
        if (imgIcon != null) {
          // main is the root itself, cast rather than searched, so it can never be the missing
          // view.
          LinearLayout main = (LinearLayout) rootView;
          id = R.id.mainContainer;
          LinearLayout mainContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.mainContainer);
          if (mainContainer != null) {
            id = R.id.shareAndWinRecyclerView;
            RecyclerView shareAndWinRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.shareAndWinRecyclerView);
            if (shareAndWinRecyclerView != null) {
              id = R.id.tvDesc;
              TextView tvDesc = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvDesc);
              if (tvDesc != null) {
                id = R.id.tvTitle;
                TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvTitle);
                if (tvTitle != null) {
                  return new RecyclerViewItemProfileWinBinding((LinearLayout) rootView, imgArrow,
                      imgIcon, main, mainContainer, shareAndWinRecyclerView, tvDesc, tvTitle);
                }
              }
            }
          }
        }
      }
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
