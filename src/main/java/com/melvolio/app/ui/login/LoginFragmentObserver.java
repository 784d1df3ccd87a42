/*
 * Wraps a LoginFragment and a selector int as a lifecycle Observer. Its onChanged casts each
 * emitted value to the type the chosen handler expects, then calls one of eight static
 * LoginFragment handlers.
 */
package com.melvolio.app.ui.login;

import androidx.lifecycle.Observer;

import com.melvolio.app.model.api.DeviceAccountResponse;
import com.melvolio.app.model.api.LoginResponse;
import com.melvolio.app.model.api.UserWalletResponse;
import com.melvolio.app.model.coreApi.SystemAppDefaultsResponse;
import com.melvolio.app.model.coreApi.UserProfileResponse;

// One class serves several LoginFragment observers; kind selects which one runs.
public final class LoginFragmentObserver implements Observer {
    public final int kind;
    public final LoginFragment fragment;

    public LoginFragmentObserver(LoginFragment loginFragment, int i) {
        this.kind = i;
        this.fragment = loginFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        // Each kind fixes the expected value type: 0 DeviceAccountResponse, 1 String, 2
        // LoginResponse, 3 and 6 UserWalletResponse, 4 and 5 UserProfileResponse, and all others
        // SystemAppDefaultsResponse. Observing a source of a different type with that kind throws
        // ClassCastException.
        switch (this.kind) {
            case 0:
                LoginFragment.handleDeviceAccountResponse(this.fragment, (DeviceAccountResponse) obj);
                return;
            case 1:
                LoginFragment.handleMessage(this.fragment, (String) obj);
                return;
            case 2:
                LoginFragment.handleLoginResponse(this.fragment, (LoginResponse) obj);
                return;
            case 3:
                LoginFragment.handleUserWalletResponse(this.fragment, (UserWalletResponse) obj);
                return;
            // Kinds 4 and 5 take the same type but reach different handlers, so swapping them
            // changes behavior without any type error.
            case 4:
                LoginFragment.handleUserProfileResponse(this.fragment, (UserProfileResponse) obj);
                return;
            case 5:
                LoginFragment.handleUserProfileUpdate(this.fragment, (UserProfileResponse) obj);
                return;
            case 6:
                LoginFragment.handleUserWalletUpdate(this.fragment, (UserWalletResponse) obj);
                return;
            default:
                LoginFragment.handleSystemAppDefaultsResponse(this.fragment, (SystemAppDefaultsResponse) obj);
                return;
        }
    }
}
