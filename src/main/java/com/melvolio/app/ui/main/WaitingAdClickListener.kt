/*
 * Handles the ad waiting view. The premium button sets a shared flag, logs an event, removes the
 * view and opens the premium screen. When the timer ends, the view is removed and, unless premium
 * was tapped, an ad is shown.
 */
package com.melvolio.app.ui.main

import com.melvolio.app.ui.custom.AdWaitingViewClick
import com.melvolio.app.util.enums.Events
import kotlin.jvm.internal.Ref

/**
 * 대기 광고창 클릭 이벤트 리스너 클래스입니다.
 * @property fragment MainFragment
 * @property isPremiumClick Ref.BooleanRef
 */
class WaitingAdClickListener(
    private val isPremiumClick: Ref.BooleanRef,
    private val fragment: MainFragment,
) : AdWaitingViewClick {
    override fun buttonPremiumClick() {
        isPremiumClick.element = true
        fragment.viewModel.firebaseAnalyticsHelper.logUiEventName(
            Events.AdLoadingPage240522.eventName,
            "MainFragment",
            Events.AdLoadingPage240522.eventAdjustId
        )
        fragment.binding.mainActivityLayout.removeView(fragment.adWaitingView)
        fragment.viewModel.navigateToFortune("premium")
    }

    override fun timerFinished() {
        fragment.removeWaitingView()
        if (!isPremiumClick.element) {
            // The custom ad needs both stored ad data and the loading-ad flag; otherwise
            // getWatchedAd runs instead.
            if (fragment.customAdData != null && fragment.isShowLoadingAd) {
                fragment.addCustomAdView(fragment.customAdData!!)
            } else {
                fragment.getWatchedAd()
            }
        }
    }
}
