/*
 * Holds a list of integers in a property named sign, without a serialized-name annotation.
 */
package com.melvolio.app.social.model.api.user

data class Signs(
    val sign: List<Int>,
)
