/*
 * Landing section holding optional layout and title, a non-null items list and optional moon info.
 */
package com.melvolio.app.model.coreApi

import com.melvolio.app.model.api.DailyMoonInfo

data class CoreLandingModel(
    var layout: String?,
    var title: String?,
    var items: ArrayList<CoreLandingItem>,
    var dailyMoonInfo: ArrayList<DailyMoonInfo>?
)
