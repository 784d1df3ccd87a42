/*
 * Sends button clicks, along with the clicked view, to one of the fragment's two static handlers:
 * type 0 goes to the first handler and every other value goes to the second.
 */
package com.melvolio.app.ui.fortune.drinkforme;

import android.view.View;

public final class DrinkForMeClickListener implements View.OnClickListener {
    public final int type;
    public final DrinkForMeFragment fragment;

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                DrinkForMeFragment.onFirstButtonClick(this.fragment, view);
                return;
            default:
                DrinkForMeFragment.onSecondButtonClick(this.fragment, view);
        }
    }

    public DrinkForMeClickListener(DrinkForMeFragment drinkForMeFragment, int type) {
        this.type = type;
        this.fragment = drinkForMeFragment;
    }
}
