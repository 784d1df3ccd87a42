/*
 * The error case of SocialApiResponse, carrying a message, a code and a status.
 */
package com.melvolio.app.social.data.api

data class SocialApiErrorResponse<T : SocialApiResponseBody>(
    val message: String = "null",
    val code: Int = 1,
    val status: Boolean = true
) : SocialApiResponse<T>()
