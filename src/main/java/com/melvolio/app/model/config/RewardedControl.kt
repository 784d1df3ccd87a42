/*
 * Groups nullable loading options and custom ad fields; each of the five properties may be null.
 */
package com.melvolio.app.model.config

data class RewardedControl(
    var loadWhenButtonShows: Boolean?,
    var loadingTimeoutSeconds: Int?,
    var customAdURL: String?,
    var customAdType: Int?,
    var customAdActionLink: String?
)
