/*
 * Pairs a nullable title with nullable info text, so either may be absent.
 */
package com.melvolio.app.model.config

data class NewFuture(
    var title: String?,
    var info: String?
)
