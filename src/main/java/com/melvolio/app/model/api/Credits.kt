/*
 * Pairs Settings with a Wallet that may be null.
 */
package com.melvolio.app.model.api

data class Credits(
    var settings: Settings,
    var wallet: Wallet?
)
