/*
 * Wraps the layout_tarot_fate_card_read view tree: inflate builds it and bind looks up two
 * ImageViews and a TextView by id. They are stored with the ConstraintLayout root, which also
 * serves as clTarotFateRead. Callers read the views through the public final fields and show
 * getRoot().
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

import com.melvolio.app.R;

import androidx.viewbinding.ViewBindings;

public final class LayoutTarotFateCardReadBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clTarotFateRead;

  @NonNull
  public final ImageView imgBgFateCardRead;

  @NonNull
  public final ImageView imgSelectedFateCard;

  @NonNull
  public final TextView tvSelectedFateCardName;

  private LayoutTarotFateCardReadBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clTarotFateRead, @NonNull ImageView imgBgFateCardRead,
      @NonNull ImageView imgSelectedFateCard, @NonNull TextView tvSelectedFateCardName) {
    this.rootView = rootView;
    this.clTarotFateRead = clTarotFateRead;
    this.imgBgFateCardRead = imgBgFateCardRead;
    this.imgSelectedFateCard = imgSelectedFateCard;
    this.tvSelectedFateCardName = tvSelectedFateCardName;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTarotFateCardReadBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is returned detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTarotFateCardReadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the parent's layout params but defers attaching to
    // the addView call. That call fails with a NullPointerException if attachToParent is true and
    // parent is null.
    View root = inflater.inflate(R.layout.layout_tarot_fate_card_read, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTarotFateCardReadBinding bind(@NonNull View rootView) {
    // Each lookup records its id; a missing view breaks out to the error below.
    int id;
    missingId: {
      // Comes first and needs no id check: the root itself is the container, and
      // ViewBindings.findChildViewById would only search its children. If rootView is not a
      // ConstraintLayout, the cast throws ClassCastException before any lookup.
      ConstraintLayout clTarotFateRead = (ConstraintLayout) rootView;

      id = R.id.imgBgFateCardRead;
      ImageView imgBgFateCardRead = ViewBindings.findChildViewById(rootView, R.id.imgBgFateCardRead);
      if (imgBgFateCardRead == null) {
        break missingId;
      }

      id = R.id.imgSelectedFateCard;
      ImageView imgSelectedFateCard = ViewBindings.findChildViewById(rootView, R.id.imgSelectedFateCard);
      if (imgSelectedFateCard == null) {
        break missingId;
      }

      id = R.id.tvSelectedFateCardName;
      TextView tvSelectedFateCardName = ViewBindings.findChildViewById(rootView, R.id.tvSelectedFateCardName);
      if (tvSelectedFateCardName == null) {
        break missingId;
      }

      return new LayoutTarotFateCardReadBinding((ConstraintLayout) rootView, clTarotFateRead, imgBgFateCardRead, imgSelectedFateCard,
          tvSelectedFateCardName);
    }
    // id holds the last id assigned before the break, which is the first view found missing. For
    // example, a layout lacking only tvSelectedFateCardName reports that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
