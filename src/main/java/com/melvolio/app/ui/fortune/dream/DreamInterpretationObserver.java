/*
 * Passes observed values to the fragment's static handlers, chosen by type: 0 for a created
 * fortune, 1 for a text string, and any other value for the user preferences. Each untyped value
 * is cast to match, so pairing a type with the wrong stream throws ClassCastException.
 */
package com.melvolio.app.ui.fortune.dream;

import androidx.lifecycle.Observer;

import com.melvolio.app.model.coreApi.FortuneCreateResponse;
import com.melvolio.app.model.coreApi.UserPreferencesResponse;

public final class DreamInterpretationObserver implements Observer {
    public final int type;
    public final DreamInterpretationInputFragment fragment;

    public DreamInterpretationObserver(DreamInterpretationInputFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.type) {
            case 0:
                DreamInterpretationInputFragment.onFortuneCreated(this.fragment, (FortuneCreateResponse) obj);
                return;
            case 1:
                DreamInterpretationInputFragment.onTextReceived(this.fragment, (String) obj);
                return;
            // Every type other than 0 and 1 is treated as the preferences stream.
            default:
                DreamInterpretationInputFragment.onUserPreferencesReceived(this.fragment, (UserPreferencesResponse) obj);
        }
    }
}
