/*
 * Carries a non-null DreamPhotoData as the data payload of a CoreApiResponseBody.
 */
package com.melvolio.app.model.coreApi

import com.melvolio.app.data.api.CoreApiResponseBody

data class DreamPhotoResponse(
    var data: DreamPhotoData
) : CoreApiResponseBody()
