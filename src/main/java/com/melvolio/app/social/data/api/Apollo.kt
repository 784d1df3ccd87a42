package com.melvolio.app.social.data.api

import f6.d_2
import i6.k_2
import j6.i_2
import j6.w
import mo.b0_2
import mo.c0_2
import s.p_2
import sm.q_2
import w5.a_2
import x5.j_2

/**
 * Returns the shared client unless forceInit is set. The token is fixed when the client is built,
 * so a new token takes effect only with forceInit.
 */
fun apolloClient(
    token: String? = null,
    forceInit: Boolean = false
): a_2 {
    val preInitiatedInstance = instance
    if (preInitiatedInstance != null && !forceInit) {
        return preInitiatedInstance
    }

    val okHttpClientBuilder = b0_2()
    // Every HTTP request from this client carries the bearer token captured here.
    okHttpClientBuilder.a(AuthorizationInterceptor(token))
    val okHttpClient = c0_2(okHttpClientBuilder)

    val customScalarAdapters = p_2(26)
    val interceptors = ArrayList<e6.a_2>()
    // no HTTP interceptors are configured
    val httpInterceptors = ArrayList<Nothing>()
    val executionContext = j_2.b
    val coroutineContext = d_2.a

    interceptors.add(LoggingApolloInterceptor())

    val httpEngine = i6.b_2(okHttpClient)
    val webSocketEngine = b5.c_2(okHttpClient, 13)
    val networkInterceptors = ArrayList<Nothing>()
    networkInterceptors.clear()
    networkInterceptors.addAll(httpInterceptors)

    val httpServerUrl = "https://social.melvolio.com/api/rest/"

    val networkTransport = k_2(y5.b_2(httpServerUrl), httpEngine, networkInterceptors, false)

    // no WebSocket headers are configured
    val webSocketHeaders = ArrayList<Nothing>()
    val webSocketServerUrl = i_2("wss://social.melvolio.com/v1/graphql", null)
    val connectionPayload = j6.c_2(1, null)
    val wsProtocolFactory = j6.d_2()
    wsProtocolFactory.b = 10000L
    wsProtocolFactory.c = connectionPayload
    wsProtocolFactory.a = 1
    val subscriptionNetworkTransport = w(
        webSocketServerUrl,
        webSocketHeaders,
        webSocketEngine,
        60000L,
        wsProtocolFactory,
        null
    )

    val apolloClient = a_2(
        networkTransport,
        customScalarAdapters.h(),
        subscriptionNetworkTransport,
        sm.h.R0(q_2.b, interceptors),
        executionContext
    )
    // Replaces the shared instance, so later calls without forceInit get this client.
    instance = apolloClient

    return apolloClient
}

var instance: a_2? = null
