/*
 * Response body extending CoreApiResponseBody with nullable SettingsUpdateData in its data field.
 */
package com.melvolio.app.model

import com.melvolio.app.data.api.CoreApiResponseBody

data class UserSettingsUpdateResponse(
    var data: SettingsUpdateData?
): CoreApiResponseBody()
