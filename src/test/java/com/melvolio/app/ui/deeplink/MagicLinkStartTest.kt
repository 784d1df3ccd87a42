package com.melvolio.app.ui.deeplink

import android.content.Intent
import android.net.Uri
import android.os.Looper
import com.melvolio.app.data.RestApiRule
import com.melvolio.app.data.repository.CoreUserRepository
import com.melvolio.app.domain.login.MagicLoginUseCase
import com.melvolio.app.ui.launcher.LauncherActivity
import com.melvolio.app.ui.main.MainActivity
import com.melvolio.app.ui.welcome.WelcomeActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * A mailed magic link opened on the device: the link's receiver hands its token to the launcher,
 * which signs in with it (the session lands in the preferences) and goes on to the main screen;
 * a token the server refuses leaves the user signed out, on the welcome screen.
 */
@RunWith(RobolectricTestRunner::class)
class MagicLinkStartTest {

    @get:Rule
    val api = RestApiRule()

    /** Opens the link as Android would and returns the screen the launcher goes on to. */
    private fun open(token: String): Intent? {
        val link = Uri.parse("melvolio://login?deepLinkAction=login&tokenData=$token")
        val receiver = Robolectric.buildActivity(DeepLinkReceiverActivity::class.java, Intent(Intent.ACTION_VIEW, link)).setup().get()
        val toLauncher = shadowOf(receiver).nextStartedActivity
        assertEquals(LauncherActivity::class.java.name, toLauncher?.component?.className)

        val launcher = Robolectric.buildActivity(LauncherActivity::class.java, toLauncher).setup().get()
        var next: Intent? = null
        val deadline = System.currentTimeMillis() + 10_000
        while (next == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
            Thread.sleep(20)
            next = shadowOf(launcher).nextStartedActivity
        }
        return next
    }

    @Test
    fun aMagicLinkSignsTheUserInAndOpensTheMainScreen() {
        val email = "magic-start@example.com"
        runBlocking { MagicLoginUseCase(CoreUserRepository(api.coreService, api.networkUtils)).magicLogin(email) }

        assertEquals(MainActivity::class.java.name, open(RestApiRule.server.magicToken(email))?.component?.className)
        assertNotNull(api.preferences.userApiKey)
    }

    @Test
    fun aRefusedTokenLeavesTheUserSignedOutOnTheWelcomeScreen() {
        assertEquals(WelcomeActivity::class.java.name, open("not-a-mailed-token")?.component?.className)
        assertNull(api.preferences.userApiKey)
    }
}
