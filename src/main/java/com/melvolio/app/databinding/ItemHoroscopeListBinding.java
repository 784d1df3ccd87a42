/*
 * Holds typed references to an inflated horoscope list row: its LinearLayoutCompat root, a
 * CircleImageView, a second ImageView and two TextViews. Both inflate overloads inflate
 * item_horoscope_list and pass the root to bind. bind finds the children by id in a fixed order
 * and builds the holder only when all four exist; otherwise it throws, naming the first missing
 * id. lnItemHoroscopeList is the root itself, the same object getRoot returns.
 */
package com.melvolio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.melvolio.app.R;

import de.hdodenhof.circleimageview.CircleImageView;

import androidx.viewbinding.ViewBindings;

/** Binding for item_horoscope_list.xml @see item_horoscope_list */
public final class ItemHoroscopeListBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final CircleImageView imgHoroscope;

  @NonNull
  public final ImageView imgHoroscopeSelected;

  @NonNull
  public final LinearLayoutCompat lnItemHoroscopeList;

  @NonNull
  public final TextView tvHoroscopeDate;

  @NonNull
  public final TextView tvHoroscopeName;

  private ItemHoroscopeListBinding(@NonNull LinearLayoutCompat rootView, @NonNull CircleImageView imgHoroscope,
      @NonNull ImageView imgHoroscopeSelected, @NonNull LinearLayoutCompat lnItemHoroscopeList,
      @NonNull TextView tvHoroscopeDate, @NonNull TextView tvHoroscopeName) {
    this.rootView = rootView;
    this.imgHoroscope = imgHoroscope;
    this.imgHoroscopeSelected = imgHoroscopeSelected;
    this.lnItemHoroscopeList = lnItemHoroscopeList;
    this.tvHoroscopeDate = tvHoroscopeDate;
    this.tvHoroscopeName = tvHoroscopeName;
  }

  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHoroscopeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHoroscopeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater give the root layout params suited to it, while
    // attaching happens below. If attachToParent is true, the parent must not be null, or addView
    // fails.
    View root = inflater.inflate(R.layout.item_horoscope_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHoroscopeListBinding bind(@NonNull View rootView) {
    // Leaving this block early keeps the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.imgHoroscope;
      CircleImageView imgHoroscope = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgHoroscope == null) {
        break missingId;
      }

      id = R.id.imgHoroscopeSelected;
      ImageView imgHoroscopeSelected = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgHoroscopeSelected == null) {
        break missingId;
      }

      // The root is cast, not looked up, so this step never reaches the null check. If the root is
      // not a LinearLayoutCompat, it throws ClassCastException, after both image views have
      // already been found.
      LinearLayoutCompat lnItemHoroscopeList = (LinearLayoutCompat) rootView;

      id = R.id.tvHoroscopeDate;
      TextView tvHoroscopeDate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvHoroscopeDate == null) {
        break missingId;
      }

      id = R.id.tvHoroscopeName;
      TextView tvHoroscopeName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvHoroscopeName == null) {
        break missingId;
      }

      return new ItemHoroscopeListBinding((LinearLayoutCompat) rootView, imgHoroscope,
          imgHoroscopeSelected, lnItemHoroscopeList, tvHoroscopeDate, tvHoroscopeName);
    }
    // For example, if both images and tvHoroscopeDate are found but tvHoroscopeName is not, id
    // holds R.id.tvHoroscopeName here, and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
