package com.melvolio.app.model.reponse

import com.google.gson.annotations.SerializedName

/**
 * A generic class that holds a value with its loading status.
 *
 * Examples;
 * CoreResult.Success(user) - This denotes a successful operation, returning a User object containing user info
 * CoreResult.Error(message = "Not connected to the internet") - This denotes a failed operation, returning an error message describing the problem
 * CoreResult.Loading - This denotes an ongoing operation
 */
sealed class CoreResult<out R> {
    /**
     * Typed as Nothing so this single instance fits any CoreResult<T> through covariance.
     */
    object Loading : CoreResult<Nothing>()
    data class Success<out T>(val data: T) : CoreResult<T>()
    /**
     * Every field is optional, so an Error may carry no details at all.
     */
    data class Error(
        @SerializedName("flag")
        val flag: String? = null,
        @SerializedName("type")
        val type: String? = null,
        @SerializedName("code")
        val code: Int? = null,
        @SerializedName("message")
        val message: String? = null
    ) :
        CoreResult<Nothing>()

    /**
     * The when is exhaustive over the sealed subclasses. Error prints only message, leaving out
     * flag, type and code.
     */
    override fun toString(): String {
        return when (this) {
            is Success<*> -> "Success[data=$data]"
            is Error -> "Error[$message]"
            Loading -> "Loading"
        }
    }
}
