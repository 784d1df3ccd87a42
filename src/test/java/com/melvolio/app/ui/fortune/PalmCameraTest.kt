package com.melvolio.app.ui.fortune

import android.Manifest
import android.graphics.ImageFormat
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.util.Size
import android.view.View
import androidx.camera.core.CameraState
import androidx.camera.lifecycle.ProcessCameraProvider
import com.afollestad.materialdialogs.MaterialDialog
import com.melvolio.app.R
import com.melvolio.app.data.RestApiRule
import com.melvolio.app.data.RestApiRule.Companion.waitFor
import com.melvolio.app.ui.fortune.palmreading.PalmSendFragment
import com.melvolio.app.ui.main.showing
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowCameraCharacteristics
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.StreamConfigurationMapBuilder

/** The palm reading's camera: asked for when its screen opens, and opened (CameraX on Camera2) once the user allows it. */
@RunWith(RobolectricTestRunner::class)
class PalmCameraTest {

    @get:Rule
    val api = RestApiRule()

    @Test
    fun allowingTheCameraAtThePromptOpensThePalmCamera() {
        val app = RuntimeEnvironment.getApplication()
        // The phone's back camera as Camera2 describes it: facing, sensor, level and the sizes it streams
        // (0x21 is the HAL's format of JPEG output).
        val back = ShadowCameraCharacteristics.newCameraCharacteristics()
        shadowOf(back).set(CameraCharacteristics.LENS_FACING, CameraCharacteristics.LENS_FACING_BACK)
        shadowOf(back).set(CameraCharacteristics.SENSOR_ORIENTATION, 90)
        shadowOf(back).set(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL, CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL_LIMITED)
        shadowOf(back).set(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP, StreamConfigurationMapBuilder.newBuilder()
            .addOutputSize(ImageFormat.PRIVATE, Size(1280, 720)).addOutputSize(ImageFormat.YUV_420_888, Size(1280, 720))
            .addOutputSize(0x21, Size(1280, 720)).build())
        shadowOf(app.getSystemService(CameraManager::class.java)).addCamera("0", back)

        val main = api.signedInMain("palm-camera@example.com", birthPlace = 1001)
        main.tapHomeTile("Palm reading")
        (ShadowDialog.getLatestDialog() as MaterialDialog).findViewById<View>(R.id.btnUseGold).tapOnScreen()
        val palm = main.showing<PalmSendFragment>()
        main.answerPermissionPrompt(Manifest.permission.CAMERA, allow = true)

        // CameraX is set up from the manifest's Camera2 configuration and opens the back camera for the screen's preview,
        // capture and analysis (it stays opening here: Robolectric's preview view gives it no surface to stream to).
        val provider = ProcessCameraProvider.getInstance(app)
        val camera = waitFor { provider.takeIf { it.isDone }?.get()?.availableCameraInfos?.singleOrNull() }
        assertEquals(CameraCharacteristics.LENS_FACING_BACK, camera.lensFacing)
        waitFor { camera.cameraState.value?.takeIf { it.type == CameraState.Type.OPENING || it.type == CameraState.Type.OPEN } }
        assertTrue(palm.requireView().findViewById<View>(R.id.viewCamera).isShown)
    }
}
