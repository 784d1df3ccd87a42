/*
 * Holds one reading's state; as it is Serializable, a non-null customAd must also be serializable
 * or writing the object fails.
 */
package com.melvolio.app.model.api

import java.io.Serializable

data class UserReadingModel(
    var isExpress: Int,
    var isRead: Int,
    var timestamp: Long,
    var datetime: String,
    var fortuneId: String,
    var canExpressByAd: Boolean,
    var canExpressByCredit: Boolean,
    var status: Int,
    var customAd: CustomAd?
): Serializable
