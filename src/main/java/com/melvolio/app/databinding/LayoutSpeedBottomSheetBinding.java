/*
 * Wraps the inflated speed-up bottom sheet in an object holding typed references to its two
 * AppCompatButtons, back button, three LinearLayout rows and title text, plus the ConstraintLayout
 * root. Callers get an instance from inflate, which builds the tree from the layout resource and
 * passes its root to bind, or from bind directly on an existing tree. bind looks each required
 * child up by ID in a fixed order and throws on the first one absent, so every field of a
 * constructed instance is non-null.
 */
package com.melvolio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.melvolio.app.R;

import androidx.viewbinding.ViewBindings;

/**
 * A binding class for {@link R.layout#layout_speed_bottom_sheet}.
 */
public final class LayoutSpeedBottomSheetBinding {
  /**
   * The root of the inflated layout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnUseCredits;

  @NonNull
  public final AppCompatButton btnWatchAd;

  @NonNull
  public final ImageButton imgBtnBack;

  @NonNull
  public final LinearLayout layoutPremium;

  @NonNull
  public final LinearLayout lnOr;

  @NonNull
  public final LinearLayout lnWatchAd;

  /**
   * A reference to the root view.
   */
  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final TextView titleSpeedUp;

  /**
   * Private, so instances come only from bind, which has already checked every argument; rootView
   * and mainLayout receive the same object.
   */
  private LayoutSpeedBottomSheetBinding(@NonNull final ConstraintLayout rootView,
      @NonNull final AppCompatButton btnUseCredits, @NonNull final AppCompatButton btnWatchAd,
      @NonNull final ImageButton imgBtnBack, @NonNull final LinearLayout layoutPremium,
      @NonNull final LinearLayout lnOr, @NonNull final LinearLayout lnWatchAd,
      @NonNull final ConstraintLayout mainLayout, @NonNull final TextView titleSpeedUp) {
    this.rootView = rootView;
    this.btnUseCredits = btnUseCredits;
    this.btnWatchAd = btnWatchAd;
    this.imgBtnBack = imgBtnBack;
    this.layoutPremium = layoutPremium;
    this.lnOr = lnOr;
    this.lnWatchAd = lnWatchAd;
    this.mainLayout = mainLayout;
    this.titleSpeedUp = titleSpeedUp;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSpeedBottomSheetBinding inflate(@NonNull final LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the caller must add getRoot() to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSpeedBottomSheetBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // Passing parent with false lets the inflater give the root layout params from that parent
    // without attaching it; attaching is done separately below, and attachToParent true with a
    // null parent fails at addView.
    final View root = inflater.inflate(R.layout.layout_speed_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSpeedBottomSheetBinding bind(@NonNull final View rootView) {
    // id tracks the view being looked up, for the error message
    int id;
    id = R.id.btnUseCredits;
    // Lookups run in this order and stop at the first null, so id names the first missing view; a
    // view found under the right ID but of another class fails the cast instead.
    final AppCompatButton btnUseCredits = (AppCompatButton) ViewBindings.findChildViewById(rootView, R.id.btnUseCredits);
    if (btnUseCredits != null) {
      id = R.id.btnWatchAd;
      final AppCompatButton btnWatchAd = (AppCompatButton) ViewBindings.findChildViewById(rootView, R.id.btnWatchAd);
      if (btnWatchAd != null) {
        id = R.id.imgBtnBack;
        final ImageButton imgBtnBack = (ImageButton) ViewBindings.findChildViewById(rootView, R.id.imgBtnBack);
        if (imgBtnBack != null) {
          id = R.id.layoutPremium;
          final LinearLayout layoutPremium = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.layoutPremium);
          if (layoutPremium != null) {
            id = R.id.lnOr;
            final LinearLayout lnOr = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.lnOr);
            if (lnOr != null) {
              id = R.id.lnWatchAd;
              final LinearLayout lnWatchAd = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.lnWatchAd);
              if (lnWatchAd != null) {
                // The root itself serves as mainLayout, so no lookup is needed and id is left
                // unchanged; the cast throws ClassCastException if the root is not a
                // ConstraintLayout.
                final ConstraintLayout mainLayout = (ConstraintLayout) rootView;
                id = R.id.title_speed_up;
                final TextView titleSpeedUp = (TextView) ViewBindings.findChildViewById(rootView, R.id.title_speed_up);
                if (titleSpeedUp != null) {
                  return new LayoutSpeedBottomSheetBinding((ConstraintLayout) rootView, btnUseCredits, btnWatchAd,
                      imgBtnBack, layoutPremium, lnOr, lnWatchAd, mainLayout, titleSpeedUp);
                }
              }
            }
          }
        }
      }
    }
    // Reached only when a lookup returned null; e.g. with btnUseCredits and btnWatchAd found but
    // imgBtnBack absent, id still holds R.id.imgBtnBack and the message ends with that resource
    // name.
    final String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
