/*
 * Wraps the nullable create payload in a CoreApiResponseBody subclass.
 */
package com.melvolio.app.model.api

import com.melvolio.app.data.api.CoreApiResponseBody

data class DailyFortuneCreateResponse(

    var data: DailyFortuneCreateData?
) : CoreApiResponseBody()
