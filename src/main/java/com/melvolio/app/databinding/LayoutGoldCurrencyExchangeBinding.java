/*
 * Binds the layout_gold_currency_exchange tree, rooted at a ConstraintLayout, to fifteen public
 * fields: eleven TextViews and four LinearLayouts. inflate builds the tree from the layout
 * resource and always passes its root to bind. bind walks the ids in a fixed order and either
 * returns a fully populated holder or throws naming the first id it could not resolve. The fields
 * are final and are set once in the private constructor, so a holder always refers to the single
 * tree it was bound to.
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

public final class LayoutGoldCurrencyExchangeBinding {
  /**
   * Returned by getRoot; it is the object passed to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView goldHistoryGoldExpressInfo;

  @NonNull
  public final TextView goldHistoryGoldExpressTitle;

  @NonNull
  public final TextView goldHistoryGoldInfoTitle;

  @NonNull
  public final TextView goldHistoryGoldQuestionAnswerInfo;

  @NonNull
  public final TextView goldHistoryGoldQuestionAnswerTitle;

  @NonNull
  public final TextView goldHistoryGoldReadingInfo;

  @NonNull
  public final TextView goldHistoryGoldReadingTitle;

  @NonNull
  public final TextView goldHistoryGoldTitle;

  /**
   * These four containers are typed as LinearLayout, so bind casts their lookups to that class.
   */
  @NonNull
  public final LinearLayout layoutDailyGold;

  @NonNull
  public final LinearLayout layoutEarnedGold;

  @NonNull
  public final LinearLayout layoutGiftGold;

  @NonNull
  public final LinearLayout layoutInfoGold;

  @NonNull
  public final TextView tvCoinCountExpress;

  @NonNull
  public final TextView tvCoinCountQuestion;

  @NonNull
  public final TextView tvCoinCountReading;

  /**
   * Private; instances come only from bind, which has confirmed every argument is non-null before
   * calling it.
   */
  private LayoutGoldCurrencyExchangeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView goldHistoryGoldExpressInfo,
      @NonNull TextView goldHistoryGoldExpressTitle,
      @NonNull TextView goldHistoryGoldInfoTitle,
      @NonNull TextView goldHistoryGoldQuestionAnswerInfo,
      @NonNull TextView goldHistoryGoldQuestionAnswerTitle,
      @NonNull TextView goldHistoryGoldReadingInfo,
      @NonNull TextView goldHistoryGoldReadingTitle, @NonNull TextView goldHistoryGoldTitle,
      @NonNull LinearLayout layoutDailyGold, @NonNull LinearLayout layoutEarnedGold,
      @NonNull LinearLayout layoutGiftGold, @NonNull LinearLayout layoutInfoGold,
      @NonNull TextView tvCoinCountExpress, @NonNull TextView tvCoinCountQuestion,
      @NonNull TextView tvCoinCountReading) {
    this.rootView = rootView;
    this.goldHistoryGoldExpressInfo = goldHistoryGoldExpressInfo;
    this.goldHistoryGoldExpressTitle = goldHistoryGoldExpressTitle;
    this.goldHistoryGoldInfoTitle = goldHistoryGoldInfoTitle;
    this.goldHistoryGoldQuestionAnswerInfo = goldHistoryGoldQuestionAnswerInfo;
    this.goldHistoryGoldQuestionAnswerTitle = goldHistoryGoldQuestionAnswerTitle;
    this.goldHistoryGoldReadingInfo = goldHistoryGoldReadingInfo;
    this.goldHistoryGoldReadingTitle = goldHistoryGoldReadingTitle;
    this.goldHistoryGoldTitle = goldHistoryGoldTitle;
    this.layoutDailyGold = layoutDailyGold;
    this.layoutEarnedGold = layoutEarnedGold;
    this.layoutGiftGold = layoutGiftGold;
    this.layoutInfoGold = layoutInfoGold;
    this.tvCoinCountExpress = tvCoinCountExpress;
    this.tvCoinCountQuestion = tvCoinCountQuestion;
    this.tvCoinCountReading = tvCoinCountReading;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGoldCurrencyExchangeBinding bind(@NonNull View rootView) {
    // Assigned before each lookup so that, when a break leaves the block, it holds exactly the id
    // that was not found.
    int id;
    missingId: {
      // Example: if both layoutGiftGold and tvCoinCountReading were absent, the break after
      // layoutGiftGold fires first, tvCoinCountReading is never searched, and only layoutGiftGold
      // appears in the message.
      id = R.id.goldHistoryGoldExpressInfo;
      TextView goldHistoryGoldExpressInfo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (goldHistoryGoldExpressInfo == null) {
        break missingId;
      }

      id = R.id.goldHistoryGoldExpressTitle;
      TextView goldHistoryGoldExpressTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (goldHistoryGoldExpressTitle == null) {
        break missingId;
      }

      id = R.id.goldHistoryGoldInfoTitle;
      TextView goldHistoryGoldInfoTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (goldHistoryGoldInfoTitle == null) {
        break missingId;
      }

      id = R.id.goldHistoryGoldQuestionAnswerInfo;
      TextView goldHistoryGoldQuestionAnswerInfo =
          (TextView) ViewBindings.findChildViewById(rootView, id);
      if (goldHistoryGoldQuestionAnswerInfo == null) {
        break missingId;
      }

      id = R.id.goldHistoryGoldQuestionAnswerTitle;
      TextView goldHistoryGoldQuestionAnswerTitle =
          (TextView) ViewBindings.findChildViewById(rootView, id);
      if (goldHistoryGoldQuestionAnswerTitle == null) {
        break missingId;
      }

      id = R.id.goldHistoryGoldReadingInfo;
      TextView goldHistoryGoldReadingInfo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (goldHistoryGoldReadingInfo == null) {
        break missingId;
      }

      id = R.id.goldHistoryGoldReadingTitle;
      TextView goldHistoryGoldReadingTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (goldHistoryGoldReadingTitle == null) {
        break missingId;
      }

      id = R.id.goldHistoryGoldTitle;
      TextView goldHistoryGoldTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (goldHistoryGoldTitle == null) {
        break missingId;
      }

      // If one of these ids sits on a container of another class, the cast throws
      // ClassCastException here instead of the method reporting a missing id.
      id = R.id.layoutDailyGold;
      LinearLayout layoutDailyGold = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutDailyGold == null) {
        break missingId;
      }

      id = R.id.layoutEarnedGold;
      LinearLayout layoutEarnedGold = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutEarnedGold == null) {
        break missingId;
      }

      id = R.id.layoutGiftGold;
      LinearLayout layoutGiftGold = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutGiftGold == null) {
        break missingId;
      }

      id = R.id.layoutInfoGold;
      LinearLayout layoutInfoGold = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutInfoGold == null) {
        break missingId;
      }

      id = R.id.tvCoinCountExpress;
      TextView tvCoinCountExpress = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCoinCountExpress == null) {
        break missingId;
      }

      id = R.id.tvCoinCountQuestion;
      TextView tvCoinCountQuestion = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCoinCountQuestion == null) {
        break missingId;
      }

      id = R.id.tvCoinCountReading;
      TextView tvCoinCountReading = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCoinCountReading == null) {
        break missingId;
      }

      // Runs only after all fifteen lookups returned non-null; a root that is not a
      // ConstraintLayout still fails at this cast.
      return new LayoutGoldCurrencyExchangeBinding((ConstraintLayout) rootView,
          goldHistoryGoldExpressInfo, goldHistoryGoldExpressTitle, goldHistoryGoldInfoTitle,
          goldHistoryGoldQuestionAnswerInfo, goldHistoryGoldQuestionAnswerTitle,
          goldHistoryGoldReadingInfo, goldHistoryGoldReadingTitle, goldHistoryGoldTitle,
          layoutDailyGold, layoutEarnedGold, layoutGiftGold, layoutInfoGold, tvCoinCountExpress,
          tvCoinCountQuestion, tvCoinCountReading);
    }
    // Reached only through a break, and turns the integer id into its resource name so the message
    // identifies the view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static LayoutGoldCurrencyExchangeBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attaching, so the returned root has no parent-derived layout params
    // and must be attached by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGoldCurrencyExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets it shape the root's layout params; attach stays false so the inflater
    // returns the layout's own root, which is the view bind needs to search.
    View root = inflater.inflate(R.layout.layout_gold_currency_exchange, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }
}
