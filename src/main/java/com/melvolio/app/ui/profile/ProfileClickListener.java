/*
 * One class covers many profile buttons: the kind given at construction picks which of eleven
 * ProfileFragment static handlers receives the tapped view.
 */
package com.melvolio.app.ui.profile;

import android.view.View;

/** Forwards a click to the fragment handler chosen by {@code kind}. */
public final class ProfileClickListener implements View.OnClickListener {
    public final int kind;
    public final ProfileFragment fragment;

    public ProfileClickListener(ProfileFragment profileFragment, int kind) {
        this.kind = kind;
        this.fragment = profileFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Kinds 0 to 9 each map to one handler. Any other value, including 10 and negatives,
        // reaches onSocialShareClick, so a new handler needs its own case before default. For
        // example, kind 7 calls onStoryShareClick with the tapped view.
        switch (this.kind) {
            case 0:
                ProfileFragment.onEditProfileClick(this.fragment, view);
                break;
            case 1:
                ProfileFragment.onSettingsClick(this.fragment, view);
                break;
            case 2:
                ProfileFragment.onBackClick(this.fragment, view);
                break;
            case 3:
                ProfileFragment.onGoldHistoryClick(this.fragment, view);
                break;
            case 4:
                ProfileFragment.onBePremiumClick(this.fragment, view);
                break;
            case 5:
                ProfileFragment.onOpenLinkClick(this.fragment, view);
                break;
            case 6:
                ProfileFragment.onChangeAccountClick(this.fragment, view);
                break;
            case 7:
                ProfileFragment.onStoryShareClick(this.fragment, view);
                break;
            case 8:
                ProfileFragment.onShareViaSocialClick(this.fragment, view);
                break;
            case 9:
                ProfileFragment.onThreePointsShareClick(this.fragment, view);
                break;
            default:
                ProfileFragment.onSocialShareClick(this.fragment, view);
                break;
        }
    }
}
