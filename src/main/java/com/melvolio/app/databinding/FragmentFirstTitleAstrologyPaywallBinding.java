/*
 * Holds the two title TextViews of the first astrology paywall title layout. inflate loads the
 * layout unattached, optionally adds the root to a parent, and passes it to bind. bind looks up
 * tvSubTitle, then tvTopTitle, and throws a NullPointerException naming the first id not found.
 */
package com.melvolio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.melvolio.app.R;

import androidx.viewbinding.ViewBindings;

/**
 * Provides direct access to referenced views.
 *
 * The root view is the entire layout file.
 */
public final class FragmentFirstTitleAstrologyPaywallBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTopTitle;

  private FragmentFirstTitleAstrologyPaywallBinding(@NonNull final ConstraintLayout rootView,
      @NonNull final TextView tvSubTitle, @NonNull final TextView tvTopTitle) {
    this.rootView = rootView;
    this.tvSubTitle = tvSubTitle;
    this.tvTopTitle = tvTopTitle;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFirstTitleAstrologyPaywallBinding inflate(
      @NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFirstTitleAstrologyPaywallBinding inflate(
      @NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent,
      final boolean attachToParent) {
    // attachToParent true requires a non-null parent, since the root is added with addView after
    // inflation.
    final View root = inflater.inflate(R.layout.fragment_first_title_astrology_paywall, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFirstTitleAstrologyPaywallBinding bind(@NonNull final View rootView) {
    // Set before each lookup so that, after a break, it identifies the missing view; if both are
    // missing, the message names tvSubTitle.
    int id;
    missingId: {
      id = R.id.tvSubTitle;
      TextView tvSubTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tvTopTitle;
      TextView tvTopTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTopTitle == null) {
        break missingId;
      }

      // The root is cast without a lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException rather than the missing-view exception.
      return new FragmentFirstTitleAstrologyPaywallBinding((ConstraintLayout) rootView, tvSubTitle,
          tvTopTitle);
    }
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
