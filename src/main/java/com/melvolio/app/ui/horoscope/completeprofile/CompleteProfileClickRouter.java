/*
 * Sends clicks on the profile-completion screen to static handlers in CompleteProfileFragment,
 * picked by an integer code given when each listener is built. Most codes select a zodiac-sign
 * handler; the others reach back navigation and the two birth-time controls.
 */
package com.melvolio.app.ui.horoscope.completeprofile;

import android.view.View;

public final class CompleteProfileClickRouter implements View.OnClickListener {
    public final int action;
    /**
     * The router holds a strong reference to this fragment, so a listener still set on a view
     * keeps the fragment reachable.
     */
    public final CompleteProfileFragment fragment;

    public CompleteProfileClickRouter(CompleteProfileFragment completeProfileFragment, int i) {
        this.action = i;
        this.fragment = completeProfileFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Codes are not in sign order: 6 goes back, 7 and 14 reach the birth-time handlers, and
        // the rest reach sign handlers. Code 10 and any code outside 0–14 both reach Gemini, but
        // through two different handlers.
        switch (this.action) {
            case 0:
                CompleteProfileFragment.onAquariusClicked(this.fragment, view);
                return;
            case 1:
                CompleteProfileFragment.onAriesClicked(this.fragment, view);
                return;
            case 2:
                CompleteProfileFragment.onCancerClicked(this.fragment, view);
                return;
            case 3:
                CompleteProfileFragment.onCapricornClicked(this.fragment, view);
                return;
            case 4:
                CompleteProfileFragment.onLeoClicked(this.fragment, view);
                return;
            case 5:
                CompleteProfileFragment.onLibraClicked(this.fragment, view);
                return;
            case 6:
                CompleteProfileFragment.onBackClicked(this.fragment, view);
                return;
            case 7:
                CompleteProfileFragment.onBirthTimeCheckClicked(this.fragment, view);
                return;
            case 8:
                CompleteProfileFragment.onPiscesClicked(this.fragment, view);
                return;
            case 9:
                CompleteProfileFragment.onSagittariusClicked(this.fragment, view);
                return;
            case 10:
                CompleteProfileFragment.onGeminiSignTapped(this.fragment, view);
                return;
            case 11:
                CompleteProfileFragment.onScorpioClicked(this.fragment, view);
                return;
            case 12:
                CompleteProfileFragment.onTaurusClicked(this.fragment, view);
                return;
            case 13:
                CompleteProfileFragment.onVirgoClicked(this.fragment, view);
                return;
            case 14:
                CompleteProfileFragment.onBirthTimePickerClicked(this.fragment, view);
                return;
            // Any value above 14 or below 0 lands here; for example 15 calls onGeminiSignClicked.
            default:
                CompleteProfileFragment.onGeminiSignClicked(this.fragment, view);
                return;
        }
    }
}
