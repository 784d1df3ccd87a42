/*
 * Holds a favorites list with its limit and availability flag, all nullable.
 */
package com.melvolio.app.model.api

import com.melvolio.app.model.coreApi.UserFortuneModel

data class FavoriteFortunes (
    var maxFavoriteLimit: Int?,

    var isFavoriteAvailable: Boolean?,

    var favorites: ArrayList<UserFortuneModel>?
)
