package com.melvolio.app.ui.fortune

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.fragment.app.Fragment
import androidx.navigation.Navigation
import androidx.recyclerview.widget.RecyclerView
import com.melvolio.app.R
import com.melvolio.app.data.RestApiRule
import com.melvolio.app.data.RestApiRule.Companion.waitFor
import com.melvolio.app.data.repository.CoreUserRepository
import com.melvolio.app.model.coreApi.UpdateUserParameters
import com.melvolio.app.ui.fortune.category.FortuneCategoryFragment
import com.melvolio.app.ui.fortune.clairvoyance.ClairvoyanceFragment
import com.melvolio.app.ui.fortune.dream.DreamInterpretationInputFragment
import com.melvolio.app.ui.fortune.fortunephoto.FortuneImageLoadingFragment
import com.melvolio.app.ui.fortune.drinkforme.DrinkForMeFragment
import com.melvolio.app.ui.main.MainActivity
import com.melvolio.app.ui.main.MainFragment
import android.widget.TextView
import com.afollestad.materialdialogs.MaterialDialog
import com.melvolio.app.data.RestApiRule.Companion.await
import com.melvolio.app.data.RestApiRule.Companion.idleUntil
import com.melvolio.app.data.repository.CoreFortuneReadingRepository
import com.melvolio.app.data.repository.FortuneRepository
import com.melvolio.app.domain.coreUseCase.CoreFortuneFavoriteUseCase
import com.melvolio.app.domain.coreUseCase.CoreFortuneReadingUse
import com.melvolio.app.domain.coreUseCase.CoreUserNotificationUseCase
import com.melvolio.app.domain.fortune.ReadingWithAdUseCase
import com.melvolio.app.ui.fortune.genie.GenieFragment
import com.melvolio.app.ui.astrology.NatalAstrologyFragment
import com.melvolio.app.ui.main.showing
import com.melvolio.app.ui.fortune.question.QuestionAnswersActivity
import com.melvolio.app.model.coreApi.CustomReklamData
import com.melvolio.app.ui.custom.MelvolioAdView
import androidx.core.view.children
import com.melvolio.app.ui.reading.CoreFortuneReadingViewModel
import com.melvolio.app.ui.reading.ReadingFortuneActivity
import com.melvolio.app.util.enums.ProductType
import org.robolectric.shadows.ShadowDialog
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * The kinds of reading other than coffee, tarot and fate cards, on their screens as MainActivity
 * shows them: chosen on the main screen's tiles (clairvoyance, dream, genie, moon, and drink for me
 * through the coffee tile's sheet), or on a ready reading opened from my readings
 * (question, photo); sent to the replacement REST server and found among the user's readings.
 */
@RunWith(RobolectricTestRunner::class)
class FortuneKindsScreenTest {

    @get:Rule
    val api = RestApiRule()

    private fun idle(millis: Long = 1000) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

    /** Signs in with a complete profile (birth place too) and opens the main screen as the launcher would. */
    private fun signedInMain(email: String): MainActivity {
        // Notifications were allowed before (the main screen asks once a reading waits).
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        return api.signedInMain(email, birthPlace = 1001)
    }

    /** The product's tile tapped on the home screen, then the gold it costs agreed to on the sheet that asks. */
    private fun MainActivity.choose(tile: String?): Fragment {
        tile?.let { tapHomeTile(it) }
        (dialogView(R.id.btnUseGold) as TextView).apply { assertReadOnScreen() }.tapOnScreen()
        return shown()
    }

    /** The ids of the user's readings as the server lists them ("my readings"). */
    private fun myReadings(): List<String> =
        runBlocking { api.coreService.getUserFortunes() }.data?.fortunes.orEmpty().mapNotNull { it.fortuneId }

    /** The topic screen the reading goes through: a topic (love) chosen, then sent. */
    private fun MainActivity.sendWithTopic() {
        val category = shown() as FortuneCategoryFragment
        val topics = category.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        topics.row(1).tapOnScreen()
        category.requireView().findViewById<View>(R.id.btnSend).tapOnScreen()
    }

    /** A reading ([send]), ready at once, opened from my readings as the inbox opens it. */
    private fun readyReadingOpened(email: String, send: FortuneCreateViewModel.() -> Unit): ReadingFortuneActivity {
        RestApiRule.server.setReadingWaitSeconds(0)
        val main = signedInMain(email)
        val creator = api.fortuneCreator()
        creator.send()
        creator.fortuneCreateResponse.await()
        api.preferences.isRefreshFortune = true
        main.findViewById<View>(R.id.inbox_graph).tapOnScreen()
        waitFor { main.findViewById<RecyclerView>(R.id.inboxRecyclerView)?.takeIf { it.childCount > 0 } }.row(0).tapOnScreen()
        return Robolectric.buildActivity(ReadingFortuneActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
    }

    private fun RecyclerView.row(position: Int): View = waitFor {
        scrollToPosition(position)
        idle(200)
        findViewHolderForAdapterPosition(position)
    }.itemView

    private fun View.shows(text: String): Boolean =
        this is TextView && this.text.toString() == text || this is ViewGroup && (0 until childCount).any { getChildAt(it).shows(text) }

    private fun waitForReading(prefix: String): String =
        waitFor { myReadings().firstOrNull { it.startsWith(prefix) } }.also { idle(3000) }

    @Test
    fun clairvoyanceStartsOnlyWhenTheImageIsHeldLongEnough() {
        val main = signedInMain("clairvoyance-screen@example.com")
        val image = (main.choose("Clairvoyance") as ClairvoyanceFragment).requireView().findViewById<View>(R.id.imgDurugoru)
        image.screenshot("clairvoyance")

        // Let go before the two seconds are up: the bar starts again, nothing is sent.
        image.touchOnScreen(MotionEvent.ACTION_DOWN)
        image.touchOnScreen(MotionEvent.ACTION_UP)
        idle(3000)
        assertTrue(main.shown() is ClairvoyanceFragment)

        image.touchOnScreen(MotionEvent.ACTION_DOWN)
        idle(2500)
        main.sendWithTopic()
        // A clairvoyance reading ("02…") waits in my readings.
        waitForReading("02")
    }

    @Test
    fun aDreamShorterThanTenLettersIsNotSent() {
        val main = signedInMain("dream-screen@example.com")
        val dream = main.choose("Dream interpretation").let { idle(6000); main.shown() as DreamInterpretationInputFragment }
        val text = dream.requireView().findViewById<EditText>(R.id.tvComment)
        val send = dream.requireView().findViewById<View>(R.id.btnContinue)
        // The user agrees to the dream's analysis first.
        dialogView(R.id.tvAction).apply { screenshot("dream-consent") }.tapOnScreen()

        // Continue on the empty field, then on a short dream: neither is sent.
        send.tapOnScreen()
        text.setText("The sea")
        send.tapOnScreen()
        idle(2000)
        assertEquals(emptyList<String>(), myReadings())

        text.setText("I was flying over the sea at night")
        idle()
        dream.requireView().screenshot("dream-input")
        send.tapOnScreen()
        waitForReading("14")

        // The sent dream left for the main screen once: the next dream screen is left by its back arrow.
        val next = main.choose("Dream interpretation").let { idle(6000); main.shown() as DreamInterpretationInputFragment }
        next.requireView().findViewById<View>(R.id.imgBack).tapOnScreen()
        assertTrue(main.shown() is MainFragment)
    }

    @Test
    fun drinkForMeIsSentWithTheChosenTopicOnly() {
        val main = signedInMain("drink-screen@example.com")
        // The coffee tile's sheet offers drink-for-me too; its gold agreed to.
        main.tapHomeTile("Coffee reading")
        dialogView(R.id.btnDrinkForMe).tapOnScreen()
        val drink = main.choose(null) as DrinkForMeFragment
        // The drink is poured (a three-second video), then its three pictures and continue show.
        val next = drink.requireView().findViewById<View>(R.id.btnContinue)
        idleUntil { next.isShown }
        drink.requireView().screenshot("drink-for-me")
        next.tapOnScreen()
        // No topic chosen yet: send is hidden, so nothing can be sent.
        assertFalse(main.shown().requireView().findViewById<View>(R.id.btnSend).isShown)
        assertEquals(emptyList<String>(), myReadings())

        main.sendWithTopic()
        waitForReading("01")
    }

    @Test
    fun aQuestionOnAReadyReadingIsAnsweredByTheReader() {
        try {
            val reading = readyReadingOpened("question-screen@example.com") { postFortuneCreate(37, ProductType.durugoru) }
            val question = reading.findViewById<TextView>(R.id.tvQuestionFirst)
            val asked = waitFor { question.text.toString().takeIf { question.isShown && it.isNotBlank() } }
            question.tapOnScreen()
            // The question costs gold: the sheet asks first.
            (ShadowDialog.getLatestDialog() as MaterialDialog).findViewById<View>(R.id.btnUseGold).tapOnScreen()

            val answers = Robolectric.buildActivity(QuestionAnswersActivity::class.java, shadowOf(reading).nextStartedActivity).setup().get()
            assertEquals(asked, answers.findViewById<TextView>(R.id.tvFirstAnswer).text.toString())
            val answer = answers.findViewById<TextView>(R.id.tvQuestionFirst)
            // The answer is typed out (two seconds of dots) once the server gives it.
            idleUntil { answer.text.length > 3 }
            // The reader's answer, which the server writes for the question it was sent.
            assertTrue(answer.text.toString(), answer.assertReadOnScreen().startsWith("\"$asked\""))
        } finally {
            RestApiRule.server.setReadingWaitSeconds(60)
        }
    }

    @Test
    fun aSecondQuestionWaitingOnAnAdIsAskedOnceTheCustomAdIsClosed() {
        // A custom ad is held (this server serves none); the member is premium, so none is fetched.
        QuestionAnswersActivity.customAd = CustomReklamData(1, null, "https://example.com", 5, null, null)
        try {
            val reading = readyReadingOpened("question-ad@example.com") { postFortuneCreate(37, ProductType.durugoru) }
            val question = reading.findViewById<TextView>(R.id.tvQuestionFirst)
            var asked = ""
            fun ask(): Pair<Intent, QuestionAnswersActivity> {
                asked = waitFor { question.text.toString().takeIf { question.isShown && it.isNotBlank() && it != asked } }
                question.tapOnScreen()
                (ShadowDialog.getLatestDialog() as MaterialDialog).findViewById<View>(R.id.btnUseGold).tapOnScreen()
                val started = shadowOf(reading).nextStartedActivity
                return started to Robolectric.buildActivity(QuestionAnswersActivity::class.java, started).setup().get()
            }
            // The first question answered and closed: the reading loads again, its next questions behind an ad.
            val (started, first) = ask()
            idleUntil { first.findViewById<TextView>(R.id.tvQuestionFirst).text.length > 3 }
            first.findViewById<View>(R.id.imgBtnClose).tapOnScreen()
            shadowOf(reading).receiveResult(started, Activity.RESULT_OK, shadowOf(first).resultIntent)
            api.preferences.isPremium = true
            val answers = ask().second

            // The second waits on an ad: the wait runs out, the custom ad shows and is closed.
            answers.findViewById<View>(R.id.btnWatchAd).tapOnScreen()
            idle(25_000)
            (answers.findViewById<ViewGroup>(R.id.mainLayout).children.last() as MelvolioAdView).imgBtnClose!!.tapOnScreen()
            assertEquals(null, answers.findViewById<View>(R.id.btnWatchAd))
            val answer = answers.findViewById<TextView>(R.id.tvQuestionFirst)
            idleUntil { answer.text.length > 3 }
            assertTrue(answer.text.toString(), answer.assertReadOnScreen().startsWith("\"$asked\""))
        } finally {
            QuestionAnswersActivity.customAd = null
            RestApiRule.server.setReadingWaitSeconds(60)
        }
    }

    @Test
    fun theGenieAnswersOnlyAFullRubOfTheLamp() {
        val main = signedInMain("genie-screen@example.com")
        val genie = main.choose("Genie") as GenieFragment
        // Rubbed on the lamp: the screen follows the finger anywhere on it.
        val lamp = genie.requireView().findViewById<View>(R.id.imgLamba)

        lamp.screenshot("genie-lamp")
        // Rubbed, then let go at once: the lamp goes back, nothing is asked.
        lamp.touchOnScreen(MotionEvent.ACTION_DOWN)
        lamp.touchOnScreen(MotionEvent.ACTION_MOVE, 40f)
        lamp.touchOnScreen(MotionEvent.ACTION_UP, 40f)
        idle(8000)
        assertEquals(emptyList<String>(), myReadings())

        lamp.touchOnScreen(MotionEvent.ACTION_DOWN)
        lamp.touchOnScreen(MotionEvent.ACTION_MOVE, 40f)
        idle(8000)
        val text = genie.requireView().findViewById<TextView>(R.id.textViewFortune)
        waitFor { text.text.toString().takeIf { text.isShown && it.isNotBlank() } }
        text.assertReadOnScreen()
        lamp.screenshot("genie-reading")
        waitForReading("04")
    }

    @Test
    fun aReadingPhotoIsNotMadeWithoutItsPurchase() {
        try {
            val reading = readyReadingOpened("photo-screen@example.com") { postFortuneCreateDream("A white horse ran along the shore") }
            val create = waitFor { reading.findViewById<TextView>(R.id.btnCreate)?.takeIf { it.isShown } }
            create.assertReadOnScreen()
            create.screenshot("reading-dream-photo")
            // The dream's photo is bought first; the store sells nothing here (unpaid): refused with
            // the error, no photo requested.
            create.tapOnScreen()
            assertTrue(reading.window.decorView.shows(reading.getString(R.string.defaultErrorMessage)))
            assertTrue(reading.supportFragmentManager.fragments.none { it is FortuneImageLoadingFragment })
            assertEquals(listOf("14"), myReadings().map { it.take(2) })
        } finally {
            RestApiRule.server.setReadingWaitSeconds(60)
        }
    }

    @Test
    fun theMoonCalendarShowsTodayAndKeepsEarlierDaysForPremium() {
        val main = signedInMain("moon-screen@example.com")
        val moon = main.choose(main.getString(R.string.moonCalendarHomepageText)).requireView()
        val text = moon.findViewById<TextView>(R.id.tvDailyMoonFortuneText)
        val today = waitFor { text.text.toString().takeIf { it.isNotBlank() } }
        text.assertReadOnScreen()
        moon.screenshot("moon-calendar")

        // Yesterday is for premium members: the subscription page opens, today's text stays.
        moon.findViewById<RecyclerView>(R.id.rvWeeklyMoon).row(3).tapOnScreen()
        assertEquals(R.id.subsPageFragment, Navigation.findNavController(main, R.id.fragmentContainerView).currentDestination!!.id)
        assertEquals(today, text.text.toString())
    }

    @Test
    fun theMoonCalendarsLinksLeadToTheBirthChart() {
        val main = signedInMain("moon-links@example.com")
        val moon = main.choose(main.getString(R.string.moonCalendarHomepageText)).requireView()
        waitFor { moon.findViewById<TextView>(R.id.tvDailyMoonFortuneText).text.toString().takeIf { it.isNotBlank() } }
        // The birth chart link, below the day's text, leads to the natal chart page of astrology.
        moon.findViewById<View>(R.id.lnNatalChart).tapOnScreen()
        main.showing<NatalAstrologyFragment>().requireView().screenshot("moon-natal-link")
    }
}
