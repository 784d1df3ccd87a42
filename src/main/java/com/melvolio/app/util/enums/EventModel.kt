/*
 * Wraps a single Events value so it can be passed around as one object.
 */
package com.melvolio.app.util.enums

data class EventModel(
        val events: Events
)
