/*
 * Binds the layout_birthchart_share layout, exposing its ConstraintLayout root both through
 * getRoot and as clBirthChartShare, plus three children found by id. inflate creates the tree and
 * delegates to bind, which checks the children in order and throws a NullPointerException naming
 * the first missing one. Because the constructor runs only after every check passes, every field
 * of a built instance is non-null.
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
import androidx.viewbinding.ViewBinding;

import com.melvolio.app.R;

import androidx.viewbinding.ViewBindings;

/**
 * A view binding for the layout_birthchart_share layout.
 */
public final class LayoutBirthchartShareBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Assigned the root view itself by bind, so it is the same object as rootView.
   */
  @NonNull
  public final ConstraintLayout clBirthChartShare;

  @NonNull
  public final ImageView imgBirthShare;

  /**
   * Declared as a plain View, so any view class with this id is accepted without a cast.
   */
  @NonNull
  public final View lineShare;

  @NonNull
  public final TextView titleShare;

  private LayoutBirthchartShareBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBirthChartShare, @NonNull ImageView imgBirthShare,
      @NonNull View lineShare, @NonNull TextView titleShare) {
    this.rootView = rootView;
    this.clBirthChartShare = clBirthChartShare;
    this.imgBirthShare = imgBirthShare;
    this.lineShare = lineShare;
    this.titleShare = titleShare;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBirthchartShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBirthchartShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout parameters here; attaching is done by addView below, which
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_birthchart_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBirthchartShareBinding bind(@NonNull View rootView) {
      int id;
      missingId: {
        // This cast comes before any lookup, so a root of another type throws a ClassCastException
        // before any child is checked.
        ConstraintLayout clBirthChartShare = (ConstraintLayout) rootView;
        id = R.id.imgBirthShare;
        // id is set just before each search, so a break from the labeled block leaves it pointing
        // at the failed lookup.
        ImageView imgBirthShare = (ImageView) ViewBindings.findChildViewById(rootView, R.id.imgBirthShare);
        if (imgBirthShare == null) {
          break missingId;
        }

        id = R.id.lineShare;
        View lineShare = ViewBindings.findChildViewById(rootView, R.id.lineShare);
        if (lineShare == null) {
          break missingId;
        }

        id = R.id.titleShare;
        TextView titleShare = (TextView) ViewBindings.findChildViewById(rootView, R.id.titleShare);
        if (titleShare == null) {
          break missingId;
        }

        // The root is passed twice, as rootView and as clBirthChartShare, so both fields refer to
        // one object.
        return new LayoutBirthchartShareBinding((ConstraintLayout) rootView, clBirthChartShare,
            imgBirthShare, lineShare, titleShare);
      }
      // Because id was set just before the failing lookup, the message names that view, e.g.
      // "com.melvolio.app:id/titleShare".
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
