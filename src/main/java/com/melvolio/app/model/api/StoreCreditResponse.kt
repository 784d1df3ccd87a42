/*
 * Carries a list of StoreCreditModel entries inside an ApiResponseBody subclass.
 */
package com.melvolio.app.model.api

import com.melvolio.app.data.api.ApiResponseBody
import java.util.ArrayList

data class StoreCreditResponse(
    var data: ArrayList<StoreCreditModel>
) : ApiResponseBody()
