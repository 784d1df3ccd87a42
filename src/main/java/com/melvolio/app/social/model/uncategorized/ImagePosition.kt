/*
 * Pairs an image string with an integer position.
 */
package com.melvolio.app.social.model.uncategorized

data class ImagePosition(
    val image: String,
    val position: Int
)
