package com.melvolio.app.util.ml

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Matrix
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy
import org.tensorflow.lite.examples.classification.util.YuvToRgbConverter
import java.util.concurrent.TimeUnit

private const val delayBetweenInferencesSec = 1L

// Our TensorFlow model handler
private lateinit var mlManager: MLServiceManager

/**
 * This is file-level, so all ImageAnalyzer instances share one throttle, counted from when the
 * file is first used.
 */
private var previousInferenceTimeMs = System.currentTimeMillis()

// Analyzes an image to produce a result.
class ImageAnalyzer(
    ctx: Context,
    private val listener: (recognition: List<Recognition>) -> Unit
) : ImageAnalysis.Analyzer {
    // Rotation applied to each frame so the resulting bitmap is upright.
    private lateinit var rotationMatrix: Matrix

    private val yuvToRgbConverter = YuvToRgbConverter(ctx)
    private lateinit var bitmapBuffer: Bitmap

    // This replaces the shared file-level handler, so the newest instance's model serves every
    // analyzer.
    init {
        // Instantiate a new TensorFlow model handler with the context.
        mlManager = MLServiceManager(ctx)
    }

    override fun analyze(imageProxy: ImageProxy) {
        // if the elapsed since last inference time exceeds the threshold
        val currentTime = System.currentTimeMillis()

        // With a 1 s gap and frames at 30 fps, about one frame per second is classified and the
        // rest are dropped.
        if (currentTime - previousInferenceTimeMs >= TimeUnit.SECONDS.toMillis(delayBetweenInferencesSec)) {
            previousInferenceTimeMs = currentTime

            // Process
            val result = mlManager.processImage(toBitmap(imageProxy)!!)

            listener.invoke(result)
        }

        // The frame is closed on every path, including skipped frames. CameraX delivers no further
        // frame until this one is closed.
        imageProxy.close()
    }

    @SuppressLint("UnsafeOptInUsageError", "UnsafeExperimentalUsageError")
    private fun toBitmap(imageProxy: ImageProxy): Bitmap? {

        val image = imageProxy.image ?: return null

        // Rotation and buffer size come from the first frame only, and later frames reuse them.
        if (!::bitmapBuffer.isInitialized) {
            rotationMatrix = Matrix()
            rotationMatrix.postRotate(imageProxy.imageInfo.rotationDegrees.toFloat())
            bitmapBuffer = Bitmap.createBitmap(
                imageProxy.width, imageProxy.height, Bitmap.Config.ARGB_8888
            )
        }

        // Convert the YUV frame into the RGB buffer
        yuvToRgbConverter.yuvToRgb(image, bitmapBuffer)
        // Create the Bitmap in the correct orientation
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
}
