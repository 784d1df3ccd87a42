/*
 * Lets one class stand in for five screens' transform callbacks. a(view, position) passes the
 * float captured at construction, then the view and position, to the static method that kind
 * selects, and the class keeps no other state.
 */
package com.melvolio.app.ui.astrology;

import android.view.View;

import com.melvolio.app.ui.fortune.chatbot.ChatBotFragment;
import com.melvolio.app.ui.horoscope.harmony.HoroscopeHarmonyFragment;
import com.melvolio.app.ui.popup.FortuneExpressPopup;
import com.melvolio.app.ui.shareandwin.ShareAndWinFragment;

import b3.j_2;

// Forwards page transforms to the screen selected by kind, together with the captured value.
public final class AstrologyPanelSlideListener implements j_2 {
    public final int kind;
    /**
     * Fixed per instance and passed unchanged as the first argument on every call.
     */
    public final float value;

    public AstrologyPanelSlideListener(float value, int kind) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final void a(View view, float position) {
        // Kinds 0 to 3 each name one screen. Kind 4 and any other value reach ShareAndWinFragment,
        // so an out-of-range kind is not rejected.
        switch (this.kind) {
            case 0:
                DailyAstrologyFragment.transformPage(this.value, view, position);
                return;
            case 1:
                ChatBotFragment.applySuggestPageTransform(this.value, view, position);
                return;
            case 2:
                HoroscopeHarmonyFragment.applyPageTranslation(this.value, view, position);
                return;
            case 3:
                FortuneExpressPopup.applyPageTransform(this.value, view, position);
                return;
            default:
                ShareAndWinFragment.transformPage(this.value, view, position);
                return;
        }
    }
}
