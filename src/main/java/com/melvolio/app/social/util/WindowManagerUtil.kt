/*
 * Returns the device's full display size in pixels as width paired with height. It reads window
 * metrics on Android 11 and later, and the display's real size on earlier versions.
 */
package com.melvolio.app.social.util

import android.graphics.Point
import android.os.Build
import android.view.WindowManager

fun WindowManager.currentDeviceRealSize(): Pair<Int, Int> {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        return Pair(
            this.maximumWindowMetrics.bounds.width(),
            this.maximumWindowMetrics.bounds.height()
        )
    } else {
        val realSize = Point()
        this.defaultDisplay.getRealSize(realSize)
        return Pair(realSize.x, realSize.y)
    }
}
