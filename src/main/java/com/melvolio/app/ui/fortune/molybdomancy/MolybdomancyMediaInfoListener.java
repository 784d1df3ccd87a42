/*
 * Dispatches MediaPlayer info events by caseId. For 0 it casts the target to
 * MolybdomancyInteractionFragment and calls onVideoInfo; for any other id it casts the target to
 * v8_2 and calls v8_2.b. The handler's boolean becomes onInfo's result, which MediaPlayer reads as
 * whether the event was handled.
 */
package com.melvolio.app.ui.fortune.molybdomancy;

import android.media.MediaPlayer;

import com.inmobi.media.v8_2;

public final class MolybdomancyMediaInfoListener implements MediaPlayer.OnInfoListener {
    public final int caseId;
    public final Object target;

    public MolybdomancyMediaInfoListener(Object obj, int caseId) {
        this.caseId = caseId;
        this.target = obj;
    }

    @Override // android.media.MediaPlayer.OnInfoListener
    public final boolean onInfo(MediaPlayer mediaPlayer, int what, int extra) {
        switch (this.caseId) {
            case 0:
                return MolybdomancyInteractionFragment.onVideoInfo((MolybdomancyInteractionFragment) this.target, mediaPlayer, what, extra);
            default:
                return v8_2.b((v8_2) this.target, mediaPlayer, what, extra);
        }
    }
}
