/*
 * Wraps a list of location results in the shared core API response body.
 */
package com.melvolio.app.model.coreApi

import com.melvolio.app.data.api.CoreApiResponseBody
import java.util.ArrayList

data class LocationSearchResponse(
    var data: ArrayList<LocationCoreModel>
): CoreApiResponseBody()
