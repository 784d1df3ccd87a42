/*
 * Gives typed access to the views of the layout_gold_detail layout, so callers avoid repeated id
 * lookups and casts. Both inflate overloads end in bind, which finds each required child by id,
 * casts it to its declared widget type and hands all of them to the private constructor. A missing
 * child stops bind with a NullPointerException naming its resource. The resulting object holds
 * final references fixed at construction, and getRoot returns the top ConstraintLayout for placing
 * on a screen.
 */
package com.melvolio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.melvolio.app.R;

import androidx.viewbinding.ViewBindings;

/**
 * Instances can only come from bind, because the constructor is private, so every instance has
 * passed the null checks there.
 */
public final class LayoutGoldDetailBinding {
  /**
   * Top view of the inflated layout; bind casts the given root to ConstraintLayout, so any other
   * root type fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView goldHistoryDailyGoldSubtitle;

  @NonNull
  public final TextView goldHistoryDailyGoldsTitle;

  @NonNull
  public final TextView goldHistoryGiftGoldSubtitle;

  @NonNull
  public final TextView goldHistoryGiftGoldsTitle;

  @NonNull
  public final TextView goldHistoryTotalGoldsTitle;

  @NonNull
  public final LinearLayout layoutDailyGold;

  @NonNull
  public final LinearLayout layoutEarnedGold;

  @NonNull
  public final LinearLayout layoutGiftGold;

  /**
   * Unlike the other three layout fields this one is a ConstraintLayout, so changing its widget
   * type means changing the field, the constructor parameter and the cast in bind together.
   */
  @NonNull
  public final ConstraintLayout layoutTotalGold;

  @NonNull
  public final TextView tvCoinCountDaily;

  @NonNull
  public final TextView tvCoinCountEarned;

  @NonNull
  public final TextView tvCoinCountGift;

  @NonNull
  public final TextView tvCoinCountTotal;

  @NonNull
  public final TextView tvGiftGoldTitle;

  /**
   * Stores its arguments without checking them; bind has already rejected nulls, and the argument
   * order must match the call at the end of bind.
   */
  private LayoutGoldDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView goldHistoryDailyGoldSubtitle,
      @NonNull TextView goldHistoryDailyGoldsTitle,
      @NonNull TextView goldHistoryGiftGoldSubtitle, @NonNull TextView goldHistoryGiftGoldsTitle,
      @NonNull TextView goldHistoryTotalGoldsTitle, @NonNull LinearLayout layoutDailyGold,
      @NonNull LinearLayout layoutEarnedGold, @NonNull LinearLayout layoutGiftGold,
      @NonNull ConstraintLayout layoutTotalGold, @NonNull TextView tvCoinCountDaily,
      @NonNull TextView tvCoinCountEarned, @NonNull TextView tvCoinCountGift,
      @NonNull TextView tvCoinCountTotal, @NonNull TextView tvGiftGoldTitle) {
    this.rootView = rootView;
    this.goldHistoryDailyGoldSubtitle = goldHistoryDailyGoldSubtitle;
    this.goldHistoryDailyGoldsTitle = goldHistoryDailyGoldsTitle;
    this.goldHistoryGiftGoldSubtitle = goldHistoryGiftGoldSubtitle;
    this.goldHistoryGiftGoldsTitle = goldHistoryGiftGoldsTitle;
    this.goldHistoryTotalGoldsTitle = goldHistoryTotalGoldsTitle;
    this.layoutDailyGold = layoutDailyGold;
    this.layoutEarnedGold = layoutEarnedGold;
    this.layoutGiftGold = layoutGiftGold;
    this.layoutTotalGold = layoutTotalGold;
    this.tvCoinCountDaily = tvCoinCountDaily;
    this.tvCoinCountEarned = tvCoinCountEarned;
    this.tvCoinCountGift = tvCoinCountGift;
    this.tvCoinCountTotal = tvCoinCountTotal;
    this.tvGiftGoldTitle = tvGiftGoldTitle;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static LayoutGoldDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGoldDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params that suit it; attaching is
    // left to the explicit addView below, so it happens at most once.
    View root = inflater.inflate(R.layout.layout_gold_detail, parent, false);
    // attachToParent true needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGoldDetailBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below with the id of the first missing view.
    int id;
    // id is written before each lookup, so after a break it still holds the id of the view that
    // was not found.
    missingId: {
      id = R.id.goldHistoryDailyGoldSubtitle;
      TextView goldHistoryDailyGoldSubtitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.goldHistoryDailyGoldSubtitle);
      if (goldHistoryDailyGoldSubtitle == null) {
        break missingId;
      }

      id = R.id.goldHistoryDailyGoldsTitle;
      TextView goldHistoryDailyGoldsTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.goldHistoryDailyGoldsTitle);
      if (goldHistoryDailyGoldsTitle == null) {
        break missingId;
      }

      id = R.id.goldHistoryGiftGoldSubtitle;
      TextView goldHistoryGiftGoldSubtitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.goldHistoryGiftGoldSubtitle);
      if (goldHistoryGiftGoldSubtitle == null) {
        break missingId;
      }

      id = R.id.goldHistoryGiftGoldsTitle;
      TextView goldHistoryGiftGoldsTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.goldHistoryGiftGoldsTitle);
      if (goldHistoryGiftGoldsTitle == null) {
        break missingId;
      }

      id = R.id.goldHistoryTotalGoldsTitle;
      TextView goldHistoryTotalGoldsTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.goldHistoryTotalGoldsTitle);
      if (goldHistoryTotalGoldsTitle == null) {
        break missingId;
      }

      id = R.id.layoutDailyGold;
      LinearLayout layoutDailyGold = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.layoutDailyGold);
      if (layoutDailyGold == null) {
        break missingId;
      }

      id = R.id.layoutEarnedGold;
      LinearLayout layoutEarnedGold = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.layoutEarnedGold);
      if (layoutEarnedGold == null) {
        break missingId;
      }

      id = R.id.layoutGiftGold;
      LinearLayout layoutGiftGold = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.layoutGiftGold);
      if (layoutGiftGold == null) {
        break missingId;
      }

      id = R.id.layoutTotalGold;
      ConstraintLayout layoutTotalGold = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.layoutTotalGold);
      if (layoutTotalGold == null) {
        break missingId;
      }

      id = R.id.tvCoinCountDaily;
      TextView tvCoinCountDaily = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvCoinCountDaily);
      if (tvCoinCountDaily == null) {
        break missingId;
      }

      id = R.id.tvCoinCountEarned;
      TextView tvCoinCountEarned = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvCoinCountEarned);
      if (tvCoinCountEarned == null) {
        break missingId;
      }

      id = R.id.tvCoinCountGift;
      TextView tvCoinCountGift = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvCoinCountGift);
      if (tvCoinCountGift == null) {
        break missingId;
      }

      id = R.id.tvCoinCountTotal;
      TextView tvCoinCountTotal = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvCoinCountTotal);
      if (tvCoinCountTotal == null) {
        break missingId;
      }

      id = R.id.tvGiftGoldTitle;
      TextView tvGiftGoldTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvGiftGoldTitle);
      if (tvGiftGoldTitle == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the root cast throws ClassCastException if
      // rootView is not a ConstraintLayout.
      return new LayoutGoldDetailBinding((ConstraintLayout) rootView, goldHistoryDailyGoldSubtitle,
          goldHistoryDailyGoldsTitle, goldHistoryGiftGoldSubtitle, goldHistoryGiftGoldsTitle,
          goldHistoryTotalGoldsTitle, layoutDailyGold, layoutEarnedGold, layoutGiftGold,
          layoutTotalGold, tvCoinCountDaily, tvCoinCountEarned, tvCoinCountGift, tvCoinCountTotal,
          tvGiftGoldTitle);
    }
    // getResourceName turns the numeric id back into a full name of the form
    // package:id/tvGiftGoldTitle, which makes the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
