/*
 * Holds a non-null list of integer interests, with no serialized-name annotation.
 */
package com.melvolio.app.social.model.api.user

data class FilterInterest(
    val interests: List<Int>
)
