/*
 * Routes clicks from the daily moon screen to one of four static DailyMoonFragment handlers,
 * picked by a case index fixed at construction.
 */
package com.melvolio.app.ui.fortune.dailymoon;

import android.view.View;

public final class DailyMoonClickListener implements View.OnClickListener {
    public final int caseIndex;
    public final DailyMoonFragment fragment;

    public DailyMoonClickListener(DailyMoonFragment dailyMoonFragment, int i) {
        this.caseIndex = i;
        this.fragment = dailyMoonFragment;
    }

    @Override
    public final void onClick(View view) {
        int i = this.caseIndex;
        DailyMoonFragment dailyMoonFragment = this.fragment;
        // 0 opens astrology, 1 biorhythm and 2 the natal chart; 3 and every other value run the
        // close handler.
        switch (i) {
            case 0:
                DailyMoonFragment.openAstrology(dailyMoonFragment, view);
                return;
            case 1:
                DailyMoonFragment.openBiorhythm(dailyMoonFragment, view);
                return;
            case 2:
                DailyMoonFragment.openNatalChart(dailyMoonFragment, view);
                return;
            default:
                DailyMoonFragment.onCloseClick(dailyMoonFragment, view);
                return;
        }
    }
}
