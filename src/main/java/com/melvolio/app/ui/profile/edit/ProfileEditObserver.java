/*
 * Forwards each observed change on the profile edit screen to a static ProfileEditFragment handler
 * chosen by changeId: update results and their errors, the loaded profile and its error, and
 * location search results.
 */
package com.melvolio.app.ui.profile.edit;

import androidx.lifecycle.Observer;

public final class ProfileEditObserver implements Observer {
  public final ProfileEditFragment fragment;

  public final int changeId;

  public ProfileEditObserver(ProfileEditFragment fragment, int changeId) {
    this.changeId = changeId;
    this.fragment = fragment;
  }

  @java.lang.Override
  public final void onChanged(java.lang.Object value) {
    // The raw Object is cast to the type the handler takes, so attaching an instance to a source
    // of another type throws ClassCastException; null passes the cast. Ids outside 0 to 3 go to
    // onLocationsLoaded.
    switch (changeId) {
      case 0: {
        ProfileEditFragment.onUpdateSucceeded(fragment, (com.melvolio.app.model.coreApi.UpdateUserProfileResponse) value);
        break;
      }
      case 1: {
        ProfileEditFragment.onUpdateErrorShown(fragment, (java.lang.String) value);
        break;
      }
      case 2: {
        ProfileEditFragment.onUserProfileLoaded(fragment, (com.melvolio.app.model.coreApi.UserProfileResponse) value);
        break;
      }
      case 3: {
        ProfileEditFragment.onProfileErrorShown(fragment, (java.lang.String) value);
        break;
      }
      default: {
        ProfileEditFragment.onLocationsLoaded(fragment, (com.melvolio.app.model.coreApi.LocationSearchResponse) value);
        break;
      }
    }
  }
}
