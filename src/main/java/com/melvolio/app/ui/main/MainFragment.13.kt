package com.melvolio.app.ui.main

import com.melvolio.app.manager.GuestManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class MainFragment : Hilt_MainFragment() {

    /**
     * Hilt fills this in onAttach; reading it earlier throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var guestManager: GuestManager

    companion object {
        
    }
    enum class AdMode {
        EXPRESS_MODE,
        FORTUNE_MODE,
        GIFTGOLD_MODE,
        REMAINING_MODE,
        HOME_INTERSTITIAL
    }
}
