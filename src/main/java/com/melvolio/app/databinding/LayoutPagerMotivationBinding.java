/*
 * Binds R.layout.layout_pager_motivation, a RelativeLayout root with two ImageViews and two
 * TextViews looked up by id, to typed fields. inflate creates the tree and passes it to bind. bind
 * looks up imgBackground and imgCategoryEmoji, casts the root into rlMoti, then looks up the two
 * TextViews. A missing child ends the search with a NullPointerException that names it; otherwise
 * every field is non-null.
 */
package com.melvolio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melvolio.app.R;

import androidx.viewbinding.ViewBindings;

public final class LayoutPagerMotivationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgBackground;

  @NonNull
  public final ImageView imgCategoryEmoji;

  /**
   * Same object as the root, taken by a cast in bind rather than by an id lookup.
   */
  @NonNull
  public final RelativeLayout rlMoti;

  @NonNull
  public final TextView tvDailyMotivation;

  @NonNull
  public final TextView tvMotivationDate;

  private LayoutPagerMotivationBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgBackground, @NonNull ImageView imgCategoryEmoji,
      @NonNull RelativeLayout rlMoti, @NonNull TextView tvDailyMotivation,
      @NonNull TextView tvMotivationDate) {
    this.rootView = rootView;
    this.imgBackground = imgBackground;
    this.imgCategoryEmoji = imgCategoryEmoji;
    this.rlMoti = rlMoti;
    this.tvDailyMotivation = tvDailyMotivation;
    this.tvMotivationDate = tvMotivationDate;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPagerMotivationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPagerMotivationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the layout params here. Attaching is done below, so bind receives the
    // inflated root, not parent.
    View root = inflater.inflate(R.layout.layout_pager_motivation, parent, false);
    // Requires a non-null parent when true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPagerMotivationBinding bind(@NonNull View rootView) {
    // id follows the lookup in progress, so a break leaves it on the missing view for the message
    // below.
    int id;
    missingId: {
      id = R.id.imgBackground;
      ImageView imgBackground = ViewBindings.findChildViewById(rootView, R.id.imgBackground);
      if (imgBackground == null) {
        break missingId;
      }

      id = R.id.imgCategoryEmoji;
      ImageView imgCategoryEmoji = ViewBindings.findChildViewById(rootView, R.id.imgCategoryEmoji);
      if (imgCategoryEmoji == null) {
        break missingId;
      }

      // The cast sits between lookups and does not touch id. A root that is not a RelativeLayout
      // throws ClassCastException after the two image lookups have succeeded.
      RelativeLayout rlMoti = (RelativeLayout) rootView;

      id = R.id.tvDailyMotivation;
      TextView tvDailyMotivation = ViewBindings.findChildViewById(rootView, R.id.tvDailyMotivation);
      if (tvDailyMotivation == null) {
        break missingId;
      }

      id = R.id.tvMotivationDate;
      TextView tvMotivationDate = ViewBindings.findChildViewById(rootView, R.id.tvMotivationDate);
      if (tvMotivationDate == null) {
        break missingId;
      }

      return new LayoutPagerMotivationBinding((RelativeLayout) rootView, imgBackground,
          imgCategoryEmoji, rlMoti, tvDailyMotivation, tvMotivationDate);
    }
    // Example: if tvMotivationDate is the only missing view, the three earlier lookups pass and
    // the message ends with tvMotivationDate's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
