package com.melvolio.app.data

/**
 * Wraps a value that LiveData hands out as a one-time event: getContentIfNotHandled gives it once,
 * then null.
 */
open class Event<out T>(private val content: T) {

    var hasBeenHandled = false
        private set

    fun getContentIfNotHandled(): T? {
        return if (hasBeenHandled) {
            null
        } else {
            hasBeenHandled = true
            content
        }
    }
}
