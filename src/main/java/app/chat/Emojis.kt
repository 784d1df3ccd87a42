/*
 * Holds the emoji value aliased as list, left untyped as Any.
 */
package app.chat

data class Emojis(
    val list: Any
)
