/*
 * Dialog callback that stops ad auto-refresh; nothing happens if the application instance or its
 * ads manager is null.
 */
package com.melvolio.app.ui.main

import com.afollestad.materialdialogs.MaterialDialog
import com.melvolio.app.MainApplication

internal object GalleryVsCameraCallback : (MaterialDialog) -> Unit {

    override fun invoke(p1: MaterialDialog) {
        MainApplication.instance?.adsManager?.stopAutoRefresh()
    }
}
