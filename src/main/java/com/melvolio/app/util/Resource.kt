package com.melvolio.app.util

/**
 * Result of a call to the Core API as the view models read it: the data on success, the message
 * on error; `data` stays nullable on every branch.
 */
sealed class Resource<T>(val data: T? = null, val message: String? = null) {
    class Success<T>(data: T) : Resource<T>(data)
    class Error<T>(message: String, data: T? = null) : Resource<T>(data, message)
    class Loading<T>(data: T? = null) : Resource<T>(data)
}
