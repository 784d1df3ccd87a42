/*
 * Signs in, builds DailyMoonViewModel over its use case and repository, fetches the moon days
 * once, and checks their count, dates and today's text.
 */
package com.melvolio.app.ui.fortune

import android.app.Application
import com.melvolio.app.data.RestApiRule
import com.melvolio.app.data.RestApiRule.Companion.await
import com.melvolio.app.data.repository.DailyMoonRepository
import com.melvolio.app.domain.DailyMoonUseCase
import com.melvolio.app.ui.fortune.dailymoon.DailyMoonViewModel
import java.time.LocalDate
import java.time.ZoneId
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The daily moon: a week of moon days around today, today being the fifth that the screen selects. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DailyMoonTest {

    @get:Rule
    val api = RestApiRule()

    @Test
    fun theWeekHasFourDaysBeforeTodayAndTwoAfter() {
        api.signIn("moon@example.com")
        val moon = DailyMoonViewModel(DailyMoonUseCase(DailyMoonRepository(api.coreService)))
        moon.getDailyMoon()
        val days = moon.getDailyMoonResponse.await().data!!

        assertEquals(7, days.size)
        // Today is taken in the Europe/Istanbul zone rather than the machine's default zone.
        val today = LocalDate.now(ZoneId.of("Europe/Istanbul"))
        // -4..2 gives seven dates with today at index 4. If today is the 10th, the expected list
        // runs from the 6th to the 12th.
        assertEquals((-4L..2L).map { today.plusDays(it).toString() }, days.map { it.date })
        assertFalse(days[4].text.isNullOrBlank())
    }
}
