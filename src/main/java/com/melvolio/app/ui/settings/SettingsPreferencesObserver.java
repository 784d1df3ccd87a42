/*
 * Routes two preference-related LiveData streams of the settings fragment through one observer
 * class. switchId 0 delivers the loaded user preferences, and any other id delivers the response
 * to a preferences update.
 */
package com.melvolio.app.ui.settings;

import androidx.lifecycle.Observer;

import com.melvolio.app.data.api.CoreApiResponseBody;
import com.melvolio.app.model.coreApi.UserPreferencesResponse;

/** Forwards LiveData values to the fragment handler selected by switchId. */
public final class SettingsPreferencesObserver implements Observer {
  public final int switchId;

  public final SettingsFragment fragment;

  public SettingsPreferencesObserver(SettingsFragment fragment,
      int switchId) {
    this.switchId = switchId;
    this.fragment = fragment;
  }

  @Override
  public final void onChanged(Object obj) {
    // Each cast assumes the stream matches the id, so a mismatched value throws
    // ClassCastException.
    switch (switchId) {
      case 0: {
        SettingsFragment.onUserPreferencesLoaded(fragment, (UserPreferencesResponse) obj);
        break;
      }
      default: {
        SettingsFragment.onPreferencesUpdateResponse(fragment, (CoreApiResponseBody) obj);
      }
    }
  }
}
