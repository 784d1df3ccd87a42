package com.melvolio.app.ui.onboarding;

import android.view.View;

/**
 * One listener class serves four buttons, and type picks the fragment handler.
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
        // Types 0, 1 and 2 map to fixed handlers. Any other value, including a negative one, falls
        // to the default handler.
        switch (this.type) {
            case 0:
                OnboardingCoffeeChooseFragment.g(this.fragment, view);
                return;
            case 1:
                OnboardingCoffeeChooseFragment.i(this.fragment, view);
                return;
            case 2:
                OnboardingCoffeeChooseFragment.f(this.fragment, view);
                return;
            default:
                OnboardingCoffeeChooseFragment.h(this.fragment, view);
                return;
        }
    }
}
