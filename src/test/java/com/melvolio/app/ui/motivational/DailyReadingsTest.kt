/*
 * Checks that the daily readings made by FortuneCreateViewModel come back from the REST server
 * with the expected content. Every test first signs in with an address of its own, so that the
 * calls after it are made for that account. Some tests then store a birth date through
 * CoreUserRepository. Each test then builds a fresh view model, posts one request and blocks on
 * dailyFortuneCreateResponse until the answer arrives. The motivation list test also reads the
 * day's reading back through a second view model.
 */
package com.melvolio.app.ui.motivational

import android.app.Application
import com.melvolio.app.data.RestApiRule
import com.melvolio.app.data.RestApiRule.Companion.await
import com.melvolio.app.data.repository.CoreFortuneCreateRepository
import com.melvolio.app.data.repository.CoreUserRepository
import com.melvolio.app.data.repository.MotivationalRepository
import com.melvolio.app.domain.fortune.MotivationalReadingListUseCase
import com.melvolio.app.domain.coreUseCase.FortuneCreateUseCase
import com.melvolio.app.model.coreApi.UpdateUserParameters
import com.melvolio.app.ui.fortune.FortuneCreateViewModel
import com.melvolio.app.ui.motivational.viewmodel.MotivationalReadingListViewModel
import com.melvolio.app.util.analytics.FirebaseAnalyticsHelper
import org.robolectric.RuntimeEnvironment
import com.melvolio.app.util.enums.ProductType
import com.melvolio.app.widget.LoadingDialogView
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The daily readings the motivation and biorhythm screens create, through the view model they
 * share (FortuneCreateViewModel), the REST layer and the replacement server.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DailyReadingsTest {

    /**
     * The rule gives each test the coreService, networkUtils and preferences that every repository
     * and view model here is built on.
     */
    @get:Rule
    val api = RestApiRule()

    /**
     * runBlocking returns only after the update has finished, so the birth date is stored before
     * the reading that needs it is asked for; only the name, the date and the 1 are set, and every
     * other field is null.
     */
    private fun saveBirthDate(date: String) = runBlocking {
        CoreUserRepository(api.coreService, api.networkUtils).updateUserProfile(
            UpdateUserParameters("Ada", null, null, date, null, null, null, null, null, 1, null)
        )
    }

    /**
     * Each call builds a new view model with its own LoadingDialogView; all its post methods
     * answer on the same dailyFortuneCreateResponse, so each test posts once and reads it once.
     */
    private fun readings() = FortuneCreateViewModel(
        FortuneCreateUseCase(CoreFortuneCreateRepository(api.coreService)), LoadingDialogView()
    )

    @Test
    fun aMotivationCategoryOpensItsDailyText() {
        api.signIn("motivation@example.com")
        val viewModel = readings()

        // The "Calm" category of the anxious feeling (120), as the reading screen sends it.
        viewModel.postDailyFortuneCreateMotivational(120, 301, 3011)
        // The !! makes a response without data or fortune fail the test at once instead of later
        // in an assertion.
        val fortune = viewModel.dailyFortuneCreateResponse.await().data!!.fortune!!

        val calmLines = listOf(
            "Breathe in for four, out for six", "Only this moment needs you now", "Most worries never happen"
        )
        // The server picks one of the three lines, so the test checks membership; the text is
        // passed as the failure message to show what came back.
        assertTrue(fortune.text, fortune.text in calmLines)
        // The second argument of the post, 301, must come back as the fortune's categoryTextId.
        assertEquals(301, fortune.categoryTextId)
    }

    @Test
    fun todaysMotivationComesBackInTheReadingList() {
        api.signIn("motivation-list@example.com")
        val created = readings()
        created.postDailyFortuneCreateMotivational(116, 101, 1011)
        val fortune = created.dailyFortuneCreateResponse.await().data!!.fortune!!

        val list = MotivationalReadingListViewModel(
            MotivationalReadingListUseCase(MotivationalRepository(api.coreService)),
            api.preferences, LoadingDialogView(),
            FirebaseAnalyticsHelper(RuntimeEnvironment.getApplication(), api.preferences)
        )
        list.getMotivationalReadingList()
        val items = list.motivationalReadingListResponse.await().data!!

        // single fails if no item or more than one item has the new fortuneId, so today's reading
        // must be listed exactly once.
        val item = items.single { it.fortuneId == fortune.fortuneId }
        assertEquals(fortune.text, item.text)
        // The feeling id posted above (116) must be kept on the listed item.
        assertEquals(116, item.feelingId)
    }

    @Test
    fun biorhythmIsComputedFromTheStoredBirthDate() {
        api.signIn("biorhythm@example.com")
        // The date is written day/month/year, as the profile update expects.
        saveBirthDate("02/01/1990")
        val viewModel = readings()

        viewModel.postDailyFortuneCreate(ProductType.biorhythm)
        val rows = viewModel.dailyFortuneCreateResponse.await().data!!.fortune!!.biorhythmData!!

        assertEquals(3, rows.size)
        // The range is inclusive on both ends, so -100 and 100 pass; a null value throws through
        // the !! instead of failing the assertion.
        assertTrue(rows.all { it.value!! in -100..100 && !it.title.isNullOrEmpty() })
    }

    @Test
    fun aHarmonyReadingMatchesTheStoredSignWithTheFriendsSign() {
        api.signIn("harmony@example.com")
        saveBirthDate("15/04/1990")
        val viewModel = readings()

        // As the harmony reading screen asks for it: the friend's name and sign (58 = Taurus).
        viewModel.postFortuneCreateCompatibility("Deniz", 58)
        val fortune = viewModel.dailyFortuneCreateResponse.await().data!!.fortune!!

        // The labels are compared as a list, so both their order and their count matter.
        assertEquals(listOf("love", "friendship", "work"), fortune.signMatches!!.map { it.label })
        assertTrue(fortune.signMatches!!.all { it.percentage!! in 0..100 })
        // The friend's name sent in the request has to appear in the reading's text.
        assertTrue(fortune.text, fortune.text!!.contains("Deniz"))
    }

    @Test
    fun withoutABirthDateTheBiorhythmAsksForTheProfile() {
        api.signIn("no-birthdate@example.com")
        val viewModel = readings()

        viewModel.postDailyFortuneCreate(ProductType.biorhythm)
        val response = viewModel.dailyFortuneCreateResponse.await()

        // No birth date was saved for this account, so the request is refused: there is no data,
        // and the code is 1009.
        assertNull(response.data)
        assertEquals(1009, response.code)
    }
}
