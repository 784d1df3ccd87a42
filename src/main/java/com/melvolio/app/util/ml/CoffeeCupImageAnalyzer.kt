/*
 * Throttles camera frames to one inference every five seconds. A chosen frame becomes a rotated
 * ARGB bitmap, is classified by one CoffeeMLServiceManager shared by all instances, and the
 * recognitions go to the listener. The timestamp and manager are file-level, so every analyzer in
 * this file shares one throttle.
 */
package com.melvolio.app.util.ml

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Matrix

import camera.YuvToRgbConverter

import en.k_2

import java.util.concurrent.TimeUnit

import y.w
import y.w0_2

/**
 * Set when this file's top-level state is initialized, so nothing is classified until five seconds
 * after that.
 */
private var previousInferenceTimeMs = System.currentTimeMillis()
private val delayBetweenInferencesSec = 5L
private lateinit var coffeeMLServiceManager: CoffeeMLServiceManager

/**
 * Analyzes camera frames at a fixed interval and passes the recognitions to the listener
 */
class CoffeeCupImageAnalyzer(ctx: Context, private val listener: k_2) : w {

    private val yuvToRgbConverter = YuvToRgbConverter(ctx)
    private lateinit var bitmapBuffer: Bitmap
    private lateinit var rotationMatrix: Matrix

    init {
        // The shared manager is built once by the first analyzer, and every later instance reuses it.
        if (!::coffeeMLServiceManager.isInitialized) {
            coffeeMLServiceManager = CoffeeMLServiceManager(ctx)
        }
    }

    private fun w0_2.toBitmap(): Bitmap? {
        val image = q0() ?: return null
        // Buffer and rotation are fixed from the first frame, and later frames are assumed to have
        // the same size and rotation.
        if (!::bitmapBuffer.isInitialized) {
            rotationMatrix = Matrix().apply { postRotate(n0().c().toFloat()) }
            bitmapBuffer = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        }



        yuvToRgbConverter.yuvToRgb(
            image,
            bitmapBuffer
        )

        // Returns a rotated copy, so the next frame can overwrite bitmapBuffer without touching
        // the bitmap already returned.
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

    override fun analyze(imageProxy: w0_2) {
        val currentTimestamp = System.currentTimeMillis()
        // Five seconds is 5000 ms: a frame 4999 ms after the last inference is skipped, and one at
        // 5000 ms is classified.
        if (currentTimestamp - previousInferenceTimeMs >=
            TimeUnit.SECONDS.toMillis(delayBetweenInferencesSec)
        ) {
            previousInferenceTimeMs = currentTimestamp


            listener.invoke(coffeeMLServiceManager.processImage(imageProxy.toBitmap()!!))
        }
        // Closed on both paths, whether the frame was classified or skipped.
        imageProxy.close()
    }
}
