/*
 * Wallet payload: a nullable wallet alongside required exchange-rate and settings objects.
 */
package com.melvolio.app.model.api

data class UserWalletData(
    var wallet: Wallet?,
    var currency_exchange: CurrencyExchange,
    var settings: Settings,
)
