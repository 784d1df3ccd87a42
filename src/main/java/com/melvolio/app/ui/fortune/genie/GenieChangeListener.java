/*
 * Routes each value given to onChanged to one of five static GenieFragment handlers, chosen by the
 * caseId fixed at construction, so one class can observe several streams. The value is cast to the
 * type its handler takes: a value of another type throws ClassCastException at the cast, while
 * null passes straight through to the handler.
 */
package com.melvolio.app.ui.fortune.genie;

import androidx.lifecycle.l0_2;

import com.melvolio.app.model.api.DailyFortuneCreateResponse;
import com.melvolio.app.model.coreApi.FortuneDeleteOrFavoriteResponse;
import com.melvolio.app.model.coreApi.UserPreferencesResponse;
import com.melvolio.app.model.coreApi.UserProfileResponse;

public final class GenieChangeListener implements l0_2 {
    public final int caseId;
    public final GenieFragment fragment;

    public GenieChangeListener(GenieFragment genieFragment, int caseId) {
        this.caseId = caseId;
        this.fragment = genieFragment;
    }

    @Override // androidx.lifecycle.l0_2
    public final void onChanged(Object obj) {
        // Cases 0 to 3 match exactly, and every other caseId, such as 4 or -1, reaches
        // onUserProfileLoaded.
        switch (this.caseId) {
            case 0:
                GenieFragment.onDailyFortuneCreated(this.fragment, (DailyFortuneCreateResponse) obj);
                return;
            case 1:
                GenieFragment.onFortuneIdError(this.fragment, (String) obj);
                return;
            case 2:
                GenieFragment.onFortuneFavoriteResult(this.fragment, (FortuneDeleteOrFavoriteResponse) obj);
                return;
            case 3:
                GenieFragment.onPreferencesSaved(this.fragment, (UserPreferencesResponse) obj);
                return;
            default:
                GenieFragment.onUserProfileLoaded(this.fragment, (UserProfileResponse) obj);
                return;
        }
    }
}
