/*
 * Binds the views of the fragment_clairvoyance layout to typed fields, so callers get the back
 * button, image, title row, donut progress bar, ripple background and title text without looking
 * them up by id. Both inflate overloads lead to bind. bind finds each child by id and only then
 * builds an instance through the private constructor. The instance holds nothing but these final
 * references, and getRoot returns the ConstraintLayout that bind received.
 */
package com.melvolio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.melvolio.app.R;
import com.melvolio.app.ui.custom.RippleView;
import com.github.lzyzsd.circleprogress.DonutProgress;

import androidx.viewbinding.ViewBindings;

public final class FragmentClairvoyanceBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is typed ConstraintLayout because bind casts
   * the layout root to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton imgBtnBack;

  @NonNull
  public final ImageView imgDurugoru;

  @NonNull
  public final LinearLayout layoutTitle;

  @NonNull
  public final DonutProgress progressBarDurugoru;

  @NonNull
  public final RippleView rippleBgDurugoru;

  @NonNull
  public final TextView textViewTitle;

  private FragmentClairvoyanceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton imgBtnBack, @NonNull ImageView imgDurugoru,
      @NonNull LinearLayout layoutTitle, @NonNull DonutProgress progressBarDurugoru,
      @NonNull RippleView rippleBgDurugoru, @NonNull TextView textViewTitle) {
    this.rootView = rootView;
    this.imgBtnBack = imgBtnBack;
    this.imgDurugoru = imgDurugoru;
    this.layoutTitle = layoutTitle;
    this.progressBarDurugoru = progressBarDurugoru;
    this.rippleBgDurugoru = rippleBgDurugoru;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentClairvoyanceBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and does not attach, so the root gets no layout params from a container and
    // the caller must add getRoot to a view tree itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentClairvoyanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false. The parent only supplies layout params, and the
    // explicit addView below does the attaching, so both cases reach bind the same way.
    View root = inflater.inflate(R.layout.fragment_clairvoyance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentClairvoyanceBinding bind(@NonNull View rootView) {
    // Looks up each required view; leaves the block with the id of the first missing one.
    int id;
    missingId: {
      // id is set before each lookup so that, on a break, it names the view that failed. This
      // order also decides which id is reported when several are missing.
      id = R.id.imgBtnBack;
      ImageButton imgBtnBack = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (imgBtnBack == null) {
        break missingId;
      }

      id = R.id.imgDurugoru;
      ImageView imgDurugoru = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgDurugoru == null) {
        break missingId;
      }

      id = R.id.layoutTitle;
      LinearLayout layoutTitle = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.progressBarDurugoru;
      DonutProgress progressBarDurugoru = (DonutProgress) ViewBindings.findChildViewById(rootView, id);
      if (progressBarDurugoru == null) {
        break missingId;
      }

      id = R.id.rippleBgDurugoru;
      RippleView rippleBgDurugoru = (RippleView) ViewBindings.findChildViewById(rootView, id);
      if (rippleBgDurugoru == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      TextView textViewTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed. The cast requires the layout root to be a
      // ConstraintLayout and would throw ClassCastException otherwise.
      return new FragmentClairvoyanceBinding((ConstraintLayout) rootView, imgBtnBack, imgDurugoru,
          layoutTitle, progressBarDurugoru, rippleBgDurugoru, textViewTitle);
    }
    // Converts the numeric id into its package:id/name form for the message, so a missing title
    // gives a name ending in id/textViewTitle.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view ends in an exception rather than a null return, so callers never receive a
    // partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
