/*
 * Fills SocialHomeFragment's dialog field from a provider: injectMembers asks dialogProvider for a
 * value on each call and writes it through injectDialog.
 */
package com.melvolio.app.social.ui.home;

import com.melvolio.app.social.ui.dialogs.AccountUnderReviewDialog;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SocialHomeFragment_MembersInjector implements MembersInjector {
    private final Provider dialogProvider;

    public SocialHomeFragment_MembersInjector(Provider dialogProvider) {
        this.dialogProvider = dialogProvider;
    }

    public static MembersInjector create(Provider dialogProvider) {
        return new SocialHomeFragment_MembersInjector(dialogProvider);
    }

    public static void injectDialog(SocialHomeFragment socialHomeFragment, AccountUnderReviewDialog accountUnderReviewDialog) {
        socialHomeFragment.dialog = accountUnderReviewDialog;
    }

    /**
     * The untyped overload casts and delegates; passing anything other than a SocialHomeFragment
     * throws ClassCastException.
     */
    public void injectMembers(Object obj) {
        injectMembers((SocialHomeFragment) obj);
    }

    public void injectMembers(SocialHomeFragment socialHomeFragment) {
        // The provider result is cast to AccountUnderReviewDialog, so a provider of another type
        // fails here.
        injectDialog(socialHomeFragment, (AccountUnderReviewDialog) this.dialogProvider.get());
    }
}
