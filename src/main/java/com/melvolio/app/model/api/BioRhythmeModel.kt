/*
 * Groups an id, point, comment, creation time, status and flags with a list of detail rows, which
 * Gson reads from the JSON key biorhythmData.
 */
package com.melvolio.app.model.api

import java.util.ArrayList

import com.google.gson.annotations.SerializedName

data class BioRhythmeModel(
    var fortuneId: String?,
    var point: Int?,
    var comment: String?,
    var createdAt: String?,
    var adWatchingStatus: Int?,
    var isNewUser: Boolean?,
    var canExpressByAd: Boolean,
    var canExpressByCredit: Boolean,
    var creditAvailable: Boolean,
    @SerializedName(value = "biorhythmData")
    var bioRhythmeDeatil: ArrayList<BioRhythmeDeatil>
) {
}
