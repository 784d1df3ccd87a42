/*
 * Takes a nullable PlainResponse and ignores it, logging only an empty debug message tagged
 * SettingsFragment.
 */
package com.melvolio.app.ui.settings

import timber.log.Timber
import com.melvolio.app.social.model.api.uncategorized.PlainResponse

object LogoutResponseHandler : Function1<PlainResponse?, Unit> {
    override fun invoke(response: PlainResponse?) {
        Timber.tag("SettingsFragment").d("")
    }
}
