/*
 * Wraps a NotificationData payload in a data field, extending ApiResponseBody.
 */
package com.melvolio.app.model.api

import com.melvolio.app.data.api.ApiResponseBody

data class UserNotificationResponse(
    var data: NotificationData
): ApiResponseBody()
