/*
 * Wraps a list of notifications in the shared core API response body.
 */
package com.melvolio.app.model.coreApi

import com.melvolio.app.data.api.CoreApiResponseBody
import java.util.ArrayList

data class NotificationResponse(var data: ArrayList<NotificationDataModel>): CoreApiResponseBody() {
}
