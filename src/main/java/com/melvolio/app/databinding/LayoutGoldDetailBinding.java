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

import views.ViewFinder;

/**
 * Holds the views of layout_gold_detail, found once so callers can use fields instead of repeated
 * id searches. Every field is non-null once an instance exists, because bind throws rather than
 * return a partial binding.
 */
public final class LayoutGoldDetailBinding {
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

  @NonNull
  public static LayoutGoldDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container until it is
    // added to one.
    return inflate(inflater, null, false);
  }

  /**
   * Inflating with attachToRoot false and then calling addView lets parent supply layout params in
   * both cases. parent must be non-null when attachToParent is true, or addView throws a
   * NullPointerException.
   */
  @NonNull
  public static LayoutGoldDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_gold_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the ConstraintLayout root of layout_gold_detail. Any other root type fails
   * with a ClassCastException at the final cast.
   */
  @NonNull
  public static LayoutGoldDetailBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below with the id of the first missing view.
    int id;
    missingId: {
      // The lookup order decides which id is reported when several views are absent. A view that
      // has the id but a different type fails its cast with a ClassCastException, not with the
      // missing-view error.
      id = R.id.goldHistoryDailyGoldSubtitle;
      TextView goldHistoryDailyGoldSubtitle = (TextView) ViewFinder.findChildViewById(R.id.goldHistoryDailyGoldSubtitle, rootView);
      if (goldHistoryDailyGoldSubtitle == null) {
        break missingId;
      }

      id = R.id.goldHistoryDailyGoldsTitle;
      TextView goldHistoryDailyGoldsTitle = (TextView) ViewFinder.findChildViewById(R.id.goldHistoryDailyGoldsTitle, rootView);
      if (goldHistoryDailyGoldsTitle == null) {
        break missingId;
      }

      id = R.id.goldHistoryGiftGoldSubtitle;
      TextView goldHistoryGiftGoldSubtitle = (TextView) ViewFinder.findChildViewById(R.id.goldHistoryGiftGoldSubtitle, rootView);
      if (goldHistoryGiftGoldSubtitle == null) {
        break missingId;
      }

      id = R.id.goldHistoryGiftGoldsTitle;
      TextView goldHistoryGiftGoldsTitle = (TextView) ViewFinder.findChildViewById(R.id.goldHistoryGiftGoldsTitle, rootView);
      if (goldHistoryGiftGoldsTitle == null) {
        break missingId;
      }

      id = R.id.goldHistoryTotalGoldsTitle;
      TextView goldHistoryTotalGoldsTitle = (TextView) ViewFinder.findChildViewById(R.id.goldHistoryTotalGoldsTitle, rootView);
      if (goldHistoryTotalGoldsTitle == null) {
        break missingId;
      }

      id = R.id.layoutDailyGold;
      LinearLayout layoutDailyGold = (LinearLayout) ViewFinder.findChildViewById(R.id.layoutDailyGold, rootView);
      if (layoutDailyGold == null) {
        break missingId;
      }

      id = R.id.layoutEarnedGold;
      LinearLayout layoutEarnedGold = (LinearLayout) ViewFinder.findChildViewById(R.id.layoutEarnedGold, rootView);
      if (layoutEarnedGold == null) {
        break missingId;
      }

      id = R.id.layoutGiftGold;
      LinearLayout layoutGiftGold = (LinearLayout) ViewFinder.findChildViewById(R.id.layoutGiftGold, rootView);
      if (layoutGiftGold == null) {
        break missingId;
      }

      id = R.id.layoutTotalGold;
      ConstraintLayout layoutTotalGold = (ConstraintLayout) ViewFinder.findChildViewById(R.id.layoutTotalGold, rootView);
      if (layoutTotalGold == null) {
        break missingId;
      }

      id = R.id.tvCoinCountDaily;
      TextView tvCoinCountDaily = (TextView) ViewFinder.findChildViewById(R.id.tvCoinCountDaily, rootView);
      if (tvCoinCountDaily == null) {
        break missingId;
      }

      id = R.id.tvCoinCountEarned;
      TextView tvCoinCountEarned = (TextView) ViewFinder.findChildViewById(R.id.tvCoinCountEarned, rootView);
      if (tvCoinCountEarned == null) {
        break missingId;
      }

      id = R.id.tvCoinCountGift;
      TextView tvCoinCountGift = (TextView) ViewFinder.findChildViewById(R.id.tvCoinCountGift, rootView);
      if (tvCoinCountGift == null) {
        break missingId;
      }

      id = R.id.tvCoinCountTotal;
      TextView tvCoinCountTotal = (TextView) ViewFinder.findChildViewById(R.id.tvCoinCountTotal, rootView);
      if (tvCoinCountTotal == null) {
        break missingId;
      }

      id = R.id.tvGiftGoldTitle;
      TextView tvGiftGoldTitle = (TextView) ViewFinder.findChildViewById(R.id.tvGiftGoldTitle, rootView);
      if (tvGiftGoldTitle == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups returned a view.
      return new LayoutGoldDetailBinding((ConstraintLayout) rootView, goldHistoryDailyGoldSubtitle,
          goldHistoryDailyGoldsTitle, goldHistoryGiftGoldSubtitle, goldHistoryGiftGoldsTitle,
          goldHistoryTotalGoldsTitle, layoutDailyGold, layoutEarnedGold, layoutGiftGold,
          layoutTotalGold, tvCoinCountDaily, tvCoinCountEarned, tvCoinCountGift, tvCoinCountTotal,
          tvGiftGoldTitle);
    }
    // getResourceName turns the numeric id into its resource name for the message. The failure is
    // thrown as a NullPointerException, so callers catching other exception types will not see it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
