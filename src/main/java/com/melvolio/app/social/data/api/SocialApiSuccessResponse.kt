/*
 * The success case of SocialApiResponse, wrapping the parsed response body unchanged.
 */
package com.melvolio.app.social.data.api

data class SocialApiSuccessResponse<T : SocialApiResponseBody>(
    val body: T
) : SocialApiResponse<T>()
