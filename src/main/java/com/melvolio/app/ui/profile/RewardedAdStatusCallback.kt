/*
 * Writes each reported ad status into a shared reference, so holders of that reference see the
 * latest status.
 */
package com.melvolio.app.ui.profile

import com.melvolio.app.util.enums.AdStatusType
import kotlin.jvm.internal.Ref

class RewardedAdStatusCallback(private val rewardedAdStatusType: Ref.ObjectRef<AdStatusType>) : (AdStatusType) -> Unit {
    override fun invoke(adStatus: AdStatusType) {
        rewardedAdStatusType.element = adStatus
    }
}
