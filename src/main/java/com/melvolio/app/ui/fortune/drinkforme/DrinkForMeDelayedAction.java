/*
 * Carries an int and a string into one of two delayed fragment updates, so each posted update
 * keeps the arguments it was created with; type 0 runs the first update and every other value runs
 * the second.
 */
package com.melvolio.app.ui.fortune.drinkforme;

public final class DrinkForMeDelayedAction implements Runnable {
    public final int type;
    public final DrinkForMeFragment fragment;
    public final int value;
    public final String text;

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                DrinkForMeFragment.onFirstDelayedUpdate(this.fragment, this.value, this.text);
                return;
            default:
                DrinkForMeFragment.onSecondDelayedUpdate(this.fragment, this.value, this.text);
        }
    }

    /**
     * The type comes last, after the value and text it passes on.
     */
    public DrinkForMeDelayedAction(DrinkForMeFragment drinkForMeFragment, int value, String text, int type) {
        this.type = type;
        this.fragment = drinkForMeFragment;
        this.value = value;
        this.text = text;
    }
}
