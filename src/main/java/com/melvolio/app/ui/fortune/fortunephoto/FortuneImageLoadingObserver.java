/*
 * Forwards LiveData values to the loading fragment, choosing the callback and the cast by a kind
 * code fixed at construction.
 */
package com.melvolio.app.ui.fortune.fortunephoto;

import androidx.lifecycle.Observer;

import com.melvolio.app.model.coreApi.DreamPhotoResponse;
import com.melvolio.app.model.coreApi.FortuneReadingResponse;

public final class FortuneImageLoadingObserver implements Observer {
    public final int kind;
    public final FortuneImageLoadingFragment fragment;

    public FortuneImageLoadingObserver(FortuneImageLoadingFragment fortuneImageLoadingFragment, int kind) {
        this.kind = kind;
        this.fragment = fortuneImageLoadingFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        // Kind 0 expects a dream photo response, 1 a fortune reading result, and any other value a
        // fortune id string; a value of another type throws ClassCastException.
        switch (this.kind) {
            case 0:
                this.fragment.onDreamPhotoResponse((DreamPhotoResponse) obj);
                return;
            case 1:
                this.fragment.onFortuneReadingResult((FortuneReadingResponse) obj);
                return;
            default:
                this.fragment.onFortuneIdReady((String) obj);
                return;
        }
    }
}
