/*
 * One listener class serves the social onboarding fragment's close and explore taps. Type 0 calls
 * onCloseClick and any other value calls onExploreClick, each with the tapped view.
 */
package com.melvolio.app.ui.popup;

import android.view.View;

public final class SocialOnBoardingClickListener implements View.OnClickListener {
    public final SocialOnBoardingFragment fragment;
    /**
     * Fixed at construction, so one instance always routes to the same handler.
     */
    public final int type;

    public SocialOnBoardingClickListener(SocialOnBoardingFragment socialOnBoardingFragment, int type) {
        this.type = type;
        this.fragment = socialOnBoardingFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                this.fragment.onCloseClick(view);
                return;
            default:
                this.fragment.onExploreClick(view);
                return;
        }
    }
}
