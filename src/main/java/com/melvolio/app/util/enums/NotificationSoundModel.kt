/*
 * Pairs a mutable numeric sound value with an optional title.
 */
package com.melvolio.app.util.enums

data class NotificationSoundModel(
    var value: Int,
    var title: String?
)
