/*
 * Dialog callback that resumes ad auto-refresh, doing nothing if the application instance or
 * adsManager is null.
 */
package com.melvolio.app.ui.main

import com.melvolio.app.MainApplication
import com.afollestad.materialdialogs.MaterialDialog

internal object GalleryStartAutoRefreshOnClick : (MaterialDialog) -> Unit {
    override fun invoke(it: MaterialDialog) {
        MainApplication.getInstance()?.adsManager?.startAutoRefresh()
    }
}
