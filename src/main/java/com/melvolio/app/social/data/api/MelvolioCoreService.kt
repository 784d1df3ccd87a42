/*
 * Declares the Retrofit endpoints of the core REST API: a user information lookup by id, and a
 * form-encoded report of a subscription purchase.
 */
package com.melvolio.app.social.data.api

import com.melvolio.app.social.model.coreapi.CoreApiResponseBody
import com.melvolio.app.social.model.coreapi.CoreApiResponseWithoutBody
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface MelvolioCoreService {

    @GET("fld-social/user/info")
    suspend fun getUserInformation(
        @Query("userId") userId: Int
    ): CoreApiResponseBody

    /**
     * Each Field is sent as a form parameter, and Retrofit leaves out any field whose value is
     * null. isDelayedSubscription is sent as 0 when the caller omits it.
     */
    @FormUrlEncoded
    @POST("subscription/mobile/report-success")
    suspend fun subscriptionReport(
        @Field("price") price: Float,
        @Field("currency") currency: String?,
        @Field("transactionId") transactionId: String?,
        @Field("transactionDate") transactionDate: String?,
        @Field("expirationDate") expirationDate: String?,
        @Field("productId") productId: String?,
        @Field("isDelayedSubscription") isDelayedSubscription: Int? = 0
    ): CoreApiResponseWithoutBody

}
