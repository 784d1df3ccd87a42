/*
 * Extends CoreApiResponseBody with a nullable list of DeviceAccountModel entries.
 */
package com.melvolio.app.model.api

import com.melvolio.app.data.api.CoreApiResponseBody

data class DeviceAccountResponse(
    var data: ArrayList<DeviceAccountModel>?,
) : CoreApiResponseBody()
