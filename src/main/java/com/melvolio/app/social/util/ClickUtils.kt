/*
 * Makes a view unclickable and restores clickability one second later.
 */
package com.melvolio.app.social.util

import android.view.View

object ClickUtils {
    fun disableClickTemporarily(view: View) = with(view) {
        isClickable = false
        postDelayed({
            isClickable = true
        }, 1000)
    }
}
