/*
 * Routes one CompoundButton checked-change event to a handler chosen by routeId, so a single
 * listener class serves several screens.
 */
package com.melvolio.app.social.ui.home.match.kismet.paywall;

import android.widget.CompoundButton;

import com.melvolio.app.social.ui.home.people.filter.FilterFragment;
import com.melvolio.app.social.ui.welcome.whatsNew.WhatsNewActivity;
import com.google.android.material.chip.Chip;

public final class CheckedChangeRouter implements CompoundButton.OnCheckedChangeListener {
    /**
     * Picks the handler: 0 is the paywall, 1 is the filter, 2 is what's-new, and any other value
     * takes the chip branch.
     */
    public final int routeId;
    /**
     * Its runtime type must match the routeId branch, or the cast in onCheckedChanged throws
     * ClassCastException.
     */
    public final Object target;

    public CheckedChangeRouter(Object target, int routeId) {
        this.routeId = routeId;
        this.target = target;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        switch (routeId) {

            case 0:
                PaywallActivity.onOptionCheckedChanged((PaywallActivity) target, buttonView, isChecked);
                break;

            case 1:
                FilterFragment.onProfilePhotosToggle((FilterFragment) target, buttonView, isChecked);
                break;

            case 2:
                WhatsNewActivity.onPremiumSwitchChanged((WhatsNewActivity) target, buttonView, isChecked);
                break;

            case 3:
            default:
                // Forwards the event only when k is set; when k is null the event is dropped
                // silently.
                if (((Chip) target).k != null) {
                    ((Chip) target).k.onCheckedChanged(buttonView, isChecked);
                }
                break;
        }
    }
}
