/*
 * Mutable record for one fortune entry; most fields are nullable, but canExpressByAd,
 * canExpressByCredit and fateCard are non-null Booleans.
 */
package com.melvolio.app.model.coreApi

import com.google.gson.annotations.SerializedName

data class UserFortuneModel(
    var isExpress: Int?,
    var isFavorite: Int?,
    var isRead: Int?,
    var timestamp: Long?,
    var datetime: String?,
    var fortuneId: String?,
    var subject: String?,
    var canExpressByAd: Boolean,
    var canExpressByCredit: Boolean,
    var status: Int?,
    @field:SerializedName("fate_card")
    var fateCard: Boolean,
    var adWatchingStatus: Int?,
    var text: String?,
    var bars: PalmReadingBars?,
    var point: Int?,
    var comment: String?,
    var createdAt: String?
)
