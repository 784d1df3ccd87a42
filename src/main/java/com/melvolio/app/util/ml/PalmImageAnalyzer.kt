/*
 * Throttles CameraX frames to one inference every two seconds. A chosen frame is converted into a
 * rotated ARGB bitmap and classified with PalmMLServiceManager, and the recognitions are passed to
 * the listener. The timestamp and manager live at file level, so all analyzers in this file share
 * them.
 */
package com.melvolio.app.util.ml

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Matrix

import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy
import org.tensorflow.lite.examples.classification.util.YuvToRgbConverter

import java.util.concurrent.TimeUnit


private var previousInferenceTimeMs = System.currentTimeMillis()
private val delayBetweenInferencesSec = 2L
private lateinit var palmMlManager: PalmMLServiceManager

/**
 * Analyzes camera frames at a fixed interval and passes the recognitions to the listener
 */
class PalmImageAnalyzer(ctx: Context, private val listener: (List<Recognition>) -> Unit) : ImageAnalysis.Analyzer {

    private val yuvToRgbConverter = YuvToRgbConverter(ctx)
    private lateinit var bitmapBuffer: Bitmap
    private lateinit var rotationMatrix: Matrix

    init {
        // Each new analyzer builds a fresh manager and replaces the shared one, so older instances
        // also switch to it.
        palmMlManager = PalmMLServiceManager(ctx)
    }

    private fun ImageProxy.toBitmap(): Bitmap? {
        val image = image ?: return null
        // Size and rotation come from the first frame only, and later frames are assumed to match.
        if (!::bitmapBuffer.isInitialized) {
            rotationMatrix = Matrix().apply { postRotate(imageInfo.rotationDegrees.toFloat()) }
            bitmapBuffer = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        }



        yuvToRgbConverter.yuvToRgb(
            image,
            bitmapBuffer
        )

        return Bitmap.createBitmap(
            bitmapBuffer,
            0,
            0,
            bitmapBuffer.width,
            bitmapBuffer.height,
            rotationMatrix,
            false
        )
    }

    override fun analyze(imageProxy: ImageProxy) {
        val currentTimestamp = System.currentTimeMillis()
        // Two seconds is 2000 ms: a frame 1999 ms after the last inference is skipped, and one at
        // 2000 ms is classified.
        if (currentTimestamp - previousInferenceTimeMs >=
            TimeUnit.SECONDS.toMillis(delayBetweenInferencesSec)
        ) {
            previousInferenceTimeMs = currentTimestamp


            listener.invoke(palmMlManager.processImage(imageProxy.toBitmap()!!))
        }
        // Closing releases the frame back to CameraX, which withholds further frames until the
        // current one is closed, whether it was classified or skipped.
        imageProxy.close()
    }
}
