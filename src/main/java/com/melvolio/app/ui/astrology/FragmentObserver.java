/*
 * Connects lifecycle Observer updates to static handlers on several screens. The constructor
 * stores an owner object and an integer kind. Each onChanged call picks a handler by kind and
 * passes it the owner and the new value. Both owner and value travel as Object and are cast only
 * when a change arrives, so the kind must match the owner's real class and the type the observed
 * source emits.
 */
package com.melvolio.app.ui.astrology;

import androidx.lifecycle.Observer;

import com.melvolio.app.model.api.UserWalletResponse;
import com.melvolio.app.model.coreApi.AstrologyNatalChartResponse;
import com.melvolio.app.model.coreApi.CustomReklamState;
import com.melvolio.app.model.coreApi.NotificationResponse;
import com.melvolio.app.model.coreApi.SystemAppDefaultsResponse;
import com.melvolio.app.model.coreApi.UserProfileResponse;
import com.melvolio.app.ui.fortune.dailymoon.DailyMoonFragment;
import com.melvolio.app.ui.fortune.tarot.TarotSendFragment;
import com.melvolio.app.ui.horoscope.harmony.HoroscopeHarmonyFragment;
import com.melvolio.app.ui.inbox.InboxFragment;
import com.melvolio.app.ui.inbox.page.NotificationFragment;
import com.melvolio.app.ui.launcher.LauncherActivity;
import com.melvolio.app.ui.onboarding.OnboardingFocusFragment;
import com.melvolio.app.ui.onboarding.OnboardingFocusFragment$onViewCreated$3;
import com.melvolio.app.ui.userwallet.UserWalletFragment;

public final class FragmentObserver implements Observer {
    /**
     * Fixed at construction. Values 0 to 7 name a handler, and any other value reaches the default
     * UserWalletFragment branch.
     */
    public final int kind;
    /**
     * Held as Object so one class can serve every screen. A mismatch with kind is not caught here;
     * it throws ClassCastException on the first update.
     */
    public final Object owner;

    public FragmentObserver(Object obj, int i10) {
        this.kind = i10;
        this.owner = obj;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        // A null value passes every cast unchanged, so handlers receive null as is. Kinds 4 and 7
        // both expect a String, and kinds 1 and 6 both expect a CustomReklamState.
        switch (this.kind) {
            case 0:
                NatalInfoAstrologyFragment.h((NatalInfoAstrologyFragment) this.owner, (AstrologyNatalChartResponse) obj);
                return;
            case 1:
                DailyMoonFragment.m((DailyMoonFragment) this.owner, (CustomReklamState) obj);
                return;
            case 2:
                TarotSendFragment.j((TarotSendFragment) this.owner, (UserProfileResponse) obj);
                return;
            case 3:
                HoroscopeHarmonyFragment.i((HoroscopeHarmonyFragment) this.owner, (SystemAppDefaultsResponse) obj);
                return;
            case 4:
                InboxFragment.g((InboxFragment) this.owner, (String) obj);
                return;
            case 5:
                NotificationFragment.f((NotificationFragment) this.owner, (NotificationResponse) obj);
                return;
            case 6:
                LauncherActivity.k((LauncherActivity) this.owner, (CustomReklamState) obj);
                return;
            case 7:
                OnboardingFocusFragment$onViewCreated$3.a((OnboardingFocusFragment) this.owner, (String) obj);
                return;
            default:
                UserWalletFragment.g((UserWalletFragment) this.owner, (UserWalletResponse) obj);
                return;
        }
    }
}
