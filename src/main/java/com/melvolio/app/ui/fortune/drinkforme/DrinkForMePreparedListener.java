/*
 * One prepared listener is shared by two screens: type 0 hands the player to DrinkForMeFragment's
 * handler, and every other value hands it to MolybdomancyInteractionFragment's handler.
 */
package com.melvolio.app.ui.fortune.drinkforme;

import android.media.MediaPlayer;

import com.melvolio.app.databinding.FragmentDrinkForMeBinding;
import com.melvolio.app.ui.fortune.molybdomancy.MolybdomancyInteractionFragment;

public final class DrinkForMePreparedListener implements MediaPlayer.OnPreparedListener {
    public final int type;
    public final Object target;

    @Override
    public final void onPrepared(MediaPlayer mediaPlayer) {
        switch (this.type) {
            case 0:
                // Here the target is the view binding, not the fragment, so callers that use type
                // 0 must pass a FragmentDrinkForMeBinding.
                DrinkForMeFragment.onMediaPrepared((FragmentDrinkForMeBinding) this.target, mediaPlayer);
                return;
            default:
                MolybdomancyInteractionFragment.onMediaPrepared((MolybdomancyInteractionFragment) this.target, mediaPlayer);
        }
    }

    public DrinkForMePreparedListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }
}
