/*
 * Holds horoscope settings as nullable, mutable fields, so any setting can be left unset as null.
 */
package com.melvolio.app.model.config

data class HoroscopeSettings (
    var isDailyLocalPushActive: Boolean?,
    var localPushDayRepeatArray: ArrayList<Int>?,
    var localPushTime: String?,
    var contactUs: Boolean?,
    var signSelectionVersion: Int?
)
