/*
 * Turns androidx Observer updates into calls on CompleteProfileFragment, one observer per observed
 * stream, with the stream chosen by an integer code. Each case casts the untyped value to the type
 * its handler expects, so a code must be paired with a source that emits that type.
 */
package com.melvolio.app.ui.horoscope.completeprofile;

import androidx.lifecycle.Observer;

import com.melvolio.app.model.coreApi.LocationSearchResponse;
import com.melvolio.app.model.coreApi.SystemAppDefaultsResponse;
import com.melvolio.app.model.coreApi.UpdateUserProfileResponse;
import com.melvolio.app.model.coreApi.UserProfileResponse;

public final class CompleteProfileObserver implements Observer {
    public final int action;
    public final CompleteProfileFragment fragment;

    public CompleteProfileObserver(CompleteProfileFragment completeProfileFragment, int i) {
        this.action = i;
        this.fragment = completeProfileFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        // 0 handles a profile-update result, 1 a String, 2 a loaded user profile, 3 system
        // defaults; any other code treats the value as a location search response. A null value
        // passes each cast unchanged and reaches the handler as null.
        switch (this.action) {
            case 0:
                CompleteProfileFragment.onUpdateProfileSuccess(this.fragment, (UpdateUserProfileResponse) obj);
                return;
            case 1:
                CompleteProfileFragment.onLoadingDismissed(this.fragment, (String) obj);
                return;
            case 2:
                CompleteProfileFragment.onUserProfileLoaded(this.fragment, (UserProfileResponse) obj);
                return;
            case 3:
                CompleteProfileFragment.onSystemDefaultsLoaded(this.fragment, (SystemAppDefaultsResponse) obj);
                return;
            default:
                CompleteProfileFragment.onLocationSearchResult(this.fragment, (LocationSearchResponse) obj);
                return;
        }
    }
}
