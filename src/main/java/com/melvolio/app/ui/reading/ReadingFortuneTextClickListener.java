/*
 * Handles the reading screen's two text-size controls, passing the target TextView, a string array
 * and fixed size arguments to ReadingFortuneActivity.
 */
package com.melvolio.app.ui.reading;

import android.view.View;
import android.widget.TextView;

public final class ReadingFortuneTextClickListener implements View.OnClickListener {
  public final ReadingFortuneActivity activity;

  public final TextView view;

  public final String[] texts;

  public final int clickId;

  public ReadingFortuneTextClickListener(ReadingFortuneActivity activity,
      TextView view, String[] texts, int clickId) {
    this.clickId = clickId;
    this.activity = activity;
    this.view = view;
    this.texts = texts;
  }

  @java.lang.Override
  public final void onClick(android.view.View clickedView) {
    // Id 0 passes 30 and 16 to changeFontSize; any other id passes only 16 to decreaseTextSize, so
    // both branches share the value 16.
    switch (clickId) {
      case 0: {
        ReadingFortuneActivity.changeFontSize(activity, 30, view, texts, 16, clickedView);
        break;
      }
      default: {
        ReadingFortuneActivity.decreaseTextSize(activity, 16, view, texts, clickedView);
        break;
      }
    }
  }
}
