package com.melvolio.app.ui.main

import com.melvolio.app.MainApplication
import dialog.ClickArgs

internal object SpeedStopAutoRefreshOnClick : (ClickArgs) -> Unit {
    override fun invoke(it: ClickArgs) {
        // Stops ad auto-refresh; does nothing when the application or adsManager is null.
        MainApplication.getInstance()?.adsManager?.stopAutoRefresh()
    }
}
