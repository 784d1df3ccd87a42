/*
 * Pairs a required justExpired flag with an optional remaining count.
 */
package com.melvolio.app.model.api

data class NewUserStatus(
    var justExpired: Boolean,
    var remaining: Int?
)
