package com.melvolio.app.ui.reading

import callback.ClickArgs
import com.melvolio.app.MainApplication

/**
 * Click handler that resumes ad auto-refresh; skipped when the application or ads manager is null.
 */
object StartAdsAutoRefresh : (ClickArgs) -> Unit {
    override fun invoke(p1: ClickArgs) {
        MainApplication.getInstance()?.getAdsManager()?.startAutoRefresh()
    }
}
