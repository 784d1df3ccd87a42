/*
 * Holds the optional wallet that a gold conversion response carries.
 */
package com.melvolio.app.model.api

data class GoldConvertData(
    var wallet: Wallet?,
)
