/*
 * Mutable user profile record that Gson fills from JSON. It combines identity, device, birth and
 * astrology details, ad eligibility, stats, preferences and subscription fields, and most
 * properties are nullable so absent keys can stay null.
 */
package com.melvolio.app.model.coreApi

import com.melvolio.app.model.api.ZodiacInfo

import com.google.gson.annotations.SerializedName

data class UserProfileData(
    var id: Int?,
    var deviceId: String?,
    var deviceToken: String?,
    var deviceInfo: DeviceInfo?,
    var name: String?,
    var surname: String?,
    var email: String?,
    var birthdate: String?,
    var birthtime: String?,
    var fortune: Int?,
    var age: Int?,
    var genderId: Int?,
    var jobId: Int?,
    @field:SerializedName("zodiac_sun_id")
    var zodiacSunId: Int?,
    var relationshipId: Int?,
    var birthLocationId: Int?,
    var birthLocationName: String?,
    var userAstrologyInformationLastChangedTime: Int?,
    var horoscopeInfo: HoroscopeInfo?,
    var userType: String?,
    var userLevel: Int,
    var timezone: String?,
    var isSocialUser: Boolean,
    var watchAdAndWin: String?,
    var canUserEarnWithAds: Boolean,
    var zodiacInfo: ZodiacInfo?,
    var fortuneStats: FortuneStats?,
    var preferences: Preferences?,

    var premiumType: Int?,
    var subsExpireDate: String?
)
