/*
 * Suspending wrapper that returns urlToBitmap's result for the URL, null included.
 */
package com.melvolio.app.ui.reading

import android.graphics.Bitmap
import com.melvolio.app.util.urlToBitmap

suspend fun loadImageBitmap(url: String): Bitmap? {
    return urlToBitmap(url)
}
