package com.melvolio.app.ui.onboarding;

import android.view.View;

import androidx.navigation.fragment.NavHostFragment;

import com.melvolio.app.util.enums.Deeplink;

/**
 * One listener class serves four buttons, and type picks which of the fragment's taps it runs.
 */
public final class OnboardingCoffeeChooseClickListener implements View.OnClickListener {
    public final OnboardingCoffeeChooseFragment fragment;
    public final int type;

    public OnboardingCoffeeChooseClickListener(OnboardingCoffeeChooseFragment onboardingCoffeeChooseFragment, int type) {
        this.type = type;
        this.fragment = onboardingCoffeeChooseFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Types 0 and 1 (the coffee card and button) open coffee, 2 (the drink-for-me button) opens
        // drink-for-me. Any other value, including a negative one, falls to the drink-for-me card.
        switch (this.type) {
            case 0:
            case 1:
                NavHostFragment.findNavController(this.fragment).popBackStack();
                this.fragment.getMainViewModel().getDeeplinkTitle().postValue(Deeplink.coffee.getValue());
                return;
            case 2:
            default:
                NavHostFragment.findNavController(this.fragment).popBackStack();
                this.fragment.getMainViewModel().getDeeplinkTitle().postValue(Deeplink.drinkforme.getValue());
                return;
        }
    }
}
