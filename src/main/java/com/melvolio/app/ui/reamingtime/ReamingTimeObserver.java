/*
 * One observer class handles three LiveData streams of the fragment. The switchId fixed at
 * construction decides how onChanged casts each incoming value and which static handler receives
 * it.
 */
package com.melvolio.app.ui.reamingtime;

import androidx.lifecycle.Observer;

import com.melvolio.app.model.api.RewardedAdModel;
import com.melvolio.app.model.api.UserWalletResponse;

/** Forwards LiveData values to the fragment handler selected by switchId. */
public final class ReamingTimeObserver implements Observer {
  public final int switchId;

  public final ReamingTimeFragment fragment;

  public ReamingTimeObserver(ReamingTimeFragment fragment,
      int switchId) {
    this.switchId = switchId;
    this.fragment = fragment;
  }

  @Override
  public final void onChanged(Object obj) {
    // The cast must match the stream the observer is attached to: id 0 expects a String, 1 a
    // RewardedAdModel, and any other id a UserWalletResponse. A mismatch throws
    // ClassCastException, while null passes through uncast.
    switch (switchId) {
      case 0: {
        ReamingTimeFragment.onErrorMessage(fragment, (String) obj);
        break;
      }
      case 1: {
        ReamingTimeFragment.onRewardedAdsResult(fragment, (RewardedAdModel) obj);
        break;
      }
      default: {
        ReamingTimeFragment.onWalletLoaded(fragment, (UserWalletResponse) obj);
      }
    }
  }
}
