/*
 * Extends CoreApiResponseBody with a required, non-null RewardedAd data field.
 */
package com.melvolio.app.model.api

import com.melvolio.app.data.api.CoreApiResponseBody

data class RewardedAdModel(
    var data: RewardedAd
) : CoreApiResponseBody()
