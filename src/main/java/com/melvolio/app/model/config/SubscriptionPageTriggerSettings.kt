/*
 * Nullable settings for a subscription page: an hour interval, page type codes, trigger event
 * names and an offering id.
 */
package com.melvolio.app.model.config

import java.util.ArrayList

data class SubscriptionPageTriggerSettings(
    var showTimeIntervalHour: Int?,
    var pageTopType: Int?,
    var pageBottomType: Int?,
    var newInfoType: Int?,
    var triggerEventNames: ArrayList<String>?,
    var activeOfferingId: String?
)
