/*
 * Turns a bitmap into a JPEG data URI for upload. It encodes at quality 75 first, and if those
 * bytes exceed the size limit it rescales to 720 pixels wide and encodes again.
 */
package com.melvolio.app.social.util

import android.graphics.Bitmap
import android.util.Base64
import java.io.ByteArrayOutputStream

object ImageUtils {

    const val MAX_SIZE_UPLOADING_IMAGES = 720

    const val MIN_SIZE_OF_IMAGE = 120

    /**
     * Compared against the encoded byte count, not against pixels.
     */
    private const val PREFERRED_IMAGE_SIZE = 500

    private const val PREFERRED_MAX_IMAGE_RESOLUTION = 720

    /**
     * Always scales to exactly 720 wide, so narrower images are enlarged; height keeps the ratio,
     * e.g. 1080x1920 becomes 720x1280, and never drops below 1.
     */
    private fun resizeBitmap(bitmap: Bitmap): Bitmap {
        // Keeps the aspect ratio at the preferred width
        return Bitmap.createScaledBitmap(
            bitmap,
            PREFERRED_MAX_IMAGE_RESOLUTION,
            (bitmap.height * PREFERRED_MAX_IMAGE_RESOLUTION / bitmap.width).coerceAtLeast(1),
            false
        )
    }

    fun loadBitmapBase64(bitmap: Bitmap): String {
        val baos = ByteArrayOutputStream()
        // The returned data URI is built from quality-75 JPEG bytes.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 75, baos)
        var byteArray = baos.toByteArray()
        val fileSize = byteArray.size
        var resizedBitmap = bitmap
        // Only the first encoding is measured; the resized bytes are used even if they are still
        // larger.
        if (fileSize > PREFERRED_IMAGE_SIZE) {
            resizedBitmap = resizeBitmap(bitmap)
            baos.reset()
            resizedBitmap.compress(Bitmap.CompressFormat.JPEG, 75, baos)
            byteArray = baos.toByteArray()
        }

        // Base64.DEFAULT wraps the output with line breaks.
        return "data:image/jpeg;base64," + Base64.encodeToString(byteArray, Base64.DEFAULT)

    }
}
