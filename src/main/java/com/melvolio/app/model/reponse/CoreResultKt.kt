@file:JvmName("CoreResultKt")

package com.melvolio.app.model.reponse

import androidx.lifecycle.MutableLiveData

/**
 * Null for Loading and Error, and also for a Success that holds null.
 */
val <T> CoreResult<T>.data: T? get() = (this as? CoreResult.Success)?.data

/**
 * `true` if [CoreResult] is of type [Success] & non-null [Success.data].
 */
val CoreResult<*>.succeeded
    get() = this is CoreResult.Success && data != null

/**
 * A Success holding null also yields fallback.
 */
fun <T> CoreResult<T>.successOr(fallback: T): T {
    return (this as? CoreResult.Success<T>)?.data ?: fallback
}

/**
 * Updates value of [liveData] if [CoreResult] is of type [Success]
 */
fun <T> CoreResult<T>.updateOnSuccess(liveData: MutableLiveData<T>) {
    // Loading and Error leave the current value untouched. The assignment calls setValue, so this
    // must run on the main thread.
    if (this is CoreResult.Success) {
        liveData.value = data
    }
}
