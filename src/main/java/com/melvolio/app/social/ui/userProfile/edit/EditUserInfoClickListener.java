/*
 * Lets one listener class serve seven EditUserInfoFragment buttons. The index fixed at
 * construction picks the back, name, email, gender, country, birthday or city handler.
 */
package com.melvolio.app.social.ui.userProfile.edit;

import android.view.View;

public final class EditUserInfoClickListener implements View.OnClickListener {
    // Selects which fragment handler this listener dispatches to.
    public final int index;
    public final EditUserInfoFragment fragment;

    public EditUserInfoClickListener(EditUserInfoFragment editUserInfoFragment, int i) {
        this.index = i;
        this.fragment = editUserInfoFragment;
    }

    @Override
    public final void onClick(View view) {
        // Indices 0 to 5 map to handlers in that order, so renumbering a case changes which button
        // triggers which action.
        switch (this.index) {
            case 0:
                EditUserInfoFragment.onBackClick(this.fragment, view);
                return;
            case 1:
                EditUserInfoFragment.onNameClick(this.fragment, view);
                return;
            case 2:
                EditUserInfoFragment.onEmailClick(this.fragment, view);
                return;
            case 3:
                EditUserInfoFragment.onGenderClick(this.fragment, view);
                return;
            case 4:
                EditUserInfoFragment.onCountryClick(this.fragment, view);
                return;
            case 5:
                EditUserInfoFragment.onBirthdayClick(this.fragment, view);
                return;
            // City is the catch-all for index 6 and for any out-of-range value, so an invalid
            // index silently opens the city handler instead of throwing.
            default:
                EditUserInfoFragment.onCityClick(this.fragment, view);
                return;
        }
    }
}
