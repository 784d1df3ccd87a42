package com.melvolio.app.data.api

/**
 * separate class for HTTP 204 resposes so that we can make CoreApiSuccessResponse's body non-null.
 */
class CoreApiEmptyResponse<T : CoreApiResponseBody> : CoreApiResponse<T>()
