/*
 * Lets one listener class serve seven clickable views of DailyAstrologyFragment. Each instance
 * forwards the fragment and the clicked view to the static handler its kind selects.
 */
package com.melvolio.app.ui.astrology;

import android.view.View;

// Routes a click to the DailyAstrologyFragment handler selected by kind.
public final class DailyAstrologyClickListener implements View.OnClickListener {
    public final int kind;
    public final DailyAstrologyFragment fragment;

    public DailyAstrologyClickListener(DailyAstrologyFragment dailyAstrologyFragment, int kind) {
        this.kind = kind;
        this.fragment = dailyAstrologyFragment;
    }

    @Override
    public final void onClick(View view) {
        // Handlers mostly come as button/card pairs per feature: biorhythm is 0 (button) and 6
        // (card), compatibility 4 and 1, and daily moon 2 and 5. Kind 3 is the transit card. Any
        // kind from 6 upward lands on the biorhythm card handler.
        switch (this.kind) {
            case 0:
                DailyAstrologyFragment.onBiorhythmButtonClick(this.fragment, view);
                return;
            case 1:
                DailyAstrologyFragment.onCompatibilityCardClick(this.fragment, view);
                return;
            case 2:
                DailyAstrologyFragment.onDailyMoonButtonClick(this.fragment, view);
                return;
            case 3:
                DailyAstrologyFragment.onTransitCardClick(this.fragment, view);
                return;
            case 4:
                DailyAstrologyFragment.onCompatibilityButtonClick(this.fragment, view);
                return;
            case 5:
                DailyAstrologyFragment.onDailyMoonCardClick(this.fragment, view);
                return;
            default:
                DailyAstrologyFragment.onBiorhythmCardClick(this.fragment, view);
                return;
        }
    }
}
