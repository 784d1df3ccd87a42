/*
 * Handles three clicks on the social home screen by action id: 0 triggers back navigation through
 * the activity's dispatcher, 1 only dismisses the home balloon, and any other id dismisses it and
 * then opens the profile.
 */
package com.melvolio.app.social.ui.home;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

public final class SocialHomeClickListener implements View.OnClickListener {
    public final int actionId;
    public final SocialHomeFragment fragment;

    public SocialHomeClickListener(SocialHomeFragment socialHomeFragment, int i) {
        this.actionId = i;
        this.fragment = socialHomeFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.actionId;
        SocialHomeFragment socialHomeFragment = this.fragment;
        switch (i) {
            case 0:
                socialHomeFragment.requireActivity().getOnBackPressedDispatcher().onBackPressed();
                return;
            case 1:
                socialHomeFragment.getHomeBalloon().dismiss();
                return;
            default:
                socialHomeFragment.getHomeBalloon().dismiss();
                // openProfile is posted to the main looper and runs 100 ms after dismiss was
                // called, not within this click.
                new Handler(Looper.getMainLooper()).postDelayed(() -> socialHomeFragment.getSocialHomeViewModel().openProfile(), 100L);
                return;
        }
    }
}
