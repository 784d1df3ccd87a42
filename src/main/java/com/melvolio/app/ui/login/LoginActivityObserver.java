/*
 * Wraps a LoginActivity and a selector int as a lifecycle Observer. Its onChanged casts each
 * emitted value and passes it to one of two static LoginActivity handlers.
 */
package com.melvolio.app.ui.login;

import androidx.lifecycle.Observer;

import com.melvolio.app.model.api.LoginResponse;
import com.melvolio.app.model.api.LoginTokenResponse;

// One class serves several LoginActivity observers; kind selects which one runs.
public final class LoginActivityObserver implements Observer {
    public final int kind;
    public final LoginActivity activity;

    public LoginActivityObserver(LoginActivity loginActivity, int i) {
        this.kind = i;
        this.activity = loginActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0:
                LoginActivity.handleLoginResponse(this.activity, (LoginResponse) obj);
                return;
            // Any kind other than 0 treats the value as a LoginTokenResponse, so attaching it to a
            // source of another type throws ClassCastException at the cast.
            default:
                LoginActivity.handleLoginTokenResponse(this.activity, (LoginTokenResponse) obj);
                return;
        }
    }
}
