/*
 * Routes a click to one of four static handlers, chosen by the integer given at construction, so
 * one listener class can serve several unrelated views.
 */
package com.melvolio.app.ui.astrology;

import android.view.View;

import com.melvolio.app.ui.profile.MembershipLevelFragment;
import com.melvolio.app.ui.profile.ProfileFragment;
import com.melvolio.app.util.GoldSpendingDialog;

public final class DispatchClickListener implements View.OnClickListener {
    public final int kind;

    public DispatchClickListener(int i10) {
        this.kind = i10;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Kinds 0 to 2 select a named handler; any other value, including negatives, falls to the
        // default branch and calls GoldSpendingDialog.c with the clicked view.
        switch (this.kind) {
            case 0:
                TransitFortuneFragment.u(view);
                return;
            case 1:
                MembershipLevelFragment.f(view);
                return;
            case 2:
                ProfileFragment.u(view);
                return;
            default:
                GoldSpendingDialog.c(view);
                return;
        }
    }
}
