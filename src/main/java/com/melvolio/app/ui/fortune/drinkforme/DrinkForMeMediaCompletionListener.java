/*
 * One completion listener is shared by several screens, and the type picks which static handler
 * receives the finished MediaPlayer. The target is stored as Object and cast in each case, so it
 * must be an instance of the class its type expects, or onCompletion throws ClassCastException.
 */
package com.melvolio.app.ui.fortune.drinkforme;

import android.media.MediaPlayer;

import com.melvolio.app.ui.fortune.molybdomancy.MolybdomancyInteractionFragment;
import com.melvolio.app.ui.welcome.WelcomeActivity;
import com.melvolio.app.ui.wheel.WheelFragment;
import com.inmobi.media.v8_2;

import callback.Callback2;

// Shared completion listener; type selects which owner handles the finished playback.
public final class DrinkForMeMediaCompletionListener implements MediaPlayer.OnCompletionListener {
    public final int type;
    public final Object target;

    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        switch (this.type) {
            case 0:
                DrinkForMeFragment.onMediaCompleted((DrinkForMeFragment) this.target, mediaPlayer);
                return;
            case 1:
                MolybdomancyInteractionFragment.onMediaCompleted((MolybdomancyInteractionFragment) this.target, mediaPlayer);
                return;
            case 2:
                WelcomeActivity.onMediaCompleted((WelcomeActivity) this.target, mediaPlayer);
                return;
            case 3:
                // For type 3 the target is cast to Callback2, not to WheelFragment, before it goes
                // to WheelFragment's handler.
                WheelFragment.onMediaCompleted((Callback2) this.target, mediaPlayer);
                return;
            // Every type outside 0 to 3 goes to v8_2.a, with the target cast to v8_2.
            default:
                v8_2.a((v8_2) this.target, mediaPlayer);
        }
    }

    public DrinkForMeMediaCompletionListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }
}
