/*
 * Models a social API call as a success carrying a response, an error with optional details, or
 * loading, plus helpers that read the response only on success.
 */
package com.melvolio.app.social.model

import androidx.lifecycle.MutableLiveData

sealed class SocialResult<out R> {
    data class Success<out T>(val response: T) : SocialResult<T>()
    /**
     * Error is typed as SocialResult<Nothing>, and the type parameter is declared out, so an Error
     * fits any SocialResult<T>.
     */
    data class Error(
        val exception: Exception? = null,
        val message: String? = null,
        val code: Int? = null,
        val status: Boolean? = null,
        val data: Any? = null
    ) : SocialResult<Nothing>()
    object Loading : SocialResult<Nothing>()

    override fun toString(): String {
        return when (this) {
            is Success<*> -> "Success[response=$response]"
            is Error -> "Error[exception$exception]"
            Loading -> "Loading"
        }
    }
}

/**
 * A Success whose response is null does not count as succeeded.
 */
val SocialResult<*>.succeeded: Boolean
    get() = (this is SocialResult.Success<*> && response != null)

fun <T : Any> SocialResult<T>.getResponse(): T? {
    return if (this is SocialResult.Success<T>) response else null
}

fun <T : Any> SocialResult<T>.successOr(defaultValue: T): T {
    return this.getResponse() ?: defaultValue
}

/**
 * This assigns value directly, which LiveData only allows on the main thread; an Error or Loading
 * leaves the current value unchanged.
 */
fun <T: Any> SocialResult<T>.updateOnSuccess(liveData: MutableLiveData<T>) {
    if (this is SocialResult.Success<T>) {
        liveData.value = response
    }
}
