/*
 * Holds the user data that one response returns: profile, credits, fortune and zodiac stats, level
 * and status. The nullable fields may be missing.
 */
package com.melvolio.app.model.api

import com.melvolio.app.model.config.ReplaceableKey
import com.melvolio.app.model.coreApi.HoroscopeInfo
import com.google.gson.annotations.SerializedName

/**
 * Gson reads the dotted key "inbox.unreadCount" as one flat key into invalidValues, not as a
 * nested path.
 */
data class AllUserResponse(
    var profile: User,
    @field:SerializedName("inbox.unreadCount") var invalidValues: InvalidValues,
    var credits: Credits?,
    var replaceableProperties: ArrayList<ReplaceableKey>?,
    var fortuneStats: FortuneStats,
    var horoscopeInfo: HoroscopeInfo?,
    var userLevel: Int,
    var newUserStatus:NewUserStatus,
    var zodiacInfo: ZodiacInfo ?
)
