package com.melvolio.app.data

/**
 * Content posted through LiveData that is to be handled once: getContentIfNotHandled gives it the
 * first time only; peekContent reads it without taking it.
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

    fun peekContent(): T = content
}
