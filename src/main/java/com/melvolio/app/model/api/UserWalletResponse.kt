/*
 * Wallet response body carrying a nullable UserWalletData on the core response body.
 */
package com.melvolio.app.model.api

import com.melvolio.app.data.api.CoreApiResponseBody

data class UserWalletResponse(
    var data: UserWalletData?,
): CoreApiResponseBody()
