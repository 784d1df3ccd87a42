/*
 * Groups the core service's fortune-creation calls into suspend methods that pass their arguments
 * straight through and return the service's response types unchanged. Three response types come
 * back depending on the method: DailyFortuneCreateResponse, FortuneCreateResponse, or
 * DreamPhotoResponse for the two photo calls. Nothing is cached or caught here, so failures from
 * the service reach the caller directly.
 */
package com.melvolio.app.data.repository

import com.melvolio.app.data.api.MelvolioCoreService
import com.melvolio.app.model.api.DailyFortuneCreateResponse
import com.melvolio.app.model.coreApi.DreamPhotoResponse
import com.melvolio.app.model.coreApi.FortuneCreateResponse

class CoreFortuneCreateRepository(
    private val melvolioCoreService: MelvolioCoreService
) {
    /**
     * The argument order is swapped on the way through. The service receives personId first and
     * text second, the reverse of this method's parameters.
     */
    suspend fun postFortuneCompatibility(text: String?, personId: Int?): DailyFortuneCreateResponse {
        return melvolioCoreService.fortuneCompatibilityCreate(personId, text)
    }

    suspend fun postFortuneCreateAstrology(): DailyFortuneCreateResponse {
        return melvolioCoreService.fortuneAstrologyCreate()
    }

    suspend fun postFortuneCreateBiorhythm(): DailyFortuneCreateResponse {
        return melvolioCoreService.fortuneBiorhythmCreate()
    }

    suspend fun postFortuneCreateClairvoyance(id: Int?): FortuneCreateResponse {
        return melvolioCoreService.fortuneClairvoyanceCreate(id)
    }

    /**
     * The three texts are forwarded positionally, so callers must keep first, second and third in
     * the order the service expects.
     */
    suspend fun postFortuneCreateCoffee(id: Int?, firstText: String?, secondText: String?, thirdText: String?): FortuneCreateResponse {
        return melvolioCoreService.fortuneCoffeeCreate(id, firstText, secondText, thirdText)
    }

    suspend fun postFortuneCreateCoffeeWithMl(id: Int?, mlId: Int?): FortuneCreateResponse {
        return melvolioCoreService.fortuneCoffeeCreateWithMl(id, mlId)
    }

    suspend fun postFortuneCreateDream(text: String?): FortuneCreateResponse {
        return melvolioCoreService.fortuneDreamCreate(text)
    }

    suspend fun postFortuneCreateDreamPhoto(text: String?): DreamPhotoResponse {
        return melvolioCoreService.fortuneDreamPhoto(text)
    }

    suspend fun postFortuneCreateDrinkForMe(id: Int?): FortuneCreateResponse {
        return melvolioCoreService.fortuneDrinkForMeCreate(id)
    }

    suspend fun postFortuneCreateGenie(): DailyFortuneCreateResponse {
        return melvolioCoreService.fortuneGenieCreate()
    }

    suspend fun postFortuneCreateKursun(): DailyFortuneCreateResponse {
        return melvolioCoreService.fortuneKursunCreate()
    }

    /**
     * Each of the three selections may be null and is forwarded as it is.
     */
    suspend fun postFortuneCreateMotivational(first: Int?, second: Int?, third: Int?): DailyFortuneCreateResponse {
        return melvolioCoreService.fortuneMotivationalCreate(first, second, third)
    }

    /**
     * Unlike the other ID-taking methods here, all four values are non-null Ints, so the compiler
     * requires callers to supply every one.
     */
    suspend fun postFortuneCreatePalm(first: Int, second: Int, third: Int, fourth: Int): FortuneCreateResponse {
        return melvolioCoreService.fortunePalmCreate(first, second, third, fourth)
    }

    suspend fun postFortuneCreatePhoto(text: String?): DreamPhotoResponse {
        return melvolioCoreService.fortunePhoto(text)
    }

    suspend fun postFortuneCreateTarot(id: Int?): FortuneCreateResponse {
        return melvolioCoreService.fortuneTarotCreate(id)
    }
}
