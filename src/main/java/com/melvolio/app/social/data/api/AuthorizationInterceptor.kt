package com.melvolio.app.social.data.api

import mo.l0_2
import mo.w
import mo.x_2
import ro.f_2

/**
 * Adds an Authorization header carrying the constructor's token to each request before passing it
 * on.
 */
open class AuthorizationInterceptor(private val token: String?) : x_2 {
    override fun intercept(chain: w): l0_2 {
        val realChain = chain as f_2
        val requestBuilder = realChain.e.a()
        requestBuilder.a("Authorization", "Bearer $token")

        return realChain.b(requestBuilder.b())
    }
}
