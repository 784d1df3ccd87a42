package com.melvolio.app.ui.reading

import callback.ClickArgs
import com.melvolio.app.MainApplication

/**
 * Click handler that pauses ad auto-refresh; skipped when the application or ads manager is null.
 */
object StopAdsAutoRefresh : (ClickArgs) -> Unit {
    override fun invoke(p1: ClickArgs) {
        MainApplication.getInstance()?.getAdsManager()?.stopAutoRefresh()
    }
}
