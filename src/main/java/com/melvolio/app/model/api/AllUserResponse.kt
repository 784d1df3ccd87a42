package com.melvolio.app.model.api

import com.melvolio.app.model.config.ReplaceableKey
import com.melvolio.app.model.coreApi.HoroscopeInfo
import kg.c_2

/**
 * Credits, replaceable properties, horoscope and zodiac info may be null; the other fields are
 * declared non-null.
 */
data class AllUserResponse(
    var profile: User,
    @field:c_2("inbox.unreadCount") var invalidValues: InvalidValues,
    var credits: Credits?,
    var replaceableProperties: ArrayList<ReplaceableKey>?,
    var fortuneStats: FortuneStats,
    var horoscopeInfo: HoroscopeInfo?,
    var userLevel: Int,
    var newUserStatus:NewUserStatus,
    var zodiacInfo: ZodiacInfo ?
)
