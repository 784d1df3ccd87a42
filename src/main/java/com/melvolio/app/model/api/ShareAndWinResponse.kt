/*
 * Response body whose data field is a list of Resource items.
 */
package com.melvolio.app.model.api

import com.melvolio.app.data.api.ApiResponseBody

data class ShareAndWinResponse(
    var data: ArrayList<Resource>
) : ApiResponseBody()
