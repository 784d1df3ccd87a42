/*
 * Handles the success screen's side effects. It writes premium flags into preference storage and
 * sends the subscription report through a use case. That use case returns a Boolean flow,
 * collected in viewModelScope so collection ends when the view model is cleared. No result of
 * either action reaches the activity.
 */
package com.melvolio.app.social.ui.home.match.kismet.paywall

import timber.log.Timber
import androidx.hilt.lifecycle.ViewModelInject
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.melvolio.app.data.PreferenceStorage
import com.melvolio.app.data.api.CoreApiResponseBody
import com.melvolio.app.data.config.FirebaseRemoteConfigDataSource
import com.melvolio.app.domain.SubscriptionReportParam
import com.melvolio.app.manager.InAppManager
import com.melvolio.app.social.domain.SuspendSubscriptionReportUseCase
import com.melvolio.app.util.analytics.FirebaseAnalyticsHelper
import com.melvolio.app.util.enums.UserTypes
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class SocialPayWallSuccessViewModel @ViewModelInject constructor(
    var inAppManager: InAppManager,
    var preferenceStorage: PreferenceStorage,
    var firebaseAnalyticsHelper: FirebaseAnalyticsHelper,
    val firebaseRemoteConfigDataSource: FirebaseRemoteConfigDataSource,
    private val subscriptionReportUseCase: SuspendSubscriptionReportUseCase
) : ViewModel() {


    private val _getSubsReportResponse = MutableLiveData<CoreApiResponseBody>()
    val getSubsReportResponse: LiveData<CoreApiResponseBody> = _getSubsReportResponse


    /**
     * Each call starts a new collection of the use case's flow. Every emitted Boolean is only
     * logged, so the caller learns nothing about success or failure.
     */
    fun reportSub(param: SubscriptionReportParam) {
        subscriptionReportUseCase.invoke(
            param
        )
            .onEach {
                if (it){
                    Timber.d("")
                }else{
                    Timber.d("")
                }
            }
            .launchIn(viewModelScope)
    }

    /**
     * For true, the general premium flag is set and the user level becomes the PREMIUM value. In
     * both cases the social-premium flag is written as true.
     */
    fun updateUserData(isSocialPremium: Boolean) {
        if (isSocialPremium) {
            preferenceStorage.isPremium = true
            preferenceStorage.userLevel = UserTypes.PREMIUM.value
        }
        preferenceStorage.isSocialPremium = true
    }
}
