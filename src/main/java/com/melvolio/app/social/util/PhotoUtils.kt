/*
 * Writes a bitmap into the shared MediaStore images collection as a JPEG at full quality.
 */
package com.melvolio.app.social.util

import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.provider.MediaStore

object PhotoUtils {

    /** Saves the picture as a JPEG among the device's pictures. */
    fun saveMediaToStorage(context: Context, bitmap: Bitmap) {
        val values = ContentValues().apply {
            put(MediaStore.Images.Media.DISPLAY_NAME, "kismet_${System.currentTimeMillis()}.jpg")
            put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
        }
        val resolver = context.contentResolver
        // A null insert or output stream drops the picture without any error, and the millisecond
        // timestamp in the name keeps successive saves from sharing one name.
        val uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values) ?: return
        resolver.openOutputStream(uri)?.use { out ->
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)
        }
    }
}
