/*
 * One class serves seven ProfileFragment observations: the kind set at construction picks the
 * handler, and onChanged casts the raw value to the type that handler expects.
 */
package com.melvolio.app.ui.profile;

import androidx.lifecycle.l0_2;

import com.melvolio.app.data.api.CoreApiResponseBody;
import com.melvolio.app.model.api.DeviceAccountResponse;
import com.melvolio.app.model.coreApi.CustomReklamState;
import com.melvolio.app.model.coreApi.UserCreditFreeResponse;

/** Forwards an observed value to the fragment handler chosen by {@code kind}. */
public final class ProfileObserver implements l0_2 {
    /**
     * Fixed at construction; it selects both the handler and the cast that onChanged applies.
     */
    public final int kind;
    public final ProfileFragment fragment;

    public ProfileObserver(ProfileFragment profileFragment, int kind) {
        this.kind = kind;
        this.fragment = profileFragment;
    }

    @Override // androidx.lifecycle.l0_2
    public final void onChanged(Object value) {
        // Kinds 0 and 2 both take a String but go to different handlers, and kinds 1 and 4 both
        // take CoreApiResponseBody. Any kind outside 0 to 5 falls to handleCreditFreeResponse. A
        // value of the wrong type for its kind throws ClassCastException at the cast, for example
        // kind 5 given a String.
        switch (this.kind) {
            case 0:
                ProfileFragment.showErrorSnackBar(this.fragment, (String) value);
                break;
            case 1:
                ProfileFragment.showSuccessMessage(this.fragment, (CoreApiResponseBody) value);
                break;
            case 2:
                ProfileFragment.showErrorMessage(this.fragment, (String) value);
                break;
            case 3:
                ProfileFragment.handleCustomReklamState(this.fragment, (CustomReklamState) value);
                break;
            case 4:
                ProfileFragment.onAccountChanged(this.fragment, (CoreApiResponseBody) value);
                break;
            case 5:
                ProfileFragment.onDeviceAccountsLoaded(this.fragment, (DeviceAccountResponse) value);
                break;
            default:
                ProfileFragment.handleCreditFreeResponse(this.fragment, (UserCreditFreeResponse) value);
                break;
        }
    }
}
