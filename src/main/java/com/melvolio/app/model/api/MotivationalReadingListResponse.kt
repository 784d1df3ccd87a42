/*
 * Response body holding a nullable list of motivational reading entries, built on
 * CoreApiResponseBody.
 */
package com.melvolio.app.model.api

import com.melvolio.app.data.api.CoreApiResponseBody

data class MotivationalReadingListResponse(
    var data: ArrayList<MotivationalReadingListData>?
) : CoreApiResponseBody()
