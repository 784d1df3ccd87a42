/*
 * Wraps one ResourceShare as the data payload of a CoreApiResponseBody.
 */
package com.melvolio.app.model.api

import com.melvolio.app.data.api.CoreApiResponseBody

class ShareResponse(
    var data: ResourceShare
) : CoreApiResponseBody()
