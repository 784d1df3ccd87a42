/*
 * Adds an Authorization header carrying the bearer token to every OkHttp request, then passes the
 * changed request on down the chain.
 */
package com.melvolio.app.social.data.api

import okhttp3.Interceptor
import okhttp3.Response

open class AuthorizationInterceptor(private val token: String?) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val requestBuilder = chain.request().newBuilder()
        requestBuilder.addHeader("Authorization", "Bearer $token")

        return chain.proceed(requestBuilder.build())
    }
}
