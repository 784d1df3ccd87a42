/*
 * Binds the subscription popup layout, a ConstraintLayout root holding a watch-ad button, two
 * ImageViews, a back button, a Lottie animation view, a RelativeLayout container and two texts.
 * inflate builds the tree from the layout resource and defers to bind, which resolves the eight
 * children by ID in declaration order and throws on the first one absent. The resulting object
 * only hands out references; it keeps no other state and does not change the views.
 */
package com.melvolio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.melvolio.app.R;

import androidx.viewbinding.ViewBindings;

/**
 * A binding class for {@link R.layout#layout_subs_popup}.
 */
public final class LayoutSubsPopupBinding {
  /**
   * The root of the inflated layout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnWatchAd;

  @NonNull
  public final ImageView imgAd;

  @NonNull
  public final ImageButton imgBtnBack;

  @NonNull
  public final ImageView imgIcon;

  /**
   * Typed as LottieAnimationView from the Lottie library, so the view with this ID must be of that
   * class or the cast in bind fails.
   */
  @NonNull
  public final LottieAnimationView lottieView;

  @NonNull
  public final RelativeLayout rlPopup;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleInfo;

  /**
   * Private, so every instance passes through bind and its null checks before any field is set.
   */
  private LayoutSubsPopupBinding(@NonNull final ConstraintLayout rootView,
      @NonNull final AppCompatButton btnWatchAd, @NonNull final ImageView imgAd,
      @NonNull final ImageButton imgBtnBack, @NonNull final ImageView imgIcon,
      @NonNull final LottieAnimationView lottieView, @NonNull final RelativeLayout rlPopup,
      @NonNull final TextView tvTitle, @NonNull final TextView tvTitleInfo) {
    this.rootView = rootView;
    this.btnWatchAd = btnWatchAd;
    this.imgAd = imgAd;
    this.imgBtnBack = imgBtnBack;
    this.imgIcon = imgIcon;
    this.lottieView = lottieView;
    this.rlPopup = rlPopup;
    this.tvTitle = tvTitle;
    this.tvTitleInfo = tvTitleInfo;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSubsPopupBinding inflate(@NonNull final LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the root gets no layout params from a
    // container until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSubsPopupBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // The parent supplies layout params to the inflater while false keeps the root detached;
    // attaching happens below only when asked, and then needs a non-null parent.
    final View root = inflater.inflate(R.layout.layout_subs_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSubsPopupBinding bind(@NonNull final View rootView) {
    // id tracks the view being looked up, for the error message
    int id;
    id = R.id.btnWatchAd;
    final AppCompatButton btnWatchAd = (AppCompatButton) ViewBindings.findChildViewById(rootView, R.id.btnWatchAd);
    if (btnWatchAd != null) {
      id = R.id.imgAd;
      final ImageView imgAd = (ImageView) ViewBindings.findChildViewById(rootView, R.id.imgAd);
      if (imgAd != null) {
        id = R.id.imgBtnBack;
        final ImageButton imgBtnBack = (ImageButton) ViewBindings.findChildViewById(rootView, R.id.imgBtnBack);
        if (imgBtnBack != null) {
          id = R.id.imgIcon;
          final ImageView imgIcon = (ImageView) ViewBindings.findChildViewById(rootView, R.id.imgIcon);
          if (imgIcon != null) {
            id = R.id.lottieView;
            // The Lottie view is checked like any other child; if it is missing, binding stops
            // here with id set to R.id.lottieView, before rlPopup and the two texts are looked up.
            final LottieAnimationView lottieView = (LottieAnimationView) ViewBindings.findChildViewById(rootView, R.id.lottieView);
            if (lottieView != null) {
              id = R.id.rlPopup;
              final RelativeLayout rlPopup = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.rlPopup);
              if (rlPopup != null) {
                id = R.id.tvTitle;
                final TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvTitle);
                if (tvTitle != null) {
                  id = R.id.tvTitleInfo;
                  final TextView tvTitleInfo = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvTitleInfo);
                  if (tvTitleInfo != null) {
                    // The root cast comes last, so a root that is not a ConstraintLayout throws
                    // ClassCastException only after all eight children are found.
                    return new LayoutSubsPopupBinding((ConstraintLayout) rootView, btnWatchAd, imgAd, imgBtnBack,
                        imgIcon, lottieView, rlPopup, tvTitle, tvTitleInfo);
                  }
                }
              }
            }
          }
        }
      }
    }
    // For example, with btnWatchAd and imgAd found but imgBtnBack absent, id is R.id.imgBtnBack
    // and the message ends with that resource name.
    final String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
