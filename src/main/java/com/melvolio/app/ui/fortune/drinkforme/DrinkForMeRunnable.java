/*
 * Posts one of two delayed fragment callbacks that take only the fragment: type 0 calls
 * onFirstDelayElapsed, and every other value calls onSecondDelayElapsed.
 */
package com.melvolio.app.ui.fortune.drinkforme;

public final class DrinkForMeRunnable implements Runnable {
    public final int type;
    public final DrinkForMeFragment fragment;

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                DrinkForMeFragment.onFirstDelayElapsed(this.fragment);
                return;
            default:
                DrinkForMeFragment.onSecondDelayElapsed(this.fragment);
        }
    }

    public DrinkForMeRunnable(DrinkForMeFragment drinkForMeFragment, int type) {
        this.type = type;
        this.fragment = drinkForMeFragment;
    }
}
