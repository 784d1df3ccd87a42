/*
 * Adapts one Observer implementation to several AstrologyFragment streams. The kind fixed at
 * construction picks which static callback receives each change, and that callback always gets the
 * stored fragment with the value.
 */
package com.melvolio.app.ui.astrology;

import androidx.lifecycle.Observer;

import com.melvolio.app.model.api.GoldConvertResponse;
import com.melvolio.app.model.coreApi.CustomReklamState;
import com.melvolio.app.ui.astrology.viewmodel.SubsNavigateModel;

// Routes an observed value to the AstrologyFragment callback selected by kind.
public final class AstrologyObserver implements Observer {
    public final int kind;
    public final AstrologyFragment fragment;

    public AstrologyObserver(AstrologyFragment astrologyFragment, int kind) {
        this.kind = kind;
        this.fragment = astrologyFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        // Kind 0 expects a SubsNavigateModel and kind 1 a CustomReklamState. Kind 2 and every
        // other kind fall to the GoldConvertResponse branch. A non-null value of the wrong type
        // throws ClassCastException at the cast.
        switch (this.kind) {
            case 0:
                AstrologyFragment.onNavigateToPremiumSuccess(this.fragment, (SubsNavigateModel) obj);
                return;
            case 1:
                AstrologyFragment.onCustomReklamState(this.fragment, (CustomReklamState) obj);
                return;
            default:
                AstrologyFragment.onGoldConvertResponse(this.fragment, (GoldConvertResponse) obj);
                return;
        }
    }
}
