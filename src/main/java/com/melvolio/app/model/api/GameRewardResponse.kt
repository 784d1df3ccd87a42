/*
 * A response body whose nullable data holds the game reward payload.
 */
package com.melvolio.app.model.api

import com.melvolio.app.data.api.CoreApiResponseBody

data class GameRewardResponse(
    var data: GameRewardData?
) : CoreApiResponseBody()
