/*
 * One click-listener class serves the many buttons of FortuneInputFragment. Each instance holds
 * the fragment and a selector, and onClick routes the click and its view to the static handler
 * that the selector names.
 */
package com.melvolio.app.ui.input;

import android.view.View;

// Dispatches clicks to FortuneInputFragment according to the selector.
public final /* synthetic */ class FortuneInputClickListener implements View.OnClickListener {
    /**
     * A strong reference, so the fragment stays reachable for as long as a view keeps this
     * listener.
     */
    public final /* synthetic */ FortuneInputFragment fragment;
    /**
     * Set when the listener is attached to a view; 0 to 19 pick a specific handler, and every
     * other value, negatives included, ends in the Capricorn handler.
     */
    public final /* synthetic */ int selector;

    public /* synthetic */ FortuneInputClickListener(FortuneInputFragment fragment, int selector) {
        this.selector = selector;
        this.fragment = fragment;
    }

    @Override // android.view.View$OnClickListener
    public final void onClick(View view) {
        // Example: selector 8 sends the click to onContinueClicked, while 20 or 99 reaches
        // onCapricornClicked through the default branch.
        switch (selector) {
            case 0:
                FortuneInputFragment.onLeoClicked(this.fragment, view);
                return;
            case 1:
                FortuneInputFragment.onLibraClicked(this.fragment, view);
                return;
            case 2:
                FortuneInputFragment.onPiscesClicked(this.fragment, view);
                return;
            case 3:
                FortuneInputFragment.onSagittariusClicked(this.fragment, view);
                return;
            case 4:
                FortuneInputFragment.onGeminiSignClicked(this.fragment, view);
                return;
            case 5:
                FortuneInputFragment.onMaleGenderClicked(this.fragment, view);
                return;
            case 6:
                FortuneInputFragment.onBackClicked(this.fragment, view);
                return;
            case 7:
                FortuneInputFragment.onFemaleGenderClicked(this.fragment, view);
                return;
            case 8:
                FortuneInputFragment.onContinueClicked(this.fragment, view);
                return;
            case 9:
                FortuneInputFragment.onLgbtGenderClicked(this.fragment, view);
                return;
            case 10:
                FortuneInputFragment.onBirthtimeUnknownToggled(this.fragment, view);
                return;
            case 11:
                // Selector 11 and selector 13 both concern the birth date picker but call
                // different handlers.
                FortuneInputFragment.onBirthDatePickerOpened(this.fragment, view);
                return;
            case 12:
                // Gemini has two entries, 4 and 12, which go to different handlers.
                FortuneInputFragment.onGeminiCircleClicked(this.fragment, view);
                return;
            case 13:
                FortuneInputFragment.showBirthDatePicker(this.fragment, view);
                return;
            case 14:
                FortuneInputFragment.onScorpioClicked(this.fragment, view);
                return;
            case 15:
                FortuneInputFragment.onTaurusClicked(this.fragment, view);
                return;
            case 16:
                FortuneInputFragment.onVirgoClicked(this.fragment, view);
                return;
            case 17:
                FortuneInputFragment.onAquariusClicked(this.fragment, view);
                return;
            case 18:
                FortuneInputFragment.onAriesClicked(this.fragment, view);
                return;
            case 19:
                FortuneInputFragment.onCancerClicked(this.fragment, view);
                return;
            default:
                FortuneInputFragment.onCapricornClicked(this.fragment, view);
                return;
        }
    }
}
