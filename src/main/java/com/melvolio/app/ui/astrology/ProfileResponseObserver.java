/*
 * Shares one Observer class across four unrelated screens. The kind picks the callback, and target
 * and extra are cast to that callback's receiver and extra parameter only when a value arrives.
 */
package com.melvolio.app.ui.astrology;

import androidx.lifecycle.Observer;

import com.melvolio.app.data.api.CoreApiResponseBody;
import com.melvolio.app.databinding.FragmentCompleteProfileBinding;
import com.melvolio.app.databinding.FragmentMembershipLevelBinding;
import com.melvolio.app.model.api.MembershipResponse;
import com.melvolio.app.model.coreApi.UserProfileResponse;
import com.melvolio.app.ui.horoscope.completeprofile.CompleteProfileFragment;
import com.melvolio.app.ui.main.MainActivity;
import com.melvolio.app.ui.profile.MembershipLevelFragment;

import d2.g0_2;

// Routes an observed value to the target's callback selected by kind, passing the extra argument along.
public final class ProfileResponseObserver implements Observer {
    public final int kind;
    /**
     * Typed Object so one class fits every kind. Nothing checks at construction that target and
     * extra match the kind.
     */
    public final Object target;
    public final Object extra;

    public ProfileResponseObserver(int kind, Object target, Object extra) {
        this.kind = kind;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public final void onChanged(Object obj) {
        // Each kind expects a fixed set of types. Kind 0 pairs AstrologyFragment with a g0_2 and a
        // UserProfileResponse, and kind 1 pairs CompleteProfileFragment with its binding and a
        // String. Kind 2 pairs MainActivity with a String and a CoreApiResponseBody, and kind 3 or
        // higher pairs MembershipLevelFragment with its binding and a MembershipResponse. A
        // mismatch throws ClassCastException here.
        switch (this.kind) {
            case 0:
                AstrologyFragment.onUserProfileResponse((AstrologyFragment) this.target, (g0_2) this.extra, (UserProfileResponse) obj);
                return;
            case 1:
                CompleteProfileFragment.onUpdateErrorReceived((CompleteProfileFragment) this.target, (FragmentCompleteProfileBinding) this.extra, (String) obj);
                return;
            case 2:
                MainActivity.onDevicePushTokenResponse((MainActivity) this.target, (String) this.extra, (CoreApiResponseBody) obj);
                return;
            default:
                MembershipLevelFragment.showMemberships((MembershipLevelFragment) this.target, (FragmentMembershipLevelBinding) this.extra, (MembershipResponse) obj);
                return;
        }
    }
}
