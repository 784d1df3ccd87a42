/*
 * Typed holder for a list item that shows a circular image inside a linear layout. bind needs only
 * one child lookup, for imgHoroscope. The root doubles as lnItemHoroscopeList, so the only failure
 * besides a bad cast is a missing image view.
 */
package com.melvolio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melvolio.app.R;

import de.hdodenhof.circleimageview.CircleImageView;

import androidx.viewbinding.ViewBindings;

public final class ItemSignChooseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView imgHoroscope;

  @NonNull
  public final LinearLayout lnItemHoroscopeList;

  private ItemSignChooseBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView imgHoroscope, @NonNull LinearLayout lnItemHoroscopeList) {
    this.rootView = rootView;
    this.imgHoroscope = imgHoroscope;
    this.lnItemHoroscopeList = lnItemHoroscopeList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSignChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSignChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_sign_choose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSignChooseBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.imgHoroscope;
      CircleImageView imgHoroscope = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgHoroscope == null) {
        break missingId;
      }

      // No lookup is done here. The root itself is used as this field, so lnItemHoroscopeList and
      // getRoot return the same view.
      LinearLayout lnItemHoroscopeList = (LinearLayout) rootView;

      // rootView is cast twice, once as the root and once as lnItemHoroscopeList. Both casts
      // succeed or fail together.
      return new ItemSignChooseBinding((LinearLayout) rootView, imgHoroscope, lnItemHoroscopeList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
