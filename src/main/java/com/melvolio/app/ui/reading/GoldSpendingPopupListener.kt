/*
 * Reacts to the gold spending popup on the reading screen, and only useGold acts. If the user
 * ticked the opt-out, useGold sends that choice to the server and records it locally. Then, unless
 * the popup was the remaining-premium one, it opens fate card selection with the stored fortune.
 * The companion writes a received preferences response into local storage.
 */
package com.melvolio.app.ui.reading

import com.melvolio.app.model.api.FateCardFortuneData
import com.melvolio.app.model.coreApi.UserPreferencesResponse
import com.melvolio.app.util.GoldSpendingClickEvent
import com.melvolio.app.util.GoldSpendingDialogType
import com.melvolio.app.util.enums.PreferencesData
import com.melvolio.app.util.enums.ProductType
import com.melvolio.app.util.enums.UserPrefAnswer

/**
 * Handles a user clicking on a button in a gold spending popup.
 */
class GoldSpendingPopupListener constructor(private val activity: ReadingFortuneActivity,
                                            private val dialoyType: GoldSpendingDialogType,
                                            private val fateFortune: FateCardFortuneData?) :
        GoldSpendingClickEvent {

    override fun goldConvert(type: ProductType) {
        // no-op
    }

    override fun useGold(type: ProductType, dontShowAgain: Boolean) {
        if(dontShowAgain){
            // Save this preference
            activity.coreMainViewModel.setUserPreferences(
                    PreferencesData.useMyGoldDontShowAgain.value,
                    UserPrefAnswer.YES.value.toString())

            // Invalidate the local preferences
            activity.coreMainViewModel.preferenceStorage.setUserPreferences(null)
            // The cached preference set is dropped just above, but this flag is written directly
            // so that local storage still records the opt-out.
            activity.coreMainViewModel.preferenceStorage.setUseMyGoldDontShowAgain(true)

            // Save the preferences to local storage too
            activity.coreMainViewModel.userPreferencesResponse.observe(
                    /* owner = */ activity,
                    /* observer = */ ReadingFortuneObserver(activity, 14))
        }

        // Determine how to proceed
        if (dialoyType !== GoldSpendingDialogType.REMAINING_PREMIUM) {
           // This runs whether or not the opt-out was ticked, and fateFortune may be null and is
           // passed through as is.
           activity.openChooseFateCard(fateFortune)
        }
    }

    companion object {

        @JvmStatic fun saveUserPreferences(
            activity: ReadingFortuneActivity,
            response: UserPreferencesResponse?
        ) {
            if (response != null) {
                // A null response stores nothing, while a response whose data is null stores null
                // preferences.
                activity.coreMainViewModel.preferenceStorage.setUserPreferences(response.data?.preferences)
            }
        }
    }
}
