/*
 * Feeds the help center fragment from two LiveData streams. With switchId 0 the value is shown as
 * FAQ data, and with any other id it is shown as error text.
 */
package com.melvolio.app.ui.settings;

import androidx.lifecycle.Observer;

import com.melvolio.app.model.api.ApplicationFaqResponse;

/** Forwards LiveData values to the fragment handler selected by switchId. */
public final class HelpCenterObserver implements Observer {
  public final int switchId;

  public final HelpCenterFragment fragment;

  public HelpCenterObserver(HelpCenterFragment fragment,
      int switchId) {
    this.switchId = switchId;
    this.fragment = fragment;
  }

  @Override
  public final void onChanged(Object obj) {
    switch (switchId) {
      case 0: {
        fragment.showFaqs((ApplicationFaqResponse) obj);
        break;
      }
      default: {
        // The value must be a String or null, or the cast throws.
        fragment.showError((String) obj);
      }
    }
  }
}
