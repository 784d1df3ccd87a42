package com.melvolio.app.ui.settings

import com.melvolio.app.social.model.api.uncategorized.PlainResponse
import logging.Logger
import tracking.BottomSheetTracker

/**
 * Runs the same two calls for any response; the response is never read, so null and non-null act
 * alike.
 */
object AlertDeleteAccountPlainHandler : Function1<PlainResponse?, Unit> {
    override fun invoke(response: PlainResponse?) {
        Logger.tag("SettingsFragment")
        BottomSheetTracker.reset()
    }
}
