/*
 * Backs LimitBottomSheetDialog with two events. onClose and onBePremium each post a new Event to a
 * private MutableLiveData that is exposed read-only. The dialog responds by dismissing itself or
 * by opening the paywall. postValue delivers on the main thread, so several posts before delivery
 * reach observers only as the last one. The dialog reads preferenceStorage to choose its locale.
 */
package com.melvolio.app.social.ui.dialogs

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.melvolio.app.data.Event
import com.melvolio.app.data.PreferenceStorage
import com.melvolio.app.util.analytics.FirebaseAnalyticsHelper

class LimitViewModel(
    val firebaseAnalyticsHelper: FirebaseAnalyticsHelper,
    val preferenceStorage: PreferenceStorage
) : ViewModel(

) {

    private val _navigateBack
        = MutableLiveData<Event<Unit>>()

    val navigateBack
        : LiveData<Event<Unit>>
        get() = _navigateBack

    private val _bePremiumEvent
        = MutableLiveData<Event<Unit>>()

    val bePremiumEvent
        : LiveData<Event<Unit>>
        get() = _bePremiumEvent



    var price
        : String? = null



    fun onBePremium() {
        _bePremiumEvent.postValue(Event(Unit))
    }

    fun onClose() {
        _navigateBack.postValue(Event(Unit))
    }

}
