/*
 * Holds typed references to the views of the fate-card layout. Both inflate overloads load the
 * layout with attachToRoot false, optionally add the root to a parent, and pass it to bind; bind
 * may also be called directly on an already inflated view. bind looks up twelve descendant views
 * by id one after another and builds the holder only when every lookup succeeds. Otherwise it
 * throws a NullPointerException carrying the resource name of the first id not found. The same
 * ConstraintLayout root is returned by getRoot and exposed as mainLayout.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.melvolio.app.R;

import androidx.viewbinding.ViewBindings;

/**
 * Provides direct access to referenced views.
 *
 * The root view is the entire layout file.
 */
public final class FragmentFateCardBinding {
  /**
   * Kept private; callers reach it through getRoot, which returns the same object as mainLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clShadow;

  @NonNull
  public final ImageButton imgBtnBack;

  @NonNull
  public final AppCompatImageView imgFateCardLayout;

  @NonNull
  public final ImageView imgFateShadow;

  @NonNull
  public final ConstraintLayout layoutBottom;

  @NonNull
  public final LinearLayout layoutFate;

  @NonNull
  public final LinearLayout linCardDropZone;

  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final RecyclerView rvTarotCard;

  @NonNull
  public final LinearLayout selectedFateCard;

  @NonNull
  public final TextView tvCardSubTitle;

  @NonNull
  public final TextView tvCardsTitle;

  @NonNull
  public final TextView tvTitle;

  private FragmentFateCardBinding(@NonNull final ConstraintLayout rootView,
      @NonNull final ConstraintLayout clShadow, @NonNull final ImageButton imgBtnBack,
      @NonNull final AppCompatImageView imgFateCardLayout, @NonNull final ImageView imgFateShadow,
      @NonNull final ConstraintLayout layoutBottom, @NonNull final LinearLayout layoutFate,
      @NonNull final LinearLayout linCardDropZone, @NonNull final ConstraintLayout mainLayout,
      @NonNull final RecyclerView rvTarotCard, @NonNull final LinearLayout selectedFateCard,
      @NonNull final TextView tvCardSubTitle, @NonNull final TextView tvCardsTitle,
      @NonNull final TextView tvTitle) {
    this.rootView = rootView;
    this.clShadow = clShadow;
    this.imgBtnBack = imgBtnBack;
    this.imgFateCardLayout = imgFateCardLayout;
    this.imgFateShadow = imgFateShadow;
    this.layoutBottom = layoutBottom;
    this.layoutFate = layoutFate;
    this.linCardDropZone = linCardDropZone;
    this.mainLayout = mainLayout;
    this.rvTarotCard = rvTarotCard;
    this.selectedFateCard = selectedFateCard;
    this.tvCardSubTitle = tvCardSubTitle;
    this.tvCardsTitle = tvCardsTitle;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFateCardBinding inflate(@NonNull final LayoutInflater inflater) {
    // Without a parent, the root gets no layout parameters from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFateCardBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // The parent, when given, only shapes the root's layout parameters here; attachment happens on
    // the next lines, so attachToParent true with a null parent fails at addView.
    final View root = inflater.inflate(R.layout.fragment_fate_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFateCardBinding bind(@NonNull final View rootView) {
    // id always holds the id of the lookup in progress, so after a break it names the view that
    // was missing.
    int id;
    missingId: {
      // Checks run in field order, so if several views are missing the message names the earliest,
      // for example clShadow ahead of tvTitle.
      id = R.id.clShadow;
      ConstraintLayout clShadow = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clShadow == null) {
        break missingId;
      }

      id = R.id.imgBtnBack;
      ImageButton imgBtnBack = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (imgBtnBack == null) {
        break missingId;
      }

      id = R.id.imgFateCardLayout;
      // Each cast assumes the layout declares that view with this class or a subclass; a view of a
      // different class throws ClassCastException here.
      AppCompatImageView imgFateCardLayout = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgFateCardLayout == null) {
        break missingId;
      }

      id = R.id.imgFateShadow;
      ImageView imgFateShadow = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgFateShadow == null) {
        break missingId;
      }

      id = R.id.layoutBottom;
      ConstraintLayout layoutBottom = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.layoutFate;
      LinearLayout layoutFate = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutFate == null) {
        break missingId;
      }

      id = R.id.linCardDropZone;
      LinearLayout linCardDropZone = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (linCardDropZone == null) {
        break missingId;
      }

      // There is no lookup for mainLayout: it is the root cast to ConstraintLayout, so a root of
      // another type throws ClassCastException instead of the missing-view exception.
      final ConstraintLayout mainLayout = (ConstraintLayout) rootView;

      id = R.id.rvTarotCard;
      RecyclerView rvTarotCard = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvTarotCard == null) {
        break missingId;
      }

      id = R.id.selectedFateCard;
      LinearLayout selectedFateCard = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (selectedFateCard == null) {
        break missingId;
      }

      id = R.id.tvCardSubTitle;
      TextView tvCardSubTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCardSubTitle == null) {
        break missingId;
      }

      id = R.id.tvCardsTitle;
      TextView tvCardsTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCardsTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned non-null views, which is what lets every
      // field be marked NonNull.
      return new FragmentFateCardBinding((ConstraintLayout) rootView, clShadow, imgBtnBack,
          imgFateCardLayout, imgFateShadow, layoutBottom, layoutFate, linCardDropZone, mainLayout,
          rvTarotCard, selectedFateCard, tvCardSubTitle, tvCardsTitle, tvTitle);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
