/*
 * Helpers that read only Success as carrying data, so Error and Loading give false, the fallback,
 * null, or no update.
 */
@file:JvmName("ResultKt")

package com.melvolio.app.model

import androidx.lifecycle.MutableLiveData

val Result<*>.succeeded
    get() = this is Result.Success && data != null

fun <T> Result<T>.successOr(fallback: T): T {
    return (this as? Result.Success<T>)?.data ?: fallback
}

fun <T> Result<T>.getData(): T? {
    return (this as? Result.Success<T>)?.data
}

fun <T> Result<T>.updateOnSuccess(liveData: MutableLiveData<T>) {
    if (this is Result.Success) {
        // Setting value must happen on the main thread, and a Success holding null still sets
        // null.
        liveData.value = data
    }
}
