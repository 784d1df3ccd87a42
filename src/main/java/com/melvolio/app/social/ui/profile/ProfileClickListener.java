/*
 * Sends clicks to ProfileFragment's static handlers: action 0 goes to onFirstClick, and every
 * other code to onSecondClick.
 */
package com.melvolio.app.social.ui.profile;

import android.view.View;

public final class ProfileClickListener implements View.OnClickListener {
  public final int action;

  public final ProfileFragment fragment;

  public ProfileClickListener(ProfileFragment profileFragment, int action) {
    this.action = action;
    this.fragment = profileFragment;
  }

  @Override
  public final void onClick(View view) {
    switch (this.action) {
      case 0:
        ProfileFragment.onFirstClick(this.fragment, view);
        break;
      default:
        ProfileFragment.onSecondClick(this.fragment, view);
    }
  }
}
