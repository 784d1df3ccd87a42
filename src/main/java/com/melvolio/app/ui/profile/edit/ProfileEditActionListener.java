/*
 * Routes clicks from several profile edit views to static ProfileEditFragment handlers, choosing
 * the handler by an integer fixed at construction. One listener class serves every button, so each
 * view needs its own instance with its own clickId, and onClick passes the fragment and the
 * clicked view on.
 */
package com.melvolio.app.ui.profile.edit;

import android.view.View;

public final class ProfileEditActionListener implements View.OnClickListener {
  public final ProfileEditFragment fragment;

  public final int clickId;

  public ProfileEditActionListener(ProfileEditFragment fragment, int clickId) {
    this.clickId = clickId;
    this.fragment = fragment;
  }

  @java.lang.Override
  public final void onClick(android.view.View view) {
    // Ids 0 to 6 each map to one handler; any other value, negatives included, falls to
    // onBirthdayClick.
    switch (clickId) {
      case 0: {
        ProfileEditFragment.onLgbtClick(fragment, view);
        break;
      }
      case 1: {
        ProfileEditFragment.onBackClick(fragment, view);
        break;
      }
      case 2: {
        ProfileEditFragment.onPhotoClick(fragment, view);
        break;
      }
      case 3: {
        ProfileEditFragment.onGenderClick(fragment, view);
        break;
      }
      case 4: {
        ProfileEditFragment.onJobClick(fragment, view);
        break;
      }
      case 5: {
        ProfileEditFragment.onHoroscopeClick(fragment, view);
        break;
      }
      case 6: {
        ProfileEditFragment.onRelationshipClick(fragment, view);
        break;
      }
      default: {
        ProfileEditFragment.onBirthdayClick(fragment, view);
        break;
      }
    }
  }
}
