/*
 * Calls restartAppWithLogout on the held SettingsFragment only when a non-null response has
 * data.isDelete equal to true.
 */
package com.melvolio.app.ui.settings

import com.melvolio.app.model.api.UserDeleteResponse

class AlertDeleteAccountResultHandler(val activity: SettingsFragment) : Function1<UserDeleteResponse?, Unit> {
    override fun invoke(response: UserDeleteResponse?) {
        if (response != null) {
            // Null data or a null isDelete count as not deleted, so nothing happens.
            if (response.data?.isDelete == true) {
                activity.restartAppWithLogout()
            }
        }
    }

}
