/*
 * Runs AstrologyViewModel and HoroscopeViewModel against the server that RestApiRule provides,
 * with each view model built over its real use case and repository on api.coreService. Most tests
 * sign in and store a birth date through CoreUserRepository first, then trigger a request and read
 * the view model's LiveData. The daily astrology message is also compared with the daily fortune
 * created for the astroloji product, so the two endpoints must agree. Profile validation, the
 * signed-out case and the Pisces/Aries boundary are checked on their own.
 */
package com.melvolio.app.ui.astrology

import com.melvolio.app.ui.fortune.fortuneCreator
import android.app.Application
import com.melvolio.app.data.RestApiRule
import com.melvolio.app.data.RestApiRule.Companion.await
import com.melvolio.app.data.repository.AstrologyNatalChartRepository
import com.melvolio.app.data.repository.CoreUserRepository
import com.melvolio.app.data.repository.DailyAstrologyRepository
import com.melvolio.app.data.repository.HoroscopeInfoRepository
import com.melvolio.app.data.repository.MonthlyAstrologyRepository
import com.melvolio.app.domain.coreUseCase.AstrologyNatalChartUseCase
import com.melvolio.app.domain.coreUseCase.DailyAstrologyUseCase
import com.melvolio.app.domain.coreUseCase.HoroscopeInfoUseCase
import com.melvolio.app.domain.coreUseCase.MonthlyAstrologyUseCase
import com.melvolio.app.model.coreApi.UpdateUserParameters
import com.melvolio.app.ui.astrology.viewmodel.AstrologyViewModel
import com.melvolio.app.ui.horoscope.HoroscopeViewModel
import com.melvolio.app.util.UserValidation
import com.melvolio.app.util.ValidationType
import com.melvolio.app.util.enums.ProductType
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import android.os.Looper

/** The astrology and horoscope view models over the app's REST layer and the replacement server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AstrologyViewModelTest {

    /**
     * JUnit builds a new rule for each test, so sign-in, stored profiles and the request counter
     * start fresh every time.
     */
    @get:Rule
    val api = RestApiRule()

    /**
     * Each call returns a new view model sharing the same coreService and preferences, so it sees
     * whatever session signIn has stored.
     */
    private fun astrology() = AstrologyViewModel(
        MonthlyAstrologyUseCase(MonthlyAstrologyRepository(api.coreService)),
        DailyAstrologyUseCase(DailyAstrologyRepository(api.coreService)),
        AstrologyNatalChartUseCase(AstrologyNatalChartRepository(api.coreService)),
        api.preferences
    )

    /**
     * runBlocking makes sure the server holds the birth date before any view model asks for the
     * sign. Only the name and the date are given.
     */
    private fun saveBirthDate(date: String) = runBlocking {
        CoreUserRepository(api.coreService, api.networkUtils).updateUserProfile(
            UpdateUserParameters("Ada", null, null, date, null, null, null, null, null, 1, null)
        )
    }

    @Test
    fun dailyAstrologyShowsTheMessagesOfTheStoredBirthDatesSign() {
        api.signIn("daily-astro@example.com")
        saveBirthDate("15/04/1990")

        val viewModel = astrology()
        viewModel.getDailyAstrology()
        val response = viewModel.getDailyAstrologyResponse.await()

        val data = response.data!!
        assertEquals(3, data.sliderText!!.size)
        assertTrue(data.sliderText!!.all { !it.slider_text.isNullOrBlank() })
        assertEquals("Aries", data.zodiacInfo!!.sun)
    }

    @Test
    fun theSignsDailyHoroscopeIsTheTextOfThatSignAndDayAndIsReadAgainTheSameDay() {
        api.signIn("daily-horoscope@example.com")
        saveBirthDate("15/04/1990")
        val astrology = astrology()
        astrology.getDailyAstrology()
        val todaysMessage = astrology.getDailyAstrologyResponse.await().data!!.sliderText!![0].slider_text

        // As the transit (daily) tab asks for it.
        val first = api.fortuneCreator()
        first.postDailyFortuneCreate(ProductType.astroloji)
        val created = first.dailyFortuneCreateResponse.await()
        val again = api.fortuneCreator()
        again.postDailyFortuneCreate(ProductType.astroloji)
        val reread = again.dailyFortuneCreateResponse.await()

        assertEquals(todaysMessage, created.data!!.fortune!!.Freetext)
        assertEquals("old_daily_fortune", reread.type)
        assertEquals(created.data!!.fortune!!.fortuneId, reread.data!!.fortune!!.fortuneId)
        assertEquals(todaysMessage, reread.data!!.fortune!!.Freetext)
    }

    @Test
    fun aProfileWithoutBirthTimeAndPlaceIsSentToCompleteIt() {
        api.signIn("complete-profile@example.com")
        val users = CoreUserRepository(api.coreService, api.networkUtils)
        // Reads the profile from the server again on every call, so each result reflects the
        // update just made.
        fun route() = UserValidation.userProfileValidation(runBlocking { users.getUserProfile() }.data)

        runBlocking { users.updateUserProfile(UpdateUserParameters("Ada", null, null, "15/04/1990", 10, 21, 11, null, null, null, null)) }
        val withoutBirthPlace = route()
        // This update fills the "08:30" and 1001 fields that the previous call left null. That is
        // the only difference between the two routes.
        runBlocking { users.updateUserProfile(UpdateUserParameters("Ada", null, null, "15/04/1990", 10, 21, 11, "08:30", 1001, 0, null)) }
        val complete = route()

        // The astrology screen opens complete_profile for HOROSCOPE_INFO and its content for null.
        assertEquals(ValidationType.HOROSCOPE_INFO, withoutBirthPlace)
        assertNull(complete)
    }

    @Test
    fun signedOutAsksTheServerNothing() {
        val viewModel = astrology()
        viewModel.getDailyAstrology()
        // Runs pending main-looper work before asserting, so a late posted value or error would be
        // caught rather than missed.
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(0, api.requests.get())
        assertNull(viewModel.getDailyAstrologyResponse.value)
        assertNull(viewModel.getDailyAstrologyErrorResponse.value)
    }

    @Test
    fun theSunSignChangesOnTheFirstDayOfAries() {
        val horoscope = HoroscopeViewModel(HoroscopeInfoUseCase(HoroscopeInfoRepository(api.coreService)))

        horoscope.postHoroscopeInfo("20/03/1991", null, null, 1)
        val lastDayOfPisces = horoscope.horoscopeInfoResponse.await().data.signs!!.Sun!!.name
        horoscope.postHoroscopeInfo("21/03/1991", null, null, 1)
        shadowOf(Looper.getMainLooper()).idle()
        // await could return the stale Pisces value, so the test polls until the sun name differs.
        val firstDayOfAries = awaitChange(horoscope, lastDayOfPisces)

        assertEquals("Pisces", lastDayOfPisces)
        assertEquals("Aries", firstDayOfAries)
    }

    @Test
    fun aBirthDateTheServerCannotReadGivesNoSigns() {
        val horoscope = HoroscopeViewModel(HoroscopeInfoUseCase(HoroscopeInfoRepository(api.coreService)))

        horoscope.postHoroscopeInfo("1991-13-45", null, null, 1)

        assertNull(horoscope.horoscopeInfoResponse.await().data?.signs)
    }

    /**
     * Polls for up to 10 s, idling the main looper each round so posted values reach the LiveData.
     * It returns the first sun name that differs from old, for example "Aries" after "Pisces". On
     * timeout it returns old, so the caller's assertEquals fails.
     */
    private fun awaitChange(horoscope: HoroscopeViewModel, old: String?): String? {
        val deadline = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            val name = horoscope.horoscopeInfoResponse.value?.data?.signs?.Sun?.name
            if (name != old) return name
            Thread.sleep(5)
        }
        return old
    }
}
