/*
 * Routes a view click to one of two fragment actions chosen by the index given at construction.
 * The stored fragment must be the type that index expects, or the cast in onClick throws
 * ClassCastException.
 */
package com.melvolio.app.social.ui.userProfile.edit;

import android.view.View;

import androidx.fragment.app.Fragment;

import timber.log.Timber;

public final class EditUserFragmentClickListener implements View.OnClickListener {
    // Selects which fragment handler this listener dispatches to.
    public final int index;
    public final Fragment fragment;

    public EditUserFragmentClickListener(Fragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.index) {
            case 0:
                // Logs an empty debug message under this tag, then pops the back stack to leave
                // the screen.
                Timber.tag("EditUserAboutFragment").d("");
                ((EditUserAboutFragment) this.fragment).getParentFragmentManager().popBackStack();
                return;
            // Any index other than 0, negatives included, treats the fragment as
            // EditUserInterestFragment and forwards the click to a fresh instance of its inner
            // listener.
            default:
                ((EditUserInterestFragment) this.fragment).new EditInterestFragmentClickListener().onClick(view);
                return;
        }
    }
}
