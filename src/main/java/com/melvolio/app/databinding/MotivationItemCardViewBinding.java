/*
 * Binds the motivation card layout, giving callers the card, its background and emoji images, and
 * the root layout as non-null fields. Both inflate overloads end in bind. bind checks the three
 * children in order and builds the binding only when all are present; otherwise it throws a
 * NullPointerException naming the first absent id.
 */
package com.melvolio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.melvolio.app.R;

import androidx.viewbinding.ViewBindings;

public final class MotivationItemCardViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardViewMoti;

  @NonNull
  public final ImageView imgBackground;

  @NonNull
  public final ImageView imgItemEmoji;

  /**
   * Refers to the same ConstraintLayout as rootView, because bind reuses the root rather than
   * searching for it.
   */
  @NonNull
  public final ConstraintLayout mainLayoutMoti;

  private MotivationItemCardViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardViewMoti, @NonNull ImageView imgBackground,
      @NonNull ImageView imgItemEmoji, @NonNull ConstraintLayout mainLayoutMoti) {
    this.rootView = rootView;
    this.cardViewMoti = cardViewMoti;
    this.imgBackground = imgBackground;
    this.imgItemEmoji = imgItemEmoji;
    this.mainLayoutMoti = mainLayoutMoti;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MotivationItemCardViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MotivationItemCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Attaching is done afterwards by addView, so bind
    // receives the inflated card root. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.motivation_item_card_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MotivationItemCardViewBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id below.
    int id;
    missingId: {
      id = R.id.cardViewMoti;
      CardView cardViewMoti = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cardViewMoti == null) {
        break missingId;
      }

      id = R.id.imgBackground;
      ImageView imgBackground = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgBackground == null) {
        break missingId;
      }

      id = R.id.imgItemEmoji;
      ImageView imgItemEmoji = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgItemEmoji == null) {
        break missingId;
      }

      // This is the root itself, so id is left at R.id.imgItemEmoji. A failure here is a
      // ClassCastException, not the missing-id report.
      ConstraintLayout mainLayoutMoti = (ConstraintLayout) rootView;

      return new MotivationItemCardViewBinding((ConstraintLayout) rootView, cardViewMoti,
          imgBackground, imgItemEmoji, mainLayoutMoti);
    }
    // For instance, if cardViewMoti is absent, the lookup stops at once and the message names that
    // id, even when both images are missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
