/*
 * Logs an empty debug message under the SettingsFragment tag and ignores the response.
 */
package com.melvolio.app.ui.settings

import timber.log.Timber
import com.melvolio.app.social.model.api.user.UpdateResponse

object SettingsFragmentUpdateLanguage : (UpdateResponse) -> Unit {
    override fun invoke(response: UpdateResponse) {
        Timber.tag("SettingsFragment").d("")
    }
}
