/*
 * Pairs a nullable deeplink string with a mutable enabled flag.
 */
package com.melvolio.app.model

data class ProductEnabledData(
    var deeplink: String?,
    var isEnabled: Boolean
)
