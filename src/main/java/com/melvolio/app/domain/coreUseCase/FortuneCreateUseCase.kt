/*
 * Turns fortune-create requests into repository calls and hands their outcomes back as Resource
 * values, so callers branch on Success or Error rather than catching network exceptions. Two
 * private choosers pick a repository endpoint from a ProductType, one for daily fortunes and one
 * for topic-based readings, while the other public methods call one fixed endpoint each. Every
 * public method uses the same try shape, and the only state is the injected repository, so the
 * methods need no calling order.
 */
package com.melvolio.app.domain.coreUseCase

import com.melvolio.app.data.repository.CoreFortuneCreateRepository
import com.melvolio.app.model.api.DailyFortuneCreateResponse
import com.melvolio.app.model.coreApi.DreamPhotoResponse
import com.melvolio.app.model.coreApi.FortuneCreateResponse
import com.melvolio.app.util.Resource
import com.melvolio.app.util.enums.ProductType
import java.io.IOException
import retrofit2.HttpException

/**
 * Wraps each fortune-create call of the repository in a Resource. An HttpException becomes a
 * generic error and an IOException becomes a "couldn't reach" error. Any other exception,
 * coroutine cancellation included, passes to the caller.
 */
class FortuneCreateUseCase(
    private val coreFortuneCreateRepository: CoreFortuneCreateRepository,

    ) {

    /**
     * A null type, or any type other than the four listed, falls to else and yields null without a
     * network call; for example, ProductType.tarot gives null here.
     */
    private suspend fun setDataForDailyFortuneType(type: ProductType?) =
        when (type) {
            ProductType.cin -> coreFortuneCreateRepository.postFortuneCreateGenie()
            ProductType.biorhythm -> coreFortuneCreateRepository.postFortuneCreateBiorhythm()
            ProductType.astroloji -> coreFortuneCreateRepository.postFortuneCreateAstrology()
            ProductType.kursun -> coreFortuneCreateRepository.postFortuneCreateKursun()
            else -> null
        }

    /**
     * Unlike the daily chooser, this one has no null result: tarot and durugoru get their own
     * endpoints, and every other type, null included, goes to postFortuneCreateDrinkForMe, so a
     * ProductType with no branch here is sent to that endpoint.
     */
    private suspend fun setDataForFortuneType(readingTopicId: Int?, type: ProductType?) =
        when (type) {

            ProductType.tarot -> coreFortuneCreateRepository.postFortuneCreateTarot(readingTopicId)
            ProductType.durugoru -> coreFortuneCreateRepository.postFortuneCreateClairvoyance(readingTopicId)
            else -> coreFortuneCreateRepository.postFortuneCreateDrinkForMe(readingTopicId)
        }

    // Product types without a daily fortune endpoint yield a Success with null data.
    suspend fun postDailyFortuneCreate(
        type: ProductType?
    ): Resource<DailyFortuneCreateResponse?> {
        return try {
            // Whatever the chooser returns is wrapped as Success, so the null data from an
            // unmatched type arrives as Success rather than Error.
            val response = setDataForDailyFortuneType(type)
            Resource.Success(response)
        } catch (e: HttpException) {
            // The HttpException's status code and body are dropped, and callers get only this
            // fixed message.
            Resource.Error("An error happened")
        } catch (e: IOException) {
            // Retrofit reports transport failures such as a lost connection or a socket timeout as
            // IOException, and they end up here.
            Resource.Error("Couldn't reach the Core")
        }
    }

    /**
     * readingTopicId is passed on unchanged, whatever type picks the endpoint.
     */
    suspend fun postFortuneCreate(
        readingTopicId: Int?, type: ProductType?
    ): Resource<FortuneCreateResponse> {
        return try {
            // For example, type = durugoru with readingTopicId = 5 calls
            // postFortuneCreateClairvoyance(5).
            val response = setDataForFortuneType(readingTopicId, type)
            Resource.Success(response)
        } catch (e: HttpException) {
            Resource.Error("An error happened")
        } catch (e: IOException) {
            Resource.Error("Couldn't reach the Core")
        }
    }

    suspend fun postFortuneCreateCoffee(
        readingTopicId: Int?,
        first: String?,
        second: String?,
        third: String?
    ): Resource<FortuneCreateResponse> {
        return try {
            // The three strings go to the repository in the order first, second, third, and no
            // check is made here, so null or empty values pass through as they are.
            val response = coreFortuneCreateRepository.postFortuneCreateCoffee(
                readingTopicId,
                first,
                second,
                third
            )
            Resource.Success(response)
        } catch (e: HttpException) {
            Resource.Error("An error happened")
        } catch (e: IOException) {
            Resource.Error("Couldn't reach the Core")
        }
    }

    suspend fun postFortuneCreateCoffeeWithMl(
        cupCount: Int?,
        ml: Int?,

        ): Resource<FortuneCreateResponse> {
        return try {
            // cupCount and ml are forwarded unchanged, nulls included, with no range check.
            val response =
                coreFortuneCreateRepository.postFortuneCreateCoffeeWithMl(
                    cupCount,
                    ml,

                    )
            Resource.Success(response)
        } catch (e: HttpException) {
            Resource.Error("An error happened")
        } catch (e: IOException) {
            Resource.Error("Couldn't reach the Core")
        }
    }

    suspend fun postFortuneCreateCompatibility(
        name: String?, age: Int?
    ): Resource<DailyFortuneCreateResponse> {
        return try {
            // This returns the daily response type, DailyFortuneCreateResponse, although it takes
            // a name and an age rather than a ProductType.
            val response = coreFortuneCreateRepository.postFortuneCompatibility(name, age)
            Resource.Success(response)
        } catch (e: HttpException) {
            Resource.Error("An error happened")
        } catch (e: IOException) {
            Resource.Error("Couldn't reach the Core")
        }
    }

    suspend fun postFortuneCreateDream(
        dream: String?
    ): Resource<FortuneCreateResponse> {
        return try {
            // The same dream text can go to postFortuneCreateDreamPhoto instead, which returns a
            // DreamPhotoResponse rather than a FortuneCreateResponse.
            val response = coreFortuneCreateRepository.postFortuneCreateDream(dream)
            Resource.Success(response)
        } catch (e: HttpException) {
            Resource.Error("An error happened")
        } catch (e: IOException) {
            Resource.Error("Couldn't reach the Core")
        }
    }

    suspend fun postFortuneCreateDreamPhoto(
        dream: String?
    ): Resource<DreamPhotoResponse> {
        return try {
            // The argument is passed on as received, so a null dream reaches the repository.
            val response = coreFortuneCreateRepository.postFortuneCreateDreamPhoto(dream)
            Resource.Success(response)
        } catch (e: HttpException) {
            Resource.Error("An error happened")
        } catch (e: IOException) {
            Resource.Error("Couldn't reach the Core")
        }
    }

    suspend fun postFortuneCreateMotivational(
        first: Int?,
        second: Int?,
        third: Int?
    ): Resource<DailyFortuneCreateResponse> {
        return try {
            // The three Int? values are passed by position, so swapping them at the call site
            // changes the request without any error.
            val response = coreFortuneCreateRepository.postFortuneCreateMotivational(
                first,
                second,
                third
            )
            Resource.Success(response)
        } catch (e: HttpException) {
            Resource.Error("An error happened")
        } catch (e: IOException) {
            Resource.Error("Couldn't reach the Core")
        }
    }

    suspend fun postFortuneCreatePalm(
        first: Int,
        second: Int,
        third: Int,
        fourth: Int
    ): Resource<FortuneCreateResponse> {
        return try {
            // These four Ints are non-null parameters, so the compiler rejects null here, unlike
            // the nullable inputs of the other methods.
            val response = coreFortuneCreateRepository.postFortuneCreatePalm(
                first,
                second,
                third,
                fourth
            )
            Resource.Success(response)
        } catch (e: HttpException) {
            Resource.Error("An error happened")
        } catch (e: IOException) {
            Resource.Error("Couldn't reach the Core")
        }
    }

    suspend fun postFortuneCreatePhoto(
        photo: String?
    ): Resource<DreamPhotoResponse> {
        return try {
            // It shares the DreamPhotoResponse result type with the dream photo call but takes a
            // photo string instead of dream text.
            val response = coreFortuneCreateRepository.postFortuneCreatePhoto(photo)
            Resource.Success(response)
        } catch (e: HttpException) {
            Resource.Error("An error happened")
        } catch (e: IOException) {
            Resource.Error("Couldn't reach the Core")
        }
    }
}
