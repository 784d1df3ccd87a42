/*
 * Stores seventeen nullable, mutable Boolean flags in one type, so each flag can be true, false or
 * null.
 */
package com.melvolio.app.model.config

/**
 * As a data class, it compares equal only when all seventeen flags match, and copy can change
 * single flags.
 */
data class InterstitialControl (
    var home: Boolean?,
    var buyCredit: Boolean?,
    var earnCredit: Boolean?,
    var contactUs: Boolean?,
    var more: Boolean?,
    var myReadings: Boolean?,
    var profile: Boolean?,
    var sendReadingCompleted: Boolean?,
    var settings: Boolean?,
    var genie: Boolean?,
    var readingDetail: Boolean?,
    var horoscope: Boolean?,
    var paylasKazan: Boolean?,
    var keyfiturkReadingDetail: Boolean?,
    var keyfiturkCompleted: Boolean?,
    var qnaCompleted: Boolean?,
    var socialInbox: Boolean?

)
