/*
 * Supplies a subscription paywall with package lists and premium state. On construction it reads
 * the stored premium flag and, if it is set, fires showPremiumUI. getPayments starts two coroutine
 * fetches through inAppManager and then a synchronous load. Each fetch uses isAnnualPrice to
 * decide whether to mark the annual state or to publish its list. _isPremium is written only in
 * init, so that check always uses the premium flag as it was read at construction.
 */
package com.melvolio.app.social.ui.home.match.kismet.paywall

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.melvolio.app.data.Event
import com.melvolio.app.data.PreferenceStorage
import com.melvolio.app.data.api.CoreApiResponseBody
import com.melvolio.app.domain.user.ObserveUserProfileUseCase
import com.melvolio.app.manager.AdsManager
import com.melvolio.app.manager.InAppManager
import com.melvolio.app.model.coreApi.UserProfileData
import com.melvolio.app.social.util.SocialDataManager
import com.melvolio.app.util.analytics.FirebaseAnalyticsHelper
import com.revenuecat.purchases.Package

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.launch

@HiltViewModel
class SocialPaywallViewModel @Inject constructor(
    var inAppManager: InAppManager,
    val adsManager: AdsManager,
    val socialDataManager: SocialDataManager,
    val firebaseAnalyticsHelper: FirebaseAnalyticsHelper,
    val preferenceStorage: PreferenceStorage,
    observeUserProfileUseCase: ObserveUserProfileUseCase,
) : ViewModel() {

    /**
     * Starts false and is set true by either fetch when isAnnualPrice holds. It is never reset to
     * false here.
     */
    private val _isAnnualPremium = MutableLiveData(false)
    val isAnnualPremium: LiveData<Boolean> = _isAnnualPremium

    private val _isPremium = MutableLiveData(false)
    val isPremium: LiveData<Boolean> = _isPremium

    private val _errorMessage = MutableLiveData<Event<String>>()
    val errorMessage: LiveData<Event<String>> = _errorMessage

    /**
     * Filled only by getPackages, and only in the non-annual case; a null fetch result becomes an
     * empty list.
     */
    private val _packagesList = MutableLiveData<Event<List<Package>>>()
    val packagesList: LiveData<Event<List<Package>>> = _packagesList

    private val _premiumPackagesList = MutableLiveData<Event<List<Package>>>()
    val premiumPackagesList: LiveData<Event<List<Package>>> = _premiumPackagesList

    /**
     * Unlike the Event-wrapped lists, this holds the latest raw value, which may be null.
     */
    private val _melvolioPremium = MutableLiveData<List<Package>?>()
    val melvolioPremium: LiveData<List<Package>?> = _melvolioPremium

    private val _annualPackageList = MutableLiveData<Event<List<Package>>>()
    val annualPackageList: LiveData<Event<List<Package>>> = _annualPackageList

    private val _showPremiumUI = MutableLiveData<Event<Unit>>()
    val showPremiumUI: MutableLiveData<Event<Unit>> = _showPremiumUI

    val userProfile: LiveData<UserProfileData> = observeUserProfileUseCase()

    private val _getSubsReportResponse = MutableLiveData<CoreApiResponseBody?>()
    val getSubsReportResponse: LiveData<CoreApiResponseBody?> = _getSubsReportResponse

    /**
     * Runs before any fetch can start, so isAnnualPrice already sees the stored premium flag.
     */
    init {
        val isPremium = preferenceStorage.isPremium
        _isPremium.value = isPremium
        if (isPremium) {
            _showPremiumUI.value = Event(Unit)
        }
    }

    private fun getPackages(offerId: String) {
        viewModelScope.launch {
            val packages = inAppManager.getSubProductDetailsSuspend(offerId)
            // In the annual case this fetch's packages are dropped and only the flag is set.
            if (isAnnualPrice()) {
                _isAnnualPremium.value = true
            } else {
                // postValue delivers on a later main-thread pass, while the annual branches of
                // getPremiumPackages set their values at once.
                _packagesList.postValue(Event(packages ?: emptyList()))
            }
        }
    }

    /**
     * Unlike getPackages, the annual branch publishes the fetched list as well, through
     * annualPackageList.
     */
    private fun getPremiumPackages(premiumOfferId: String) {
        viewModelScope.launch {
            val packages = inAppManager.getSubProductDetailsSuspend(premiumOfferId)
            if (isAnnualPrice()) {
                _isAnnualPremium.value = true
                _annualPackageList.value = Event(packages ?: emptyList())
            } else {
                _premiumPackagesList.postValue(Event(packages ?: emptyList()))
            }
        }
    }

    /**
     * Both conditions must hold. For example, premiumType 1 with a stored premium flag gives true,
     * while premiumType 2, a null profile, or premiumType 1 with premium false gives false.
     */
    private fun isAnnualPrice(): Boolean {
        val userProfile = preferenceStorage.userProfile
        val premiumType = userProfile?.premiumType
        if (premiumType == 1) {
            if (_isPremium.value == true) {
                return true
            }
        }
        return false
    }

    /**
     * The two package fetches run as separate coroutines and can finish in either order.
     * loadMelvolioPremium runs without waiting for either.
     */
    fun getPayments(offerId: String, premiumOfferId: String) {
        getPackages(offerId)
        getPremiumPackages(premiumOfferId)
        loadMelvolioPremium()
    }

    fun setEvent(event: String) {
        firebaseAnalyticsHelper.socialEvents(event)
    }

    private fun loadMelvolioPremium() {

        // Social premium users get the "MelvolioSocialPlusMain" offering; everyone else gets
        // "MainSubsDrawer".
        val packageName = if (preferenceStorage.isSocialPremium) {
            "MelvolioSocialPlusMain"
        } else {
            "MainSubsDrawer"
        }

        inAppManager.getSubProductDetails(packageName)
        // melvolioPremium takes whatever inAppManager.revCatPackages holds right after the call.
        // The call's own result is not used.
        val revCatPackages = inAppManager.revCatPackages
        // setValue must run on the main thread, so getPayments has to be called from there.
        _melvolioPremium.value = revCatPackages
    }
}
