/*
 * Forwards dialog dismissals to a static handler chosen by an integer code, casting the untyped
 * target to the class that owns that handler. The code and target must match: a wrong pair builds
 * without error but throws ClassCastException when the dialog is dismissed.
 */
package com.melvolio.app.ui.horoscope.birthchart;

import android.content.DialogInterface;

import com.melvolio.app.ui.horoscope.harmony.HarmonyReadingFragment;
import com.melvolio.app.ui.main.MainFragment;
import com.melvolio.app.ui.profile.ProfileFragment;
import com.vungle.ads.internal.presenter.y_2;

public final class OnDismissDispatcher implements DialogInterface.OnDismissListener {
    public final int action;
    public final Object target;

    public OnDismissDispatcher(Object obj, int i) {
        this.action = i;
        this.target = obj;
    }

    @Override // android.content.DialogInterface.OnDismissListener
    public final void onDismiss(DialogInterface dialogInterface) {
        // Codes 0 to 3 reach the birth-chart, harmony-reading, main and profile fragment handlers;
        // every other code casts the target to y_2 and calls its b method.
        switch (this.action) {
            case 0:
                BirthChartFragment.onShareDialogDismiss((BirthChartFragment) this.target, dialogInterface);
                return;
            case 1:
                HarmonyReadingFragment.socialShareBottomSheetDismiss((HarmonyReadingFragment) this.target, dialogInterface);
                return;
            case 2:
                MainFragment.onSubsTriggeredQuestionDismiss((MainFragment) this.target, dialogInterface);
                return;
            case 3:
                ProfileFragment.onShareSheetDismiss((ProfileFragment) this.target, dialogInterface);
                return;
            default:
                y_2.b((y_2) this.target, dialogInterface);
                return;
        }
    }
}
