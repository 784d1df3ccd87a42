/*
 * Pairs an integer user id with a name string.
 */
package com.melvolio.app.social.model.uncategorized

data class TooltipShownList(
    val userId: Int,
    val name: String
)
