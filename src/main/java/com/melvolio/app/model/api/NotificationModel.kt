/*
 * Describes one notification with integer id, messageType and status, a nullable subject, and
 * non-null body and createdAt strings, on ApiResponseBody.
 */
package com.melvolio.app.model.api

import com.melvolio.app.data.api.ApiResponseBody

data class NotificationModel(
    var id: Int,
    var messageType: Int,
    var subject: String?,
    var body: String,
    var createdAt: String,
    var status: Int
) : ApiResponseBody()
