/*
 * Wraps a nullable FAQ list in the core API response body.
 */
package com.melvolio.app.model.api

import com.melvolio.app.data.api.CoreApiResponseBody

data class ApplicationFaqResponse(
    var data: ArrayList<Faq>?
):CoreApiResponseBody()
