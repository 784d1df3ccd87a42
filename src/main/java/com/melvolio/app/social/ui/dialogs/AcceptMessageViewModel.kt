/*
 * Exposes one-shot navigation events for close, accept and decline, plus an error stream, as
 * read-only LiveData backed by private mutable fields. Each action wraps Unit in a fresh Event and
 * posts it, so repeated taps produce distinct values.
 */
package com.melvolio.app.social.ui.dialogs

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.melvolio.app.data.Event
import com.melvolio.app.data.PreferenceStorage
import com.melvolio.app.social.util.SocialDataManager
import com.melvolio.app.util.analytics.FirebaseAnalyticsHelper

class AcceptMessageViewModel(
    val firebaseAnalyticsHelper: FirebaseAnalyticsHelper,
    val socialDataManager: SocialDataManager,
    val preferenceStorage: PreferenceStorage
) : ViewModel() {

    /**
     * The getter reads _onError only when accessed, so declaring the backing field after this
     * property is fine.
     */
    val onError: LiveData<Event<Unit>>
        get() = _onError
    private val _onError = MutableLiveData<Event<Unit>>()

    private val _navigateBack = MutableLiveData<Event<Unit>>()
    val navigateBack: LiveData<Event<Unit>>
        get() = _navigateBack

    private val _navigateAccept = MutableLiveData<Event<Unit>>()
    val navigateAccept: LiveData<Event<Unit>>
        get() = _navigateAccept

    private val _navigateDecline = MutableLiveData<Event<Unit>>()
    val navigateDecline: LiveData<Event<Unit>>
        get() = _navigateDecline

    /**
     * postValue can be called from any thread and delivers on the main thread. If several posts
     * land before that delivery runs, observers receive only the last one.
     */
    fun onClose() {
        _navigateBack.postValue(Event(Unit))
    }

    fun onAccept() {
        _navigateAccept.postValue(Event(Unit))
    }

    fun onDecline() {
        _navigateDecline.postValue(Event(Unit))
    }


}
