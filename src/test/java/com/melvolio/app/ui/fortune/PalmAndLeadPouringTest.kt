package com.melvolio.app.ui.fortune

import android.Manifest
import android.hardware.Sensor
import android.hardware.SensorManager
import android.media.MediaPlayer
import android.os.Looper
import android.graphics.Bitmap
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import android.widget.VideoView
import com.afollestad.materialdialogs.MaterialDialog
import com.melvolio.app.R
import com.melvolio.app.data.RestApiRule
import com.melvolio.app.data.RestApiRule.Companion.waitFor
import com.melvolio.app.ui.reading.ReadingFortuneActivity
import kotlinx.coroutines.runBlocking
import org.robolectric.Robolectric
import org.robolectric.shadows.SensorEventBuilder
import org.robolectric.shadows.ShadowSensor
import org.robolectric.shadows.ShadowVideoView
import com.melvolio.app.ui.fortune.molybdomancy.MolybdomancyInteractionFragment
import com.melvolio.app.ui.fortune.molybdomancy.MolybdomancyStartFragment
import com.melvolio.app.ui.fortune.palmreading.PalmReadingFragment
import com.melvolio.app.ui.fortune.palmreading.PalmReadingManager
import com.melvolio.app.ui.fortune.palmreading.PalmSendFragment
import com.melvolio.app.data.RestApiRule.Companion.idleUntil
import com.melvolio.app.manager.ProductTypeManager
import com.melvolio.app.util.enums.ProductType
import java.io.File
import com.melvolio.app.ui.main.MainActivity
import com.melvolio.app.ui.main.MainFragment
import com.melvolio.app.ui.main.showing
import com.melvolio.app.ui.main.showingNow
import com.melvolio.app.ui.fortune.tapHomeTile
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.text.SimpleDateFormat
import java.time.Duration
import java.util.Date

/** Palm reading and lead pouring, chosen on the main screen's tiles; the app pushes their screens itself. */
@RunWith(RobolectricTestRunner::class)
class PalmAndLeadPouringTest {

    @get:Rule
    val api = RestApiRule()

    private fun idle(millis: Long = 2000) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

    /** A signed-in user's main screen, the tile titled [tile] tapped and the gold it costs agreed to. */
    private fun chosen(email: String, tile: String): MainActivity {
        // Notifications were allowed before (the main screen asks once a reading waits).
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val main = api.signedInMain(email, birthPlace = 1001)
        main.tapHomeTile(tile)
        (ShadowDialog.getLatestDialog() as MaterialDialog).findViewById<View>(R.id.btnUseGold).tapOnScreen()
        return main
    }

    @Test
    fun thePalmTileOpensTheCameraScreenWhoseBackReturnsToTheMainScreen() {
        val main = chosen("palm-screen@example.com", "Palm reading")
        val palm = main.showing<PalmSendFragment>()
        assertTrue(palm.requireView().findViewById<View>(R.id.viewCamera).isShown)
        palm.requireView().screenshot("palm-camera")

        palm.requireView().findViewById<View>(R.id.imgBtnBack).tapOnScreen()
        assertNull(main.showingNow<PalmSendFragment>())
        assertTrue(main.showing<MainFragment>().isVisible)
    }

    @Test
    fun thePalmIsAnalysedOnceItsPhotoIsTakenAndItsReadingOpens() {
        val main = chosen("palm-photo@example.com", "Palm reading")
        val palm = main.showing<PalmSendFragment>()
        // CameraX gives no frames here: the palm's photo is handed over as the camera's saved-image callback hands it.
        val photo = File(RuntimeEnvironment.getApplication().cacheDir, "palm.jpg")
        photo.outputStream().use { Bitmap.createBitmap(140, 140, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        val camera = PalmSendFragment::class.java.getDeclaredField("palmReadingManager").apply { isAccessible = true }.get(palm)
        (camera as PalmReadingManager).onImageCaptured!!.invoke(photo.path)

        val analysis = main.showing<PalmReadingFragment>().requireView()
        val getReading = analysis.findViewById<View>(R.id.btnGetReading)
        idleUntil { getReading.isShown }
        analysis.screenshot("palm-analysed")
        getReading.tapOnScreen()
        // The reading screen sends the palm's lines: a palm reading waits among the user's readings.
        Robolectric.buildActivity(ReadingFortuneActivity::class.java, shadowOf(main).nextStartedActivity).setup()
        waitFor {
            runBlocking { api.coreService.getUserFortunes() }.data?.fortunes?.firstOrNull {
                ProductTypeManager.getProductById(it.fortuneId) == ProductType.handreading
            }
        }
    }

    @Test
    fun leadPouringStartsOnlyWhenTheEyeIsHeldAndItsReadingOpensOnceTheLeadIsPoured() {
        // The phone's accelerometer.
        val sensors = RuntimeEnvironment.getApplication().getSystemService(SensorManager::class.java)
        val accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER)
        shadowOf(sensors).addSensor(accelerometer)
        val main = chosen("lead-screen@example.com", "Lead pouring")
        val eye = main.showing<MolybdomancyStartFragment>().requireView().findViewById<View>(R.id.imgEye)
        eye.screenshot("lead-start")

        // Let go after one second: nothing starts.
        eye.touchOnScreen(MotionEvent.ACTION_DOWN)
        idle(1000)
        eye.touchOnScreen(MotionEvent.ACTION_UP)
        idle(3000)
        assertNull(main.showingNow<MolybdomancyInteractionFragment>())

        eye.touchOnScreen(MotionEvent.ACTION_DOWN)
        idle(3500)
        val pouring = main.showing<MolybdomancyInteractionFragment>()
        // The media player's part: the video is prepared and shows its first frame; at 5 s the app pauses it.
        val video = shadowOf(pouring.requireView().findViewById<VideoView>(R.id.videoMolybdomancy))
        val player = MediaPlayer()
        video.onPreparedListener.onPrepared(player)
        shadowOf(player).invokeInfoListener(MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START, 0)
        idle(5500)
        // The phone held flat for a second and a half pours the lead; the video goes on to its end.
        repeat(2) {
            shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder(accelerometer, floatArrayOf(0f, 0f, -9.8f)).build())
            // The app times the hold by the wall clock.
            Thread.sleep(1500)
            idle(500)
        }
        assertTrue(video.currentVideoState == ShadowVideoView.START)
        pouring.requireView().screenshot("lead-pouring")
        video.onCompletionListener.onCompletion(player)
        idle()

        val reading = Robolectric.buildActivity(ReadingFortuneActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        val text = reading.findViewById<TextView>(R.id.tvFalContent)
        waitFor { text.text.toString().takeIf { it.isNotBlank() } }
        text.assertReadOnScreen()
        // Dated as the reading screen reads the server's time: today.
        assertEquals(SimpleDateFormat("dd.MM.yyyy").format(Date()), reading.findViewById<TextView>(R.id.tvFortuneDate).assertReadOnScreen())
        // The lead pouring reading ("23…"), read at once, is among the user's readings.
        assertTrue(runBlocking { api.coreService.getUserFortunes() }.data!!.fortunes!!.any { it.fortuneId!!.startsWith("23") })
    }

    @Test
    fun leadPouringGoesOnByItselfAfterAMinuteWhenThePhoneIsNeverShaken() {
        val main = chosen("lead-still@example.com", "Lead pouring")
        val eye = main.showing<MolybdomancyStartFragment>().requireView().findViewById<View>(R.id.imgEye)
        eye.touchOnScreen(MotionEvent.ACTION_DOWN)
        idle(3500)
        val pouring = main.showing<MolybdomancyInteractionFragment>()
        val video = shadowOf(pouring.requireView().findViewById<VideoView>(R.id.videoMolybdomancy))
        val player = MediaPlayer()
        video.onPreparedListener.onPrepared(player)
        shadowOf(player).invokeInfoListener(MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START, 0)
        idle(5500)
        assertTrue(video.currentVideoState == ShadowVideoView.PAUSE)
        // The phone lies still for a minute: the lead pours all the same and the video goes on to its end.
        idle(60500)
        assertTrue(video.currentVideoState == ShadowVideoView.START)
        video.onCompletionListener.onCompletion(player)
        idle()
        assertEquals(ReadingFortuneActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
    }
}
