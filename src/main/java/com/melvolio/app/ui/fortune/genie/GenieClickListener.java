/*
 * Turns a view click into a call to one of five static GenieFragment handlers, picked by the
 * caseId given at construction, and passes along the fragment and the clicked view.
 */
package com.melvolio.app.ui.fortune.genie;

import android.view.View;

public final class GenieClickListener implements View.OnClickListener {
    public final int caseId;
    public final GenieFragment fragment;

    public GenieClickListener(GenieFragment genieFragment, int caseId) {
        this.caseId = caseId;
        this.fragment = genieFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Only 0 to 3 have their own branch, so caseId 4 or any other value falls to
        // onSubsTriggerNoClick, and a new handler needs its own case above default.
        switch (this.caseId) {
            case 0:
                GenieFragment.onCloseClick(this.fragment, view);
                return;
            case 1:
                GenieFragment.onFontButtonClick(this.fragment, view);
                return;
            case 2:
                GenieFragment.onRateStarClick(this.fragment, view);
                return;
            case 3:
                GenieFragment.onSubsTriggerYesClick(this.fragment, view);
                return;
            default:
                GenieFragment.onSubsTriggerNoClick(this.fragment, view);
                return;
        }
    }
}
