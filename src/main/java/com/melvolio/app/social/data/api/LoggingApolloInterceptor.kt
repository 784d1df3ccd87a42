/*
 * Logs each GraphQL response under the Apollo Timber tag as it arrives, together with its
 * operation name.
 */
package com.melvolio.app.social.data.api

import com.apollographql.apollo3.api.ApolloRequest
import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.api.Operation
import com.apollographql.apollo3.interceptor.ApolloInterceptor
import com.apollographql.apollo3.interceptor.ApolloInterceptorChain
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.onEach
import timber.log.Timber

class LoggingApolloInterceptor : ApolloInterceptor {

    /**
     * onEach wraps the downstream flow lazily, so logging runs only once the flow is collected. It
     * runs once for each emitted response, including every item of a subscription, and the
     * responses pass through unchanged.
     */
    override fun <D : Operation.Data> intercept(
        request: ApolloRequest<D>,
        chain: ApolloInterceptorChain,
    ): Flow<ApolloResponse<D>> {
        // Hands the request on to the next interceptor, so each interceptor runs once, in order.
        return chain.proceed(request).onEach { response ->
            Timber.tag("Apollo").d("%s %s", request.operation.name(), response.data.toString())
        }
    }

}
