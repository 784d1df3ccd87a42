/*
 * Bundles nullable settings into one mutable data class: Boolean flags, an integer status and
 * Double thresholds.
 */
package com.melvolio.app.model.config

data class ClientMLSettings(
    var isEnabled: Boolean?,
    var status: Int?,
    var mlThresholdValue: Double?,
    var mlThresholdRejectValue: Double?,
    var photoUploadThreshold: Double?,
    var isMlLogEnabled: Boolean?,
    var isS3LogEnabled: Boolean?,
    var isEnabledWithoutUserInfo: Boolean?,
)
