package com.melvolio.app.social.data.api

/**
 * Takes no arguments of its own.
 */
class SocialApiEmptyResponse<T : SocialApiResponseBody> : SocialApiResponse<T>()
