/*
 * Reacts to the ad-waiting view's two events through a shared boolean flag. A premium tap sets the
 * flag, logs an analytics event, removes the waiting view from the profile layout and calls
 * navigateToFortune with "premium". When the timer ends, nothing happens if that tap already
 * occurred; otherwise an ad is shown.
 */
package com.melvolio.app.ui.profile

import com.melvolio.app.ui.custom.AdWaitingViewClick
import com.melvolio.app.util.enums.AdStatusType
import com.melvolio.app.util.enums.Events
import kotlin.jvm.internal.Ref

class AdWaitingClickListener(private val isPremiumClick: Ref.BooleanRef, private val fragment: ProfileFragment) : AdWaitingViewClick {
    override fun buttonPremiumClick() {
        // Set before the rest so that a later timerFinished call sees true and shows no ad.
        isPremiumClick.element = true
        fragment.viewModel.firebaseAnalyticsHelper.logUiEventName(
            Events.AdLoadingPage240522.eventName,
            "ProfileFragment",
            Events.AdLoadingPage240522.eventAdjustId
        )
        // Removing the waiting view here keeps it off screen once navigation starts.
        fragment.binding.mainLayoutProfile.removeView(fragment.adWaitingView)
        fragment.viewModel.navigateToFortune("premium")
    }

    override fun timerFinished() {
        if (!isPremiumClick.element) {
            // A stored custom ad is used only while no ad is showing; for example, a custom ad
            // with status SHOWING goes to watchAd instead.
            if (fragment.customAd != null && fragment.adStatusType != AdStatusType.SHOWING) fragment.addCustomAdView()
            else fragment.watchAd()
        }
    }
}
