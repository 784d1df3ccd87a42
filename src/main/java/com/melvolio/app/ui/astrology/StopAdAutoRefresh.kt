package com.melvolio.app.ui.astrology

import com.melvolio.app.MainApplication
import dialog.FontDialog

internal object StopAdAutoRefresh : (FontDialog) -> Unit {
    /**
     * Does nothing when the application instance or its ads manager is null.
     */
    override fun invoke(p1: FontDialog) {
        MainApplication.instance?.adsManager?.stopAutoRefresh()
    }
}
