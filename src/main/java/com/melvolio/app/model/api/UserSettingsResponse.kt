/*
 * Settings response whose nullable payload is NotificationData, on the core response body.
 */
package com.melvolio.app.model.api

import com.melvolio.app.data.api.CoreApiResponseBody

data class UserSettingsResponse(
    var data: NotificationData?,
) : CoreApiResponseBody()
