/*
 * Handles the ad-waiting view for the chat bot start fragment; the flag sits in a Ref holder so
 * its value is seen by anything else that holds the same holder.
 */
package com.melvolio.app.ui.fortune.chatbot

import com.melvolio.app.ui.custom.AdWaitingViewClick
import com.melvolio.app.util.enums.AdStatusType
import kotlin.jvm.internal.Ref

internal class AdWaitingClickListener(
    private val isPremiumClick: Ref.BooleanRef,
    private val fragment: ChatBotStartFragment,
) : AdWaitingViewClick {
    override fun buttonPremiumClick() {
        // Set before removing the view so that a later timerFinished starts no ad.
        isPremiumClick.element = true
        fragment.binding.clChatBotMain.removeView(fragment.adWaitingView)
    }

    override fun timerFinished() {
        if (!isPremiumClick.element) {
            // A custom ad is shown only if one exists and no ad is currently showing; otherwise
            // watchAd runs.
            if (fragment.customAd != null && fragment.adStatusType != AdStatusType.SHOWING) {
                fragment.addCustomAdView()
            } else {
                fragment.watchAd()
            }
        }
    }
}
