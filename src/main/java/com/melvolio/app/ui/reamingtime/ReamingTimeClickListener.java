/*
 * One listener class serves four buttons on the reaming-time screen. Each instance is built with
 * the fragment and a fixed switchId, and onClick passes the clicked view to the static fragment
 * handler that switchId picks.
 */
package com.melvolio.app.ui.reamingtime;

import android.view.View;

/** Forwards clicks to the fragment handler selected by switchId. */
public final class ReamingTimeClickListener implements View.OnClickListener {
  public final int switchId;

  public final ReamingTimeFragment fragment;

  public ReamingTimeClickListener(ReamingTimeFragment fragment,
      int switchId) {
    this.switchId = switchId;
    this.fragment = fragment;
  }

  @Override
  public final void onClick(View view) {
    // Id 0 is back, 1 is watch ad and 2 is purchase.
    switch (switchId) {
      case 0: {
        ReamingTimeFragment.onBackClick(fragment, view);
        break;
      }
      case 1: {
        ReamingTimeFragment.onWatchAdClick(fragment, view);
        break;
      }
      case 2: {
        ReamingTimeFragment.onPurchaseClick(fragment, view);
        break;
      }
      // Every id outside 0 to 2, negatives included, reaches the subscribe handler instead of
      // failing.
      default: {
        ReamingTimeFragment.onSubscribeClick(fragment, view);
      }
    }
  }
}
