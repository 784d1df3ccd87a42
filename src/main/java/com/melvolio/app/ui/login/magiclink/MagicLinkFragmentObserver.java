/*
 * Wraps a MagicLinkFragment and a selector int as a lifecycle Observer. Its onChanged passes each
 * emitted value to one of two static MagicLinkFragment handlers.
 */
package com.melvolio.app.ui.login.magiclink;

import androidx.lifecycle.Observer;

import com.melvolio.app.model.api.MagicLoginResponse;

// One class serves several MagicLinkFragment observers; kind selects which one runs.
public final class MagicLinkFragmentObserver implements Observer {
    public final int kind;
    public final MagicLinkFragment fragment;

    public MagicLinkFragmentObserver(MagicLinkFragment magicLinkFragment, int i) {
        this.kind = i;
        this.fragment = magicLinkFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0:
                MagicLinkFragment.handleMagicLoginResponse(this.fragment, (MagicLoginResponse) obj);
                return;
            // Any kind other than 0 expects a String, so attaching it to a source of
            // MagicLoginResponse throws ClassCastException.
            default:
                MagicLinkFragment.handleUiText(this.fragment, (String) obj);
                return;
        }
    }
}
