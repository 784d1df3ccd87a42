package org.tensorflow.lite.examples.classification.util

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.media.Image

/**
 * Converts a camera frame in YUV_420_888 to an ARGB bitmap of the same size, reading the three
 * planes with their own row and pixel strides (BT.601, full range).
 */
class YuvToRgbConverter(context: Context) {

    fun yuvToRgb(image: Image, output: Bitmap) {
        val width = image.width
        val height = image.height
        val (yPlane, uPlane, vPlane) = image.planes
        val pixels = IntArray(width * height)
        for (row in 0 until height) {
            for (col in 0 until width) {
                val y = yPlane.buffer.get(row * yPlane.rowStride + col * yPlane.pixelStride).toInt() and 0xFF
                val chroma = (row / 2) * uPlane.rowStride + (col / 2) * uPlane.pixelStride
                val u = (uPlane.buffer.get(chroma).toInt() and 0xFF) - 128
                val v = (vPlane.buffer.get((row / 2) * vPlane.rowStride + (col / 2) * vPlane.pixelStride).toInt() and 0xFF) - 128
                val r = (y + 1.402f * v).toInt().coerceIn(0, 255)
                val g = (y - 0.344f * u - 0.714f * v).toInt().coerceIn(0, 255)
                val b = (y + 1.772f * u).toInt().coerceIn(0, 255)
                pixels[row * width + col] = Color.rgb(r, g, b)
            }
        }
        output.setPixels(pixels, 0, width, 0, 0, width, height)
    }
}
