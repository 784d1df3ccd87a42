/*
 * Handles the two kinds of buttons on the horoscope harmony screen. Code 0 calls the fragment's
 * see-harmony handler, and other codes pop the fragment's navigation back stack directly instead
 * of going through a fragment handler.
 */
package com.melvolio.app.ui.horoscope.harmony;

import android.view.View;

import androidx.navigation.fragment.NavHostFragment;

/**
 * Only code 0 opens harmony. Every other code, not just 1, goes back.
 */
public final class HoroscopeHarmonyClickRouter implements View.OnClickListener {
    public final int action;
    public final HoroscopeHarmonyFragment fragment;

    public HoroscopeHarmonyClickRouter(HoroscopeHarmonyFragment horoscopeHarmonyFragment, int i) {
        this.action = i;
        this.fragment = horoscopeHarmonyFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                HoroscopeHarmonyFragment.onSeeHarmonyClick(this.fragment, view);
                return;
            default:
                // The boolean from popBackStack is ignored, so a click with nothing to pop has no
                // effect here.
                NavHostFragment.findNavController(this.fragment).popBackStack();
                return;
        }
    }
}
