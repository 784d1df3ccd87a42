/*
 * Reacts to the ad-waiting view for the chat-bot fragment, sharing a flag with its creator through
 * the BooleanRef.
 */
package com.melvolio.app.ui.fortune.chatbot

import com.melvolio.app.ui.custom.AdWaitingViewClick
import com.melvolio.app.util.enums.AdStatusType
import kotlin.jvm.internal.Ref

class AdWaitingViewClickListener(private val isPremiumClick : Ref.BooleanRef, private val fragment: ChatBotFragment) :
    AdWaitingViewClick {
    /**
     * Records the premium tap before removing the waiting view, so a timer that finishes
     * afterwards shows no ad.
     */
    override fun buttonPremiumClick() {
        isPremiumClick.element = true
        fragment.binding.clChatBot.removeView(fragment.adWaitingView)
    }

    /**
     * Shows the loaded custom ad unless an ad is already showing; with no custom ad, or one
     * already showing, it falls back to watchAd.
     */
    override fun timerFinished() {
        if (!isPremiumClick.element) {
            if (fragment.customAd != null && fragment.adStatusType != AdStatusType.SHOWING) {
                fragment.addCustomAdView()

            } else {
                fragment.watchAd()

            }


        }

    }

}
