/*
 * Groups nullable Boolean flags, one per named key, into a single data class that gets value
 * equality and copy support.
 */
package com.melvolio.app.model.config

/**
 * Every property is a var, so an instance can be changed after it is built, and null stays
 * distinct from false.
 */
data class BannerControl(
    var home: Boolean?,
    var contactUs: Boolean?,
    var myReadings: Boolean?,
    var notifications: Boolean?,
    var profile: Boolean?,
    var sendReadingCompleted: Boolean?,
    var settings: Boolean?,
    var genie: Boolean?,
    var readingDetail: Boolean?,
    var horoscope: Boolean?,
    var paylasKazan: Boolean?,
    var creditHistory: Boolean?,
    var helpCenter: Boolean?,
    var siriShortcuts: Boolean?,
    var qnaCompleted: Boolean?,
    var socialHome: Boolean?,
    var socialMessageRequests: Boolean?,
)
