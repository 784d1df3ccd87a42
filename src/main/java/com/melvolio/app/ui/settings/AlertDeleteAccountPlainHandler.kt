/*
 * Takes a nullable PlainResponse without reading it and only logs an empty debug message under the
 * SettingsFragment tag.
 */
package com.melvolio.app.ui.settings

import timber.log.Timber
import com.melvolio.app.social.model.api.uncategorized.PlainResponse

object AlertDeleteAccountPlainHandler : Function1<PlainResponse?, Unit> {
    override fun invoke(response: PlainResponse?) {
        Timber.tag("SettingsFragment").d("")
    }
}
