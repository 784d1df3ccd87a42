/*
 * Wraps a LoginFragment and a selector int as a View.OnClickListener whose onClick passes the
 * clicked view to one of seven static LoginFragment handlers.
 */
package com.melvolio.app.ui.login;

import android.view.View;

// One class serves several LoginFragment click listeners; kind selects which one runs.
public final class LoginFragmentClickListener implements View.OnClickListener {
    public final int kind;
    public final LoginFragment fragment;

    public LoginFragmentClickListener(LoginFragment loginFragment, int i) {
        this.kind = i;
        this.fragment = loginFragment;
    }

    @Override
    public final void onClick(View view) {
        // Kind numbers do not follow the handler names: 1 maps to handleFourthClick, 4 to
        // handleSecondClick and 5 to handleThirdClick, so read this switch before picking a kind.
        switch (this.kind) {
            case 0:
                LoginFragment.handleFirstClick(this.fragment, view);
                return;
            case 1:
                LoginFragment.handleFourthClick(this.fragment, view);
                return;
            case 2:
                LoginFragment.handleFifthClick(this.fragment, view);
                return;
            case 3:
                LoginFragment.handleSixthClick(this.fragment, view);
                return;
            case 4:
                LoginFragment.handleSecondClick(this.fragment, view);
                return;
            case 5:
                LoginFragment.handleThirdClick(this.fragment, view);
                return;
            // Kind 6 and any unmatched value go to handleSeventhClick.
            default:
                LoginFragment.handleSeventhClick(this.fragment, view);
                return;
        }
    }
}
