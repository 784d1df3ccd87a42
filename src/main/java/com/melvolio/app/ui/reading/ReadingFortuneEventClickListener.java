/*
 * Forwards a click, with an Events value and a label fixed at construction, to one of two
 * ReadingFortuneActivity handlers, so the same event and label reach whichever handler the id
 * selects.
 */
package com.melvolio.app.ui.reading;

import android.view.View;

import com.melvolio.app.util.enums.Events;

public final class ReadingFortuneEventClickListener implements View.OnClickListener {
  public final ReadingFortuneActivity activity;

  public final Events events;

  public final String label;

  public final int clickId;

  public ReadingFortuneEventClickListener(ReadingFortuneActivity activity,
      Events events, String label, int clickId) {
    this.clickId = clickId;
    this.activity = activity;
    this.events = events;
    this.label = label;
  }

  @java.lang.Override
  public final void onClick(android.view.View view) {
    // Id 0 goes to onSubsTriggeredClick; every other id goes to onSubsTriggerNoClicked.
    switch (clickId) {
      case 0: {
        ReadingFortuneActivity.onSubsTriggeredClick(activity, events, label, view);
        break;
      }
      default: {
        ReadingFortuneActivity.onSubsTriggerNoClicked(activity, events, label, view);
        break;
      }
    }
  }
}
