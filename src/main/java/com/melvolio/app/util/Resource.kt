package com.melvolio.app.util

/**
 * Outcome of a suspend call that a use case wraps: Success carries the response, Error the message
 * shown for it.
 */
sealed class Resource<T>(val data: T? = null, val message: String? = null) {
    class Success<T>(data: T) : Resource<T>(data)
    class Error<T>(message: String, data: T? = null) : Resource<T>(data, message)
}
