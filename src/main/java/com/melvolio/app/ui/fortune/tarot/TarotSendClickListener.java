/*
 * Handles the two TarotSendFragment buttons: kind 0 pops the fragment's navigation back stack, and
 * every other kind calls onContinueClick with the clicked view.
 */
package com.melvolio.app.ui.fortune.tarot;

import android.view.View;

import androidx.navigation.fragment.FragmentKt;

public final class TarotSendClickListener implements View.OnClickListener {
    public final int kind;

    public final TarotSendFragment fragment;

    public TarotSendClickListener(TarotSendFragment tarotSendFragment, int kind) {
        this.kind = kind;
        this.fragment = tarotSendFragment;
    }

    @Override public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                // The boolean from popBackStack is ignored, so when nothing is popped the click
                // does nothing further.
                FragmentKt.findNavController(this.fragment).popBackStack();
                break;
            default:
                TarotSendFragment.onContinueClick(this.fragment, view);
                break;
        }
    }
}
