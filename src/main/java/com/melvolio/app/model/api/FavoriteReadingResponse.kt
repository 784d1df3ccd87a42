/*
 * Wraps a nullable FavoriteFortunes payload in a CoreApiResponseBody subclass.
 */
package com.melvolio.app.model.api

import com.melvolio.app.data.api.CoreApiResponseBody

data class FavoriteReadingResponse (
    var data: FavoriteFortunes?
): CoreApiResponseBody()
