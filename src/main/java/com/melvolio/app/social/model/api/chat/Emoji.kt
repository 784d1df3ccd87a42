/*
 * Pairs an emoji with its unicode form; both are optional and default to null.
 */
package com.melvolio.app.social.model.api.chat

data class Emoji(
    val emoji: String? = null,
    val unicode: String? = null,
)
