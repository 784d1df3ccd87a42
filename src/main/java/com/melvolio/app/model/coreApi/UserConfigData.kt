/*
 * Groups per-user configuration into one mutable holder; inbox is the only non-nullable field
 * besides isNewUser, so every other object may be absent.
 */
package com.melvolio.app.model.coreApi

import com.melvolio.app.model.api.FortuneStats
import com.melvolio.app.model.api.InboxCount
import com.melvolio.app.model.api.NotificationList
import com.melvolio.app.model.config.ReplaceableKey

data class UserConfigData(
    var ads: AdsData?,
    var replaceableProperties: ArrayList<ReplaceableKey>?,
    var isNewUser: Boolean,
    var fortuneStats: FortuneStats?,
    var inbox: InboxCount,
    var notification: NotificationList?
)
