package com.melvolio.app.ui.launcher

import android.content.Intent
import android.os.Looper
import com.melvolio.app.MainApplication
import com.melvolio.app.data.RestApiRule
import com.melvolio.app.ui.main.MainActivity
import com.melvolio.app.ui.welcome.WelcomeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The start as Android runs it: the manifest's application, then the launcher by its intent. */
@RunWith(RobolectricTestRunner::class)
class StartTest {

    @get:Rule
    val api = RestApiRule()

    private fun launch(): Intent? {
        val launcher = Robolectric.buildActivity(
            LauncherActivity::class.java,
            Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
        ).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        return shadowOf(launcher).nextStartedActivity
    }

    @Test
    fun aNewUserIsSentFromTheLauncherToWelcome() {
        assertTrue(RuntimeEnvironment.getApplication() is MainApplication)
        assertEquals(WelcomeActivity::class.java.name, launch()?.component?.className)
    }

    @Test
    fun aSignedInUserIsSentToTheMainScreen() {
        api.signIn("start@example.com")
        assertEquals(MainActivity::class.java.name, launch()?.component?.className)
    }
}
