/*
 * Forwards a fate card click to a ReadingFortuneActivity handler with the FateCardFortuneData
 * bound when the listener was created, so each card keeps its own data.
 */
package com.melvolio.app.ui.reading;

import android.view.View;

import com.melvolio.app.model.api.FateCardFortuneData;

public final class ReadingFortuneFateCardClickListener implements View.OnClickListener {
  public final ReadingFortuneActivity activity;

  public final FateCardFortuneData data;

  public final int clickId;

  public ReadingFortuneFateCardClickListener(ReadingFortuneActivity activity,
      FateCardFortuneData data, int clickId) {
    this.clickId = clickId;
    this.activity = activity;
    this.data = data;
  }

  @java.lang.Override
  public final void onClick(android.view.View view) {
    // Ids 0 and 1 pick onFateCardDetailClick and onFateCardClick; any other id reaches
    // onFateCardViewClick.
    switch (clickId) {
      case 0: {
        ReadingFortuneActivity.onFateCardDetailClick(activity, data, view);
        break;
      }
      case 1: {
        ReadingFortuneActivity.onFateCardClick(activity, data, view);
        break;
      }
      default: {
        ReadingFortuneActivity.onFateCardViewClick(activity, data, view);
        break;
      }
    }
  }
}
