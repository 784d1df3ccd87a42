/*
 * Wraps a list of LandingModel sections as an ApiResponseBody subclass.
 */
package com.melvolio.app.model.api

import com.melvolio.app.data.api.ApiResponseBody

import java.util.ArrayList

data class LandingResponse(
    var data: ArrayList<LandingModel>,
) : ApiResponseBody() {

}
