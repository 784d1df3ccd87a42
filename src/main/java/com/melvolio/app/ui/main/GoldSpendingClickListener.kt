/*
 * Routes gold-related clicks back into MainFragment. Converting gold switches the fragment to
 * fortune ad mode, marks the conversion and opens an ad. Using gold can first save a
 * don't-show-again preference, and then opens the fortune page for the chosen product.
 */
package com.melvolio.app.ui.main

import androidx.lifecycle.Observer
import com.melvolio.app.util.GoldSpendingClickEvent
import com.melvolio.app.util.enums.PreferencesData
import com.melvolio.app.util.enums.ProductType
import com.melvolio.app.util.enums.UserPrefAnswer

class GoldSpendingClickListener(val fragment: MainFragment) : GoldSpendingClickEvent {
    override fun goldConvert(type: ProductType) {
            fragment.adMode = MainFragment.AdMode.FORTUNE_MODE
            fragment.isGoldConvert = true
            fragment.openAdForGold()
    }
    override fun useGold(type: ProductType, dontShowAgain: Boolean) {
        if(dontShowAgain){
            // The answer is sent through the view model and mirrored in local storage, while
            // cached preferences are cleared to null until userPreferencesResponse delivers new
            // ones.
            fragment.coreMainViewModel.setUserPreferences(PreferencesData.useMyGoldDontShowAgain.value, UserPrefAnswer.YES.value.toString())
            fragment.coreMainViewModel.preferenceStorage.setUserPreferences(null)
            fragment.coreMainViewModel.preferenceStorage.useMyGoldDontShowAgain = true
            // The observer is bound to the view lifecycle, and each such click adds another one;
            // null responses are skipped.
            fragment.coreMainViewModel.userPreferencesResponse.observe(fragment.viewLifecycleOwner, Observer { res ->
                res?.let {
                    fragment.coreMainViewModel.preferenceStorage.setUserPreferences(res.data?.preferences)
                }
            })
        }
        // Runs whether or not the preference was saved.
        fragment.openFortunePage(type)
    }
}
