/*
 * Models an outcome as Success carrying data, Error carrying optional failure details, or the
 * single Loading object; toString gives a short label for each.
 */
package com.melvolio.app.model

sealed class Result<out R> {
    data class Success<out T>(val data: T) : Result<T>()
    /**
     * hasNetwork defaults to true; errorMessage, requestURL and parametre stay mutable after
     * construction.
     */
    data class Error(
        val exception: Exception? = null,
        var errorMessage: String? = null,
        val messageCode: Int? = null,
        val hasNetwork : Boolean = true,
        var requestURL: String? = null,
        var parametre: String? = null
    ) : Result<Nothing>()

    object Loading : Result<Nothing>()

    override fun toString(): String {
        return when (this) {
            is Success<*> -> "Success[data=$data]"
            is Error -> "Error[$errorMessage]"
            Loading -> "Loading"
        }
    }
}
