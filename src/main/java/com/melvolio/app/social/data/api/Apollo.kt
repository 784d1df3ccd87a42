/*
 * Builds an Apollo GraphQL client and caches it in the top-level instance. HTTP queries and
 * WebSocket subscriptions share one OkHttp client that carries the bearer-token interceptor. Later
 * calls return the cached client unchanged and ignore the token argument, unless forceInit is
 * true; then a new client replaces the cached one and the old one is disposed.
 */
package com.melvolio.app.social.data.api

import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.network.http.DefaultHttpEngine
import com.apollographql.apollo3.network.http.HttpNetworkTransport
import com.apollographql.apollo3.network.ws.DefaultWebSocketEngine
import com.apollographql.apollo3.network.ws.SubscriptionWsProtocol
import com.apollographql.apollo3.network.ws.WebSocketNetworkTransport
import com.apollographql.apollo3.network.ws.WsFrameType
import com.melvolio.app.BuildConfig
import okhttp3.OkHttpClient

fun apolloClient(
    token: String? = null,
    forceInit: Boolean = false
): ApolloClient {
    // The cached reference is read once, so the same object is checked here and disposed after it
    // is replaced.
    val preInitiatedInstance = instance
    if (preInitiatedInstance != null && !forceInit) {
        return preInitiatedInstance
    }

    val okHttpClientBuilder = OkHttpClient.Builder()
    okHttpClientBuilder.addInterceptor(AuthorizationInterceptor(token))
    val okHttpClient = okHttpClientBuilder.build()

    // no HTTP interceptors are configured
    val httpServerUrl = BuildConfig.SOCIAL_API_URL

    val networkTransport = HttpNetworkTransport.Builder()
        .serverUrl(httpServerUrl)
        .httpEngine(DefaultHttpEngine(okHttpClient))
        .build()

    // no WebSocket headers are configured
    val webSocketServerUrl = BuildConfig.SOCIAL_WS_URL
    // Subscriptions wait 10000 ms for the connection acknowledgement, send no connection payload
    // and use text frames.
    val wsProtocolFactory = SubscriptionWsProtocol.Factory(10000L, { null }, WsFrameType.Text)
    val subscriptionNetworkTransport = WebSocketNetworkTransport.Builder()
        .serverUrl(webSocketServerUrl)
        .webSocketEngine(DefaultWebSocketEngine(okHttpClient))
        .idleTimeoutMillis(60000L)
        .protocol(wsProtocolFactory)
        .build()

    val apolloClient = ApolloClient.Builder()
        .networkTransport(networkTransport)
        .subscriptionNetworkTransport(subscriptionNetworkTransport)
        .addInterceptor(LoggingApolloInterceptor())
        .build()
    instance = apolloClient
    preInitiatedInstance?.dispose()

    return apolloClient
}

/**
 * Holds the client that later calls without forceInit return; it is null until the first call.
 */
var instance: ApolloClient? = null
