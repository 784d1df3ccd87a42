package com.melvolio.app.ui.main

import com.melvolio.app.MainApplication
import dialog.ClickArgs

internal object SpeedStartAutoRefreshOnClick : (ClickArgs) -> Unit {
    override fun invoke(it: ClickArgs) {
        // Restarts ad auto-refresh; does nothing when the application or adsManager is null.
        MainApplication.getInstance()?.adsManager?.startAutoRefresh()
    }
}
