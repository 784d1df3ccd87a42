package com.melvolio.app.ui.settings

import com.melvolio.app.social.model.api.uncategorized.PlainResponse
import logging.Logger
import tracking.BottomSheetTracker

object LogoutResponseHandler : Function1<PlainResponse?, Unit> {
    /**
     * The response is not read; null and non-null act alike.
     */
    override fun invoke(response: PlainResponse?) {
        Logger.tag("SettingsFragment")
        BottomSheetTracker.reset()
    }
}
