/*
 * Lets the settings fragment observe LiveData while carrying one extra value captured when the
 * observer is built. switchId decides both how that captured value is cast and which handler
 * receives it together with the new value.
 */
package com.melvolio.app.ui.settings;

import androidx.lifecycle.Observer;

import com.melvolio.app.data.api.CoreApiResponseBody;
import com.melvolio.app.databinding.FragmentSettingsBinding;
import com.melvolio.app.model.api.UserSettingsResponse;

/** Forwards LiveData values, together with a captured argument, to the fragment handler selected by switchId. */
public final class SettingsBindingObserver implements Observer {
  public final int switchId;

  public final SettingsFragment fragment;

  /**
   * Its type depends on switchId: a FragmentSettingsBinding for id 0 and a String for any other
   * id.
   */
  public final Object capturedArgument;

  public SettingsBindingObserver(SettingsFragment fragment, Object capturedArgument,
      int switchId) {
    this.switchId = switchId;
    this.fragment = fragment;
    this.capturedArgument = capturedArgument;
  }

  @Override
  public final void onChanged(Object value) {
    switch (switchId) {
      case 0: {
        SettingsFragment.onUserSettingsLoaded(fragment, (FragmentSettingsBinding) capturedArgument, (UserSettingsResponse) value);
        break;
      }
      default: {
        // Both the captured argument and the value are cast, so either one throws
        // ClassCastException if the observer was built with the wrong pair.
        SettingsFragment.onSettingUpdateResponse(fragment, (String) capturedArgument, (CoreApiResponseBody) value);
      }
    }
  }
}
