/*
 * Holds push settings as mutable nullable fields, so each value needs a null check before use.
 */
package com.melvolio.app.model.config

data class LocalPushSettings(
    var noSessionPushDays: ArrayList<Int>?,
    var noSessionPushCount: ArrayList<Int>?,
    var prepareDailyReadingReadyPushCount: Int?,
    var isEnabled: Boolean?
)
