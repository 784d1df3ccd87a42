/*
 * Holds typed references to the icon, inner container and two text views of the
 * recycler_view_item_credit_win layout, whose root is a LinearLayout. Both inflate overloads end
 * in bind, which finds each child by id in a fixed order. It then either returns a complete
 * instance or throws, so no field of a returned binding is ever null.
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

public final class RecyclerViewItemCreditWinBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final LinearLayout mainContainer;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTitle;

  private RecyclerViewItemCreditWinBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgIcon, @NonNull LinearLayout mainContainer, @NonNull TextView tvDesc,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imgIcon = imgIcon;
    this.mainContainer = mainContainer;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerViewItemCreditWinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerViewItemCreditWinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout parameters, while false makes the returned
    // view the layout's own root. A true attachToParent therefore needs a non-null parent for
    // addView.
    View root = inflater.inflate(R.layout.recycler_view_item_credit_win, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerViewItemCreditWinBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so when control falls out of this block it holds the first
    // child that came back null. For example, if imgIcon is found but mainContainer is not, the
    // message names mainContainer, and tvDesc and tvTitle are never searched.
    missingId: {
      id = R.id.imgIcon;
      ImageView imgIcon = (ImageView) ViewBindings.findChildViewById(rootView, R.id.imgIcon);
      if (imgIcon != null) {
        id = R.id.mainContainer;
        LinearLayout mainContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.mainContainer);
        if (mainContainer != null) {
          id = R.id.tvDesc;
          TextView tvDesc = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvDesc);
          if (tvDesc != null) {
            id = R.id.tvTitle;
            TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvTitle);
            if (tvTitle != null) {
              // A root that is not a LinearLayout fails on this cast with a ClassCastException
              // rather than the missing-view exception.
              return new RecyclerViewItemCreditWinBinding((LinearLayout) rootView, imgIcon,
                  mainContainer, tvDesc, tvTitle);
            }
          }
        }
      }
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
