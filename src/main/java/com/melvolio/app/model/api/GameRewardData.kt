/*
 * Carries a Wallet and a reload_landing flag under those field names.
 */
package com.melvolio.app.model.api

data class GameRewardData(
    val reload_landing: Boolean,
    val wallet: Wallet,
)
