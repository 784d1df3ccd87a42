/*
 * Holds the inputs for a custom ad report, three of which may be null.
 */
package com.melvolio.app.domain

data class CustomAdParametre(
    var fortuneId: String?,
    var type: Int,
    var productId: Int?,
    var contentId: Int?
)
