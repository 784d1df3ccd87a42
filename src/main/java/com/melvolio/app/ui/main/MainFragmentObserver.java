/*
 * Routes LiveData values to MainFragment. Each instance is built with the fragment and a type, and
 * onChanged casts the value to the class that type expects before calling one static handler. The
 * type, not the value's class, decides the handler, because several types take the same class. An
 * observer must therefore be built with the type that matches the LiveData it observes; a
 * mismatched class fails with ClassCastException when a value arrives. Types 27 and above call
 * handlers on classes other than MainFragment, still passing the fragment first.
 */
package com.melvolio.app.ui.main;

import androidx.lifecycle.Observer;

import com.melvolio.app.data.api.CoreApiResponseBody;
import com.melvolio.app.model.api.DeviceAccountResponse;
import com.melvolio.app.model.api.GoldConvertResponse;
import com.melvolio.app.model.api.RewardedAdModel;
import com.melvolio.app.model.api.UserAvailabilityResponse;
import com.melvolio.app.model.api.UserWalletResponse;
import com.melvolio.app.model.coreApi.CoreLandingResponse;
import com.melvolio.app.model.coreApi.CustomReklamState;
import com.melvolio.app.model.coreApi.SystemAppDefaultsResponse;
import com.melvolio.app.model.coreApi.UserConfigResponse;
import com.melvolio.app.model.coreApi.UserCreditFreeResponse;
import com.melvolio.app.model.coreApi.UserFortuneModel;
import com.melvolio.app.model.coreApi.UserPreferencesResponse;
import com.melvolio.app.model.coreApi.UserProfileResponse;

public final class MainFragmentObserver implements Observer {

    /**
     * Chosen once in the constructor. Values 0 to 27 have their own cases, and every other value,
     * including negatives, takes the default branch.
     */
    public final int type;

    /**
     * Passed as the first argument to every handler, so the observer keeps the fragment reachable
     * for as long as the LiveData holds the observer.
     */
    public final MainFragment fragment;

    public MainFragmentObserver(MainFragment mainFragment, int type) {
        this.type = type;
        this.fragment = mainFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        switch (this.type) {
            case 0:
                // Types 0 and 15 both take a CustomReklamState but reach different handlers.
                MainFragment.onCustomReklamStateChanged(this.fragment, (CustomReklamState) obj);
                return;
            case 1:
                // Types 1, 2, 4, 5, 14, 18 and 27 all receive a CoreApiResponseBody, each handed
                // to a different handler. Swapping two of these types compiles and casts without
                // error, yet runs the wrong handler.
                MainFragment.onCoreApiBodyReceived(this.fragment, (CoreApiResponseBody) obj);
                return;
            case 2:
                MainFragment.onViewCreatedLoaded(this.fragment, (CoreApiResponseBody) obj);
                return;
            case 3:
                MainFragment.onFreeCreditResponse(this.fragment, (UserCreditFreeResponse) obj);
                return;
            case 4:
                MainFragment.onViewCreatedBodyLoaded(this.fragment, (CoreApiResponseBody) obj);
                return;
            case 5:
                MainFragment.onViewCreatedBodyReceived(this.fragment, (CoreApiResponseBody) obj);
                return;
            case 6:
                MainFragment.handleGoldConvertResponse(this.fragment, (GoldConvertResponse) obj);
                return;
            case 7:
                MainFragment.onViewCreatedResponse(this.fragment, (UserConfigResponse) obj);
                return;
            case 8:
                MainFragment.onUserPreferencesLoaded(this.fragment, (UserPreferencesResponse) obj);
                return;
            case 9:
                MainFragment.onUserProfileReceived(this.fragment, (UserProfileResponse) obj);
                return;
            case 10:
                // The boxed Boolean is passed on unchanged, so a null value reaches the handler as
                // null. A cast of null never fails, so null values also reach the handlers in
                // every other case.
                MainFragment.onBooleanUpdated(this.fragment, (Boolean) obj);
                return;
            case 11:
                MainFragment.onUserFortuneModelUpdated(this.fragment, (UserFortuneModel) obj);
                return;
            case 12:
                MainFragment.onViewCreatedString(this.fragment, (String) obj);
                return;
            case 13:
                MainFragment.onStringReceived(this.fragment, (String) obj);
                return;
            case 14:
                MainFragment.onCoreBodyReceived(this.fragment, (CoreApiResponseBody) obj);
                return;
            case 15:
                MainFragment.handleCustomReklamState(this.fragment, (CustomReklamState) obj);
                return;
            case 16:
                MainFragment.onWatchAdRemainingResult(this.fragment, (String) obj);
                return;
            case 17:
                MainFragment.onWatchAdRewardedResult(this.fragment, (RewardedAdModel) obj);
                return;
            case 18:
                MainFragment.onShowIysPopupResult(this.fragment, (CoreApiResponseBody) obj);
                return;
            case 19:
                MainFragment.onUserWalletLoaded(this.fragment, (UserWalletResponse) obj);
                return;
            case 20:
                MainFragment.onSystemAppDefaultsLoaded(this.fragment, (SystemAppDefaultsResponse) obj);
                return;
            case 21:
                MainFragment.onDeviceAccountLoaded(this.fragment, (DeviceAccountResponse) obj);
                return;
            case 22:
                MainFragment.onBottomSheetSpeedChanged(this.fragment, (String) obj);
                return;
            case 23:
                MainFragment.onViewModelStringUpdated(this.fragment, (String) obj);
                return;
            case 24:
                MainFragment.onUserAvailabilityReceived(this.fragment, (UserAvailabilityResponse) obj);
                return;
            case 25:
                MainFragment.onStartStringReceived(this.fragment, (String) obj);
                return;
            case 26:
                MainFragment.onStartLandingLoaded(this.fragment, (CoreLandingResponse) obj);
                return;
            case 27:
                MainFragment$openChangeAccountDialog$1$1.handleLogoutResponse(this.fragment, (CoreApiResponseBody) obj);
                return;
            // Covers type 28 and any other unmatched value. It treats the value as a
            // UserPreferencesResponse like type 8, but passes it to a different handler.
            default:
                MainFragment$openGoldSpendingDialog$1.onPreferencesResponse(this.fragment, (UserPreferencesResponse) obj);
                return;
        }
    }
}
