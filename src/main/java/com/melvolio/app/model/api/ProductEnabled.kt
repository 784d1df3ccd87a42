/*
 * Wraps one nullable compatibility flag in a single-field data class.
 */
package com.melvolio.app.model.api

data class ProductEnabled(
    var compatibility: Boolean?
)
