/*
 * Deferred task bound to a SocialHomeFragment: when run, id 0 shows the match page and any other
 * id opens the profile from the tooltip, both through static methods of the fragment.
 */
package com.melvolio.app.social.ui.home;

public final class SocialHomeRunnable implements Runnable {
    public final int actionId;
    public final SocialHomeFragment fragment;

    public SocialHomeRunnable(SocialHomeFragment socialHomeFragment, int i) {
        this.actionId = i;
        this.fragment = socialHomeFragment;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.actionId;
        SocialHomeFragment socialHomeFragment = this.fragment;
        switch (i) {
            case 0:
                SocialHomeFragment.showMatchPage(socialHomeFragment);
                return;
            default:
                SocialHomeFragment.openProfileFromTooltip(socialHomeFragment);
                return;
        }
    }
}
