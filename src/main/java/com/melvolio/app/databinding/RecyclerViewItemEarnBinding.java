/*
 * Holds typed references to the views of the recycler_view_item_earn layout: an icon, an inner
 * container, two text views and the root LinearLayout. The root is exposed both through getRoot
 * and as main. inflate builds the tree, and bind resolves each child by id, returning a complete
 * instance or throwing with the first missing id.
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

import com.melvolio.app.R;

import androidx.viewbinding.ViewBindings;

public final class RecyclerViewItemEarnBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgIcon;

  /**
   * This is the same object that getRoot returns; bind takes it from the root rather than
   * searching for it.
   */
  @NonNull
  public final LinearLayout main;

  @NonNull
  public final LinearLayout mainContainer;

  @NonNull
  public final TextView tvDeatil;

  @NonNull
  public final TextView tvTitle;

  private RecyclerViewItemEarnBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgIcon,
      @NonNull LinearLayout main, @NonNull LinearLayout mainContainer, @NonNull TextView tvDeatil,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imgIcon = imgIcon;
    this.main = main;
    this.mainContainer = mainContainer;
    this.tvDeatil = tvDeatil;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerViewItemEarnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerViewItemEarnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.recycler_view_item_earn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerViewItemEarnBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.imgIcon;
      ImageView imgIcon = (ImageView) ViewBindings.findChildViewById(rootView, R.id.imgIcon);
      if (imgIcon != null) {
        // main needs no lookup or null check because it is the root view itself, cast, so it can
        // never be the missing view.
        LinearLayout main = (LinearLayout) rootView;
        // id advances before each search. If imgIcon and mainContainer are present but tvDeatil is
        // not, the exception names tvDeatil and tvTitle is never searched.
        id = R.id.mainContainer;
        LinearLayout mainContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.mainContainer);
        if (mainContainer != null) {
          id = R.id.tvDeatil;
          TextView tvDeatil = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvDeatil);
          if (tvDeatil != null) {
            id = R.id.tvTitle;
            TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvTitle);
            if (tvTitle != null) {
              // rootView is passed here for the root field and was also cast earlier for main, so
              // both fields refer to the same LinearLayout.
              return new RecyclerViewItemEarnBinding((LinearLayout) rootView, imgIcon, main,
                  mainContainer, tvDeatil, tvTitle);
            }
          }
        }
      }
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
