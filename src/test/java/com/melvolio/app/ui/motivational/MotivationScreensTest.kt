/*
 * Drives the daily motivation by touch from a signed-in main screen. The path runs through the
 * category cards, a category's page, its reading, and then the close button of each screen.
 * waitFor polls until a view exists and has content. idle() advances the main looper by a second
 * so that pending posts run before screenshots and reads. The screens are closed in reverse: the
 * reading on top first, then the day's page.
 */
package com.melvolio.app.ui.motivational

import android.graphics.drawable.ColorDrawable
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.melvolio.app.R
import com.melvolio.app.data.RestApiRule
import com.melvolio.app.data.RestApiRule.Companion.waitFor
import com.melvolio.app.ui.fortune.assertReadOnScreen
import com.melvolio.app.ui.fortune.screenshot
import com.melvolio.app.ui.fortune.signedInMain
import com.melvolio.app.ui.fortune.tapHomeTile
import com.melvolio.app.ui.fortune.tapOnScreen
import com.melvolio.app.ui.main.showingNow
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.text.SimpleDateFormat
import java.time.Duration
import java.util.Date

/** The daily motivation, from its home tile by touch: a feeling's card, the day's page, "read more" and the reading. */
@RunWith(RobolectricTestRunner::class)
class MotivationScreensTest {

    @get:Rule
    val api = RestApiRule()

    /**
     * Runs every task posted to the main looper that falls due within the next second of
     * Robolectric's clock.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

    @Test
    fun theMotivationTileLetsACategoryBeChosenAndReadsThatDaysText() {
        val main = api.signedInMain("motivation-tile@example.com")
        main.tapHomeTile("Daily motivation")
        // The takeIf keeps waitFor polling until the adapter has bound cards, not just until the
        // RecyclerView exists.
        val cards = waitFor { main.findViewById<RecyclerView>(R.id.rvMotivationalCategories)?.takeIf { it.childCount > 0 } }
        idle()
        cards.screenshot("motivation-categories")
        // "Calm", the fifth category, is one of the anxious feeling: its card has that feeling's colour.
        val calm = waitFor { cards.findViewHolderForAdapterPosition(4) }.itemView
        // The cast fails the test if the background is not a plain ColorDrawable, for example a
        // gradient.
        assertEquals(main.getColor(R.color.motivation_category_4), (calm.findViewById<View>(R.id.imgBackground).background as ColorDrawable).color)
        calm.tapOnScreen()

        // The category's page, then "read more" opens the day's reading.
        main.findViewById<View>(R.id.btnReadMore).apply { screenshot("motivation-day") }.tapOnScreen()
        // An empty TextView means the reading has not arrived yet, so the wait lasts until text is
        // set.
        val reading = waitFor { main.findViewById<TextView>(R.id.tvMotivation)?.takeIf { it.text.isNotEmpty() } }
        idle()
        // assertReadOnScreen returns the text it checked, so the same three lines as the view
        // model test can be matched here.
        assertTrue(reading.text.toString(), reading.assertReadOnScreen() in listOf("Breathe in for four, out for six", "Only this moment needs you now", "Most worries never happen"))
        // The expected date uses today's date and the JVM's default locale, so the month name
        // follows the locale the test runs under.
        assertEquals(SimpleDateFormat("dd MMMM yyyy").format(Date()), main.findViewById<TextView>(R.id.tvMotivationReadingDate).assertReadOnScreen())
        reading.screenshot("motivation-reading")

        // Each screen's cross closes it.
        main.findViewById<View>(R.id.imgCloseMotivationReading).tapOnScreen()
        // showingNow returns null once the fragment is gone, which proves the cross closed it.
        assertNull(main.showingNow<DailyMotivationReadingFragment>())
        main.findViewById<View>(R.id.imgCloseMotivation).tapOnScreen()
        assertNull(main.showingNow<DailyMotivationFragment>())
    }
}
