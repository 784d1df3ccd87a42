/*
 * Wraps six reading endpoints so that each public method returns a LiveData for the UI to observe.
 * Each method builds a new anonymous NetworkBoundResource or CoreNetworkBoundResource with the
 * shared networkUtils. It overrides only createCall, which forwards its captured arguments
 * unchanged to one service method. A fresh resource object is created on every call, so two calls
 * give two independent LiveData instances, and the repository caches nothing.
 */
package com.melvolio.app.data.repository

import androidx.lifecycle.LiveData
import com.melvolio.app.data.CoreNetworkBoundResource
import com.melvolio.app.data.NetworkBoundResource
import com.melvolio.app.data.api.ApiResponseBody
import com.melvolio.app.data.api.CoreApiResponseBody
import com.melvolio.app.data.api.MelvolioCoreService
import com.melvolio.app.data.api.MelvolioService
import com.melvolio.app.model.Result
import com.melvolio.app.model.api.FateCardResponse
import com.melvolio.app.model.api.FortuneResponse
import com.melvolio.app.model.api.QuestionOrAnswerResponse
import com.melvolio.app.model.reponse.CoreResult
import com.melvolio.app.util.NetworkUtils

/**
 * Builds one-shot reading requests. Calls on melvolioService come back as Result, while calls on
 * melvolioCoreService come back as CoreResult, so the wrapper callers observe depends on the
 * backend.
 */
class FortuneRepository (private val melvolioCoreService: MelvolioCoreService, private val melvolioService: MelvolioService,
                         private val networkUtils : NetworkUtils){

    fun fortuneBiorhythmReadingWithAd(fortuneId: String?, adWatchingStatus: Int) : LiveData<Result<ApiResponseBody>>{

        return object : NetworkBoundResource<ApiResponseBody>(
            networkUtils
        ){
            override fun createCall()= melvolioService.fortuneBiorhythmReadingWithAd(fortuneId,adWatchingStatus)
        }.asLiveData()
    }


    fun fortuneQuestionAnswer(fortuneId: String?, selectedTextId: String?, type: Int) : LiveData<Result<QuestionOrAnswerResponse>>{

        return object : NetworkBoundResource<QuestionOrAnswerResponse>(
            networkUtils
        ){
            /**
             * type is passed to the service as the third argument without any check, so any Int
             * value reaches the request.
             */
            override fun createCall()= melvolioService.fortuneQuestionAnswer(fortuneId,selectedTextId,type)
        }.asLiveData()
    }

    fun getFateCardCreate(fortuneId: String?) : LiveData<Result<FateCardResponse>>{
        return object : NetworkBoundResource<FateCardResponse>(
            networkUtils
        ){
            override fun createCall()= melvolioService.getFateFortuneCreate(fortuneId)
        }.asLiveData()
    }

    fun sendClairvoyanceFortuneExpress(readingTopicId: String?, adRewardedType: Int) : LiveData<CoreResult<CoreApiResponseBody>>{
        return object : CoreNetworkBoundResource<CoreApiResponseBody>(
            networkUtils
        ) {
            /**
             * The last argument is fixed at 3 and is not taken from the caller, so the
             * clairvoyance, coffee and tarot express requests in this class all send that same
             * value.
             */
            override fun createCall()= melvolioCoreService.fortuneClairvoyanceExpress(readingTopicId,adRewardedType, 3)
        }.asLiveData()
    }

    fun sendCoffeeFortuneExpress(fortuneId: String?, adRewardedType: Int) : LiveData<CoreResult<CoreApiResponseBody>>{
        return object : CoreNetworkBoundResource<CoreApiResponseBody>(
            networkUtils
        ) {
            override fun createCall()= melvolioCoreService.fortuneCoffeeExpress(fortuneId,adRewardedType, 3)
        }.asLiveData()
    }

    /**
     * Every argument is forwarded by position. Swapping two of the String? image arguments, or two
     * of the Float? score arguments, at the call site still compiles, so their order must be kept
     * by hand.
     */
    fun sendCoffeeWithML(readingTopicId: Int,imageFile: String?, imageFile2: String?, imageFile3: String?, imageFileScore: Float?, imageFileScore2: Float?
                         , imageFileScore3: Float?, mlApproved: String?) : LiveData<Result<FortuneResponse>>{

        return object : NetworkBoundResource<FortuneResponse>(
            networkUtils
        ){
            override fun createCall()= melvolioService.fortuneSendCoffeeWithML(readingTopicId, imageFile,imageFile2, imageFile3, imageFileScore, imageFileScore2, imageFileScore3, mlApproved)
        }.asLiveData()
    }

    fun sendTarotFortuneExpress(readingTopicId: String?, adRewardedType: Int) : LiveData<CoreResult<CoreApiResponseBody>>{
        return object : CoreNetworkBoundResource<CoreApiResponseBody>(
            networkUtils
        ) {
            /**
             * It sends the same fixed 3 as the other express calls, but unlike coffee express the
             * first argument is a reading topic id passed as a String?.
             */
            override fun createCall()= melvolioCoreService.fortuneTarotExpress(readingTopicId,adRewardedType, 3)
        }.asLiveData()
    }
}
