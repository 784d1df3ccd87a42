/*
 * Delivers LiveData values to static handlers on the image-showing fragment, with a kind code set
 * at construction picking both the handler and the cast.
 */
package com.melvolio.app.ui.fortune.fortunephoto;

import androidx.lifecycle.Observer;

import com.melvolio.app.data.api.CoreApiResponseBody;
import com.melvolio.app.model.Result;

public final class FortuneImageShowingObserver implements Observer {
    public final int kind;
    public final FortuneImageShowingFragment fragment;

    public FortuneImageShowingObserver(FortuneImageShowingFragment fortuneImageShowingFragment, int kind) {
        this.kind = kind;
        this.fragment = fortuneImageShowingFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        // Kind 0 expects the report response body and any other kind an error result; a value of
        // another type throws ClassCastException.
        switch (this.kind) {
            case 0:
                FortuneImageShowingFragment.onReportSubmitted(this.fragment, (CoreApiResponseBody) obj);
                return;
            default:
                FortuneImageShowingFragment.onReportError(this.fragment, (Result.Error) obj);
                return;
        }
    }
}
