/*
 * One listener class covers eight settings screen actions. The switchId set at construction is its
 * only state, and onClick hands the clicked view to the static fragment handler it selects.
 */
package com.melvolio.app.ui.settings;

import android.view.View;

/** Forwards clicks to the fragment handler selected by switchId. */
public final class SettingsClickListener implements View.OnClickListener {
  public final int switchId;

  public final SettingsFragment fragment;

  public SettingsClickListener(SettingsFragment fragment,
      int switchId) {
    this.switchId = switchId;
    this.fragment = fragment;
  }

  @Override
  public final void onClick(View view) {
    // Ids 0 to 6 map in order to back, language, help center, contact us, logout, magic login and
    // notifications. This mapping lives only here, so callers must pass the same numbers.
    switch (switchId) {
      case 0: {
        SettingsFragment.onBackClick(fragment, view);
        break;
      }
      case 1: {
        SettingsFragment.onLanguageClick(fragment, view);
        break;
      }
      case 2: {
        SettingsFragment.onHelpCenterClick(fragment, view);
        break;
      }
      case 3: {
        SettingsFragment.onContactUsClick(fragment, view);
        break;
      }
      case 4: {
        SettingsFragment.onLogoutClick(fragment, view);
        break;
      }
      case 5: {
        SettingsFragment.onMagicLoginClick(fragment, view);
        break;
      }
      case 6: {
        SettingsFragment.onNotificationsClick(fragment, view);
        break;
      }
      // Id 7 and every other unmatched value, negatives included, open the account handler.
      default: {
        SettingsFragment.onAccountClick(fragment, view);
      }
    }
  }
}
