/*
 * Dialog callback pausing ad auto-refresh; nothing happens if the application or adsManager is
 * null.
 */
package com.melvolio.app.ui.main

import com.melvolio.app.MainApplication
import com.afollestad.materialdialogs.MaterialDialog

internal object StopAutoRefreshOnClick : (MaterialDialog) -> Unit {
    override fun invoke(it: MaterialDialog) {
        MainApplication.getInstance()?.adsManager?.stopAutoRefresh()
    }
}
