/*
 * Describes one notification returned by the core API, as a shared response body; of its fields,
 * only subject may be null.
 */
package com.melvolio.app.model.coreApi

import com.melvolio.app.data.api.CoreApiResponseBody

data class NotificationDataModel(
    var id: Int,
    var messageType: Int,
    var subject: String?,
    var body: String,
    var createdAt: String,
    var status: Int
) : CoreApiResponseBody()
