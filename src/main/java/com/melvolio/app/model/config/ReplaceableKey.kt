/*
 * Pairs a non-null key string with a non-null value string, both reassignable after construction.
 */
package com.melvolio.app.model.config

data class ReplaceableKey(
    var key: String,
    var value: String
)
