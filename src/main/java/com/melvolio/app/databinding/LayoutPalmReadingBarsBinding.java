/*
 * Binds R.layout.layout_palm_reading_bars, a ConstraintLayout root with four ProgressBars and four
 * TextViews, to typed fields. inflate builds the tree and calls bind. bind casts the root into
 * clPalmReadingBars, then looks up progress1 to progress4 followed by tvProgress1 to tvProgress4.
 * An instance is built only when all eight lookups succeed, so each field is non-null. The first
 * missing view stops the search and raises a NullPointerException with its resource name.
 */
package com.melvolio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.melvolio.app.R;

import androidx.viewbinding.ViewBindings;

public final class LayoutPalmReadingBarsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as the root, assigned by a cast rather than by an id lookup.
   */
  @NonNull
  public final ConstraintLayout clPalmReadingBars;

  /**
   * bind sets no value or text on these views; they keep whatever the layout gives them until a
   * caller changes them.
   */
  @NonNull
  public final ProgressBar progress1;

  @NonNull
  public final ProgressBar progress2;

  @NonNull
  public final ProgressBar progress3;

  @NonNull
  public final ProgressBar progress4;

  @NonNull
  public final TextView tvProgress1;

  @NonNull
  public final TextView tvProgress2;

  @NonNull
  public final TextView tvProgress3;

  @NonNull
  public final TextView tvProgress4;

  /**
   * Called only from bind, once every argument has been checked for null.
   */
  private LayoutPalmReadingBarsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clPalmReadingBars, @NonNull ProgressBar progress1,
      @NonNull ProgressBar progress2, @NonNull ProgressBar progress3,
      @NonNull ProgressBar progress4, @NonNull TextView tvProgress1, @NonNull TextView tvProgress2,
      @NonNull TextView tvProgress3, @NonNull TextView tvProgress4) {
    this.rootView = rootView;
    this.clPalmReadingBars = clPalmReadingBars;
    this.progress1 = progress1;
    this.progress2 = progress2;
    this.progress3 = progress3;
    this.progress4 = progress4;
    this.tvProgress1 = tvProgress1;
    this.tvProgress2 = tvProgress2;
    this.tvProgress3 = tvProgress3;
    this.tvProgress4 = tvProgress4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPalmReadingBarsBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, no container layout params are made and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPalmReadingBarsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so that the layout root is returned; parent, if given, only supplies
    // layout params.
    View root = inflater.inflate(R.layout.layout_palm_reading_bars, parent, false);
    // parent must be non-null when true. Attaching happens before bind, so a bind failure leaves
    // the view in parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPalmReadingBarsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast comes first, before any id is set. A root of another type throws
      // ClassCastException and no lookups run.
      ConstraintLayout clPalmReadingBars = (ConstraintLayout) rootView;

      // Lookup order decides which view is reported. Example: with progress2 and tvProgress1 both
      // absent, the break at progress2 fires first and tvProgress1 is never looked up.
      id = R.id.progress1;
      ProgressBar progress1 = ViewBindings.findChildViewById(rootView, R.id.progress1);
      if (progress1 == null) {
        break missingId;
      }

      id = R.id.progress2;
      ProgressBar progress2 = ViewBindings.findChildViewById(rootView, R.id.progress2);
      if (progress2 == null) {
        break missingId;
      }

      id = R.id.progress3;
      ProgressBar progress3 = ViewBindings.findChildViewById(rootView, R.id.progress3);
      if (progress3 == null) {
        break missingId;
      }

      id = R.id.progress4;
      ProgressBar progress4 = ViewBindings.findChildViewById(rootView, R.id.progress4);
      if (progress4 == null) {
        break missingId;
      }

      id = R.id.tvProgress1;
      TextView tvProgress1 = ViewBindings.findChildViewById(rootView, R.id.tvProgress1);
      if (tvProgress1 == null) {
        break missingId;
      }

      id = R.id.tvProgress2;
      TextView tvProgress2 = ViewBindings.findChildViewById(rootView, R.id.tvProgress2);
      if (tvProgress2 == null) {
        break missingId;
      }

      id = R.id.tvProgress3;
      TextView tvProgress3 = ViewBindings.findChildViewById(rootView, R.id.tvProgress3);
      if (tvProgress3 == null) {
        break missingId;
      }

      id = R.id.tvProgress4;
      TextView tvProgress4 = ViewBindings.findChildViewById(rootView, R.id.tvProgress4);
      if (tvProgress4 == null) {
        break missingId;
      }

      return new LayoutPalmReadingBarsBinding((ConstraintLayout) rootView, clPalmReadingBars,
          progress1, progress2, progress3, progress4, tvProgress1, tvProgress2, tvProgress3,
          tvProgress4);
    }
    // Reached only through a break; id names the first lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
