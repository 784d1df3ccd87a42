/*
 * Gives typed access to the views of a share-win item: two image views, a material card and a
 * video view, under a relative-layout root. inflate creates the tree and calls bind. bind looks up
 * the four children in order and stops at the first one that is missing. A successful bind returns
 * an instance whose fields are all non-null.
 */
package com.melvolio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melvolio.app.R;
import com.google.android.material.card.MaterialCardView;

import androidx.viewbinding.ViewBindings;

public final class ItemShareWinLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgShareSelected;

  @NonNull
  public final ImageView imgShareWin;

  @NonNull
  public final MaterialCardView rlShareWinItem;

  @NonNull
  public final VideoView videoVShareWin;

  private ItemShareWinLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgShareSelected, @NonNull ImageView imgShareWin,
      @NonNull MaterialCardView rlShareWinItem, @NonNull VideoView videoVShareWin) {
    this.rootView = rootView;
    this.imgShareSelected = imgShareSelected;
    this.imgShareWin = imgShareWin;
    this.rlShareWinItem = rlShareWinItem;
    this.videoVShareWin = videoVShareWin;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShareWinLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShareWinLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching, then calling addView, keeps the parent's layout params on the
    // view. A true attachToParent with a null parent fails here with a null dereference.
    View root = inflater.inflate(R.layout.item_share_win_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShareWinLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in a fixed order of imgShareSelected, imgShareWin, rlShareWinItem and
    // videoVShareWin. If several views are missing, the error reports only the first one in that
    // order.
    missingId: {
      id = R.id.imgShareSelected;
      ImageView imgShareSelected = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgShareSelected == null) {
        break missingId;
      }

      id = R.id.imgShareWin;
      ImageView imgShareWin = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgShareWin == null) {
        break missingId;
      }

      id = R.id.rlShareWinItem;
      MaterialCardView rlShareWinItem = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (rlShareWinItem == null) {
        break missingId;
      }

      id = R.id.videoVShareWin;
      VideoView videoVShareWin = (VideoView) ViewBindings.findChildViewById(rootView, id);
      if (videoVShareWin == null) {
        break missingId;
      }

      // Casting rootView to RelativeLayout assumes the layout's root is that type. Any other root
      // type throws a ClassCastException instead of the missing-view error.
      return new ItemShareWinLayoutBinding((RelativeLayout) rootView, imgShareSelected, imgShareWin,
          rlShareWinItem, videoVShareWin);
    }
    // Reached only through a break, so id is the one lookup that returned null. The name is
    // resolved from the view's resources for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
