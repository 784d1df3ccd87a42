package com.melvolio.app.ui.settings

import com.melvolio.app.social.model.api.user.UpdateResponse
import iu.a_2
import o3.BottomSheetTracker

object SettingsFragmentUpdateLanguage : (UpdateResponse) -> Unit {
    /**
     * Each update response triggers both calls below, always in this order.
     */
    override fun invoke(response: UpdateResponse) {
        a_2.a.w("SettingsFragment")
        BottomSheetTracker.onLanguageUpdated()
    }
}
