/*
 * Dialog callback that stops ad auto-refresh, and does nothing if the application instance or its
 * ads manager is null.
 */
package com.melvolio.app.ui.reading

import com.afollestad.materialdialogs.MaterialDialog
import com.melvolio.app.MainApplication

object StopAdsAutoRefresh : (MaterialDialog) -> Unit {
    override fun invoke(p1: MaterialDialog) {
        MainApplication.instance?.adsManager?.stopAutoRefresh()
    }
}
