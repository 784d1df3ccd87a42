/*
 * Response body whose optional data is a list of FortuneModel entries.
 */
package com.melvolio.app.model.api

import com.melvolio.app.data.api.CoreApiResponseBody

import java.util.ArrayList

data class UserAvailabilityResponse(
    var data : ArrayList<FortuneModel>?
): CoreApiResponseBody()
