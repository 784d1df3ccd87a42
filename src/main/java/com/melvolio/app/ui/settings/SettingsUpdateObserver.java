/*
 * Passes each settings-update response to a static fragment handler. The class keeps no state and
 * needs no fragment reference.
 */
package com.melvolio.app.ui.settings;

import androidx.lifecycle.Observer;

import com.melvolio.app.model.UserSettingsUpdateResponse;

public final class SettingsUpdateObserver implements Observer {
  @Override
  public final void onChanged(Object value) {
    SettingsFragment.onUserSettingsUpdated((UserSettingsUpdateResponse) value);
  }
}
