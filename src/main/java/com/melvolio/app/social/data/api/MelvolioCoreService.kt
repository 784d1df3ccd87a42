package com.melvolio.app.social.data.api

import com.melvolio.app.social.model.coreapi.CoreApiResponseBody
import com.melvolio.app.social.model.coreapi.CoreApiResponseWithoutBody
import xt.c_2
import xt.e_2
import xt.f_2
import xt.o_2
import xt.t_2

/**
 * The endpoints return parsed bodies, and each call suspends until its response arrives.
 */
interface MelvolioCoreService {

    @f_2("fld-social/user/info")
    suspend fun getUserInformation(
        @t_2("userId") userId: Int
    ): CoreApiResponseBody

    @e_2
    @o_2("subscription/mobile/report-success")
    suspend fun subscriptionReport(
        @c_2("price") price: Float,
        @c_2("currency") currency: String,
        @c_2("transactionId") transactionId: String,
        @c_2("transactionDate") transactionDate: String,
        @c_2("expirationDate") expirationDate: String,
        @c_2("productId") productId: String,
        @c_2("isDelayedSubscription") isDelayedSubscription: Int? = 0
    ): CoreApiResponseWithoutBody

}
