/*
 * API response body holding a java.util.ArrayList of Signs from the config model.
 */
package com.melvolio.app.model.api

import com.melvolio.app.data.api.ApiResponseBody
import com.melvolio.app.model.config.Signs
import java.util.ArrayList

data class HoroscopeSignResponse(
    var data: ArrayList<Signs>
) : ApiResponseBody()
