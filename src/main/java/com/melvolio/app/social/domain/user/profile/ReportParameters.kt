/*
 * Bundles a report: an optional target user id, a numeric type, a message and optional extras.
 */
package com.melvolio.app.social.domain.user.profile

data class ReportParameters(
    val reportedUserId: Int?,
    val reportType: Int,
    val reportMessage: String,
    val extras: ReportExtras?,
) {
    data class ReportExtras(
            val id: String
    )
}
