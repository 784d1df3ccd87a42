/*
 * Describes one daily fortune record with scores, texts, image URLs, biorhythm details and sign
 * matches.
 */
package com.melvolio.app.model.api

import java.util.ArrayList

/**
 * Every property is nullable, so any field may be absent.
 */
data class DailyFortuneModel(

    var fortuneId: String?,

    var point: Int?,

    var comment: String?,

    var createdAt: String?,

    var adWatchingStatus: Int?,

    var text: String?,

    var datetime: String?,

    var biorhythmData: ArrayList<DailyFortuneDetail>?,

    var Freetext: String?,

    var Premiumtext: String?,

    var dailyChart: String?,

    var isRead: Int?,

    var signMatches: ArrayList<SignMatch>?,

    var categoryTextId: Int?,

    var imageUrl: String?,

    var darkImageUrl: String?,

    var lightImageUrl: String?
)
