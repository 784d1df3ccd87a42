/*
 * Response body carrying a non-null list of NotificationModel entries, built on ApiResponseBody.
 */
package com.melvolio.app.model.api

import com.melvolio.app.data.api.ApiResponseBody

data class NotificationResponse(
    var data: ArrayList<NotificationModel>
) : ApiResponseBody()
