/*
 * Wraps a list of LocationModel entries as an ApiResponseBody subclass.
 */
package com.melvolio.app.model.api

import com.melvolio.app.data.api.ApiResponseBody

import java.util.ArrayList

data class LocationResponse(
    var data: ArrayList<LocationModel>,
) : ApiResponseBody() {

}
