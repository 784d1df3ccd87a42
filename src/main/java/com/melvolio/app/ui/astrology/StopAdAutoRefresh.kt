/*
 * A dialog callback that pauses ad auto refresh and ignores the dialog. It does nothing when the
 * application instance or its ads manager is null.
 */
package com.melvolio.app.ui.astrology

import com.melvolio.app.MainApplication
import com.afollestad.materialdialogs.MaterialDialog

internal object StopAdAutoRefresh : (MaterialDialog) -> Unit {
    override fun invoke(p1: MaterialDialog) {
        MainApplication.instance?.adsManager?.stopAutoRefresh()
    }
}
