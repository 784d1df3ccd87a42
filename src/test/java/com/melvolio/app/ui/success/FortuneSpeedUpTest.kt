package com.melvolio.app.ui.success

import android.view.View
import android.widget.TextView
import com.afollestad.materialdialogs.MaterialDialog
import com.melvolio.app.R
import com.melvolio.app.data.RestApiRule
import com.melvolio.app.data.RestApiRule.Companion.await
import com.melvolio.app.data.RestApiRule.Companion.waitFor
import com.melvolio.app.data.repository.FortuneRepository
import com.melvolio.app.domain.fortune.FortuneExpressUseCase
import com.melvolio.app.ui.fortune.assertReadOnScreen
import com.melvolio.app.ui.fortune.readings
import com.melvolio.app.ui.fortune.screenshot
import com.melvolio.app.ui.fortune.signedInMain
import com.melvolio.app.ui.fortune.statusCardButton
import com.melvolio.app.ui.fortune.tapOnScreen
import com.melvolio.app.ui.fortune.fortuneCreator
import com.melvolio.app.ui.reading.ReadingFortuneActivity
import com.melvolio.app.util.enums.ProductType
import com.melvolio.app.widget.LoadingDialogView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Speeding a waiting coffee reading up with gold from the home's status card: it is read at once, and announced once. */
@RunWith(RobolectricTestRunner::class)
class FortuneSpeedUpTest {

    @get:Rule
    val api = RestApiRule()

    @Test
    fun aWaitingReadingSpedUpFromTheHomeCardIsReadAtOnceAndAnnouncedOnce() {
        api.signIn("express@example.com")
        val creator = api.fortuneCreator()
        creator.postFortuneCreateCoffee(30, arrayListOf("cup-1.jpg"))
        val fortuneId = creator.fortuneCreateResponse.await().data?.fortune?.fortuneId!!
        val main = api.signedInMain("express@example.com")

        val home = main.findViewById<View>(R.id.nestedScrollHome)
        val homeTop = IntArray(2).also { home.getLocationInWindow(it) }[1]
        main.statusCardButton("Speed up").tapOnScreen()
        val sheet = ShadowDialog.getLatestDialog() as MaterialDialog
        sheet.findViewById<View>(R.id.btnUseCredits).screenshot("speed-up-sheet")
        sheet.findViewById<View>(R.id.btnUseCredits).tapOnScreen()

        // Sped up, the card offers the reading; the gold taken plays its animation in the header, which keeps its
        // height (the home stays where it was). The reading opens on its text.
        val read = main.statusCardButton("Read")
        assertTrue(main.findViewById<View>(R.id.rlLottieGold).isShown)
        assertEquals(homeTop, IntArray(2).also { home.getLocationInWindow(it) }[1])
        read.tapOnScreen()
        val reading = Robolectric.buildActivity(ReadingFortuneActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        val text = waitFor { reading.findViewById<TextView>(R.id.tvFalContent).takeIf { it.text.isNotBlank() } }
        text.assertReadOnScreen()
        assertEquals(fortuneId, reading.fortuneId)

        val inbox = api.readings().apply { getUserInboxNotification() }.userInboxNotificationResponse.await()
        assertTrue(inbox.data.single().body.endsWith(fortuneId))
        // A second speed-up is refused; the screen observes the answer and gets the refusal as its error message.
        val again = FortuneSuccessViewModel(LoadingDialogView(), FortuneExpressUseCase(FortuneRepository(api.coreService, api.service, api.networkUtils)), api.preferences)
            .apply { sendFortuneExpress(fortuneId, 1, ProductType.kahve); getFortuneExpressResponse.observeForever {} }
        assertEquals("The reading is already ready", again.errorMessage.await())
    }
}
