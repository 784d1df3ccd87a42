/*
 * Holds the main screen's shared state and routes navigation requests from callers to observers
 * through private event emitters. The rest of the screen state lives in LiveData fields. It also
 * decides whether banner ads, interstitial ads and the timed interstitial popup may show,
 * combining values from firebaseRemoteConfigDataSource with the user's sign-in state and level in
 * preferenceStorage. Creating it starts a remote-config refresh in viewModelScope. The ad checks
 * read the data source each time they are called, so their answers follow whatever config it holds
 * at that moment.
 */
package com.melvolio.app.ui.main

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.melvolio.app.data.PreferenceStorage
import com.melvolio.app.data.config.FirebaseRemoteConfigDataSource
import com.melvolio.app.domain.RefreshRemoteConfigUseCase
import com.melvolio.app.manager.AdsManager
import com.melvolio.app.manager.CreditManager
import com.melvolio.app.manager.InAppManager
import com.melvolio.app.social.util.SocialDataManager
import com.melvolio.app.util.differenceOfDays
import com.melvolio.app.util.analytics.FirebaseAnalyticsHelper
import com.melvolio.app.util.enums.PageAdType
import com.melvolio.app.util.enums.UserTypes
import com.melvolio.app.widget.LoadingDialogView

import com.zhuinden.eventemitter.EventEmitter
import com.zhuinden.eventemitter.EventSource

import kotlinx.coroutines.launch
import com.melvolio.app.model.coreApi.CustomReklamData
import com.melvolio.app.util.enums.ProductType

class MainViewModel(
    val refreshRemoteConfigUseCase: RefreshRemoteConfigUseCase,
    val firebaseRemoteConfigDataSource: FirebaseRemoteConfigDataSource,
    var preferenceStorage: PreferenceStorage,
    val loadingDialogView: LoadingDialogView,
    var inAppManager: InAppManager,
    var firebaseAnalyticsHelper: FirebaseAnalyticsHelper,
    var creditManager: CreditManager,
    val adsManager: AdsManager,
    var socialDataManager: SocialDataManager,
) : ViewModel() {

    /**
     * Each emitter is private and only its EventSource is public, so observers can subscribe but
     * only the navigateTo methods below can push events.
     */
    private val _navigateToFortuneEvent = EventEmitter<String>()
    val navigateToFortuneEvent: EventSource<String> get() = _navigateToFortuneEvent

    private val _navigateToHeaderEvent = EventEmitter<Boolean>()
    val navigateToHeaderEvent: EventSource<Boolean> get() = _navigateToHeaderEvent

    private val _navigateToHeaderAllEvent = EventEmitter<Boolean>()
    val navigateToHeaderAllEvent: EventSource<Boolean> get() = _navigateToHeaderAllEvent

    private val _navigateToBottom= EventEmitter<Boolean>()
    val navigateToBottom: EventSource<Boolean> get() = _navigateToBottom

    private val _navigateToFortuneCategory= EventEmitter<String>()
    val navigateToFortuneCategory: EventSource<String> get() = _navigateToFortuneCategory

    private val _navigateToUnreadCountEvent= EventEmitter<Int>()
    val navigateToUnreadCountEvent: EventSource<Int> get() = _navigateToUnreadCountEvent

    /**
     * Unlike the emitters, this is plain LiveData. It keeps its last value and hands it again to
     * every newly attached observer.
     */
    var navigateToRefreshFortunes = MutableLiveData<Boolean>()

    private val _navigateToHeaderImage = EventEmitter<Boolean>()
    val navigateToHeaderImage: EventSource<Boolean> get() = _navigateToHeaderImage

    var imageFile = arrayListOf<String>()
    var imageFileScore = arrayListOf<Float>()

    /**
     * Returns true once the days counted by differenceOfDays since the stored timestamp reach the
     * remote threshold. For example, a popup shown 3 days ago passes with a threshold of 2 but not
     * 5. Nothing here updates the stored timestamp.
     */
    fun checkIsShowInterstitialPopup() : Boolean{
        val lastTime = preferenceStorage.lastTimeShowsubsTriggerQhomeIntersititial
        val day = firebaseRemoteConfigDataSource.homeInterstitialPremiumTriggerSheet()
        return (differenceOfDays(lastTime) >= day)
    }

    /**
     * The result of the use case is discarded and construction does not wait for it. The coroutine
     * is cancelled with viewModelScope when the view model is cleared.
     */
    init {
        // Refresh the remote config as soon as the view model is created
        viewModelScope.launch { refreshRemoteConfigUseCase(Unit) }
    }

    /**
     * Only delegates to inAppManager and returns nothing, so any result must come through
     * inAppManager itself.
     */
    fun getCurrentSubscriptionInfo() {
        inAppManager.getCurrentSubscriptionInfo()
    }

    fun navigateToBottom(isActive: Boolean) {
        _navigateToBottom.emit(isActive)
    }

    fun navigateToFortune(deeplink: String) {
        _navigateToFortuneEvent.emit(deeplink)
    }

    fun navigateToFortuneCategory(page: String) {
        _navigateToFortuneCategory.emit(page)
    }

    fun navigateToHeader(isActive: Boolean) {
        _navigateToHeaderEvent.emit(isActive)
    }

    fun navigateToHeaderAll(isActive: Boolean) {
        _navigateToHeaderAllEvent.emit(isActive)
    }

    fun navigateToHeaderImage(isActive: Boolean) {
        _navigateToHeaderImage.emit(isActive)
    }

    fun navigateToUnreadCount(isActive: Int) {
        _navigateToUnreadCountEvent.emit(isActive)
    }

    /**
     * Returns false whenever bannerControl is missing, the user is not signed in, or the stored
     * level is anything other than FREEMIUM. In those cases the page type is never consulted. The
     * trailing == true turns the null from a missing bannerControl into false.
     */
    fun isPageAdActive(type: PageAdType?): Boolean =
        firebaseRemoteConfigDataSource.bannerControl?.let { bannerControl ->
            if (!preferenceStorage.isUserSignedIn) {
                false
            } else if (preferenceStorage.userLevel != UserTypes.FREEMIUM.value) {
                false
            } else {
                // A missing per-page flag becomes false through the elvis operator, as do a null
                // type and any unlisted type. MotivationalView, BirthChartView and QuestionView
                // skip the config and are true for every signed-in freemium user.
                // ReadingConfirmView and FortuneSendView share one flag. For example, HomePageView
                // with bannerControl.home null gives false.
                when (type) {
                    PageAdType.HomePageView -> bannerControl.home
                    PageAdType.ContactUsView -> bannerControl.contactUs
                    PageAdType.MyReadingsView -> bannerControl.myReadings
                    PageAdType.ProfileView -> bannerControl.profile
                    PageAdType.ReadingConfirmView, PageAdType.FortuneSendView -> bannerControl.sendReadingCompleted
                    PageAdType.SettingsView -> bannerControl.settings
                    PageAdType.ReadingDetailView -> bannerControl.readingDetail
                    PageAdType.LambaCiniView -> bannerControl.genie
                    PageAdType.AstroView -> bannerControl.horoscope
                    PageAdType.PaylasKazanView -> bannerControl.paylasKazan
                    PageAdType.NotificationView -> bannerControl.notifications
                    PageAdType.HelperView -> bannerControl.helpCenter
                    PageAdType.QnaCompletedView -> bannerControl.qnaCompleted
                    PageAdType.MotivationalView -> true
                    PageAdType.BirthChartView -> true
                    PageAdType.QuestionView -> true
                    PageAdType.SocialBannerHomeView -> bannerControl.socialHome
                    PageAdType.SocialBannerRequestView -> bannerControl.socialMessageRequests
                    else -> false
                } ?: false
            }
        } == true


    /**
     * Same shape as isPageAdActive, but with no sign-in check, so a signed-out user whose stored
     * level is FREEMIUM can still qualify. No page here is forced to true, and types not listed,
     * including NotificationView and HelperView, return false.
     */
    fun isPageAdInterstitialActive(type: PageAdType?): Boolean =
        firebaseRemoteConfigDataSource.interstitialControl?.let { interstitialControl ->
             if (preferenceStorage.userLevel != UserTypes.FREEMIUM.value) {
                false
            } else {
                when (type) {
                    PageAdType.HomePageView -> interstitialControl.home
                    PageAdType.ContactUsView -> interstitialControl.contactUs
                    PageAdType.MyReadingsView -> interstitialControl.myReadings
                    PageAdType.ProfileView -> interstitialControl.profile
                    PageAdType.ReadingConfirmView, PageAdType.FortuneSendView -> interstitialControl.sendReadingCompleted
                    PageAdType.SettingsView -> interstitialControl.settings
                    PageAdType.ReadingDetailView -> interstitialControl.readingDetail
                    PageAdType.LambaCiniView -> interstitialControl.genie
                    PageAdType.AstroView -> interstitialControl.horoscope
                    PageAdType.PaylasKazanView -> interstitialControl.paylasKazan
                    PageAdType.QnaCompletedView -> interstitialControl.qnaCompleted
                    PageAdType.SocialInterstitialInboxView -> interstitialControl.socialInbox
                    else -> false
                } ?: false
            }
        } == true

    /**
     * Only ever sets the flag to true when the remote offer is active. An inactive or missing
     * offer leaves the stored value as it was rather than clearing it.
     */
    fun setIsShowPaywall() {
        val data = firebaseRemoteConfigDataSource.countDownPremiumOffer()
        if (data?.isActive == true) preferenceStorage.isShowPaywall = true
    }

    val deeplinkTitle = MutableLiveData<String?>()
    val rewardedControl = MutableLiveData<Any>()

    var waitingFortuneCounte = MutableLiveData<Int>()
    var waitingFortuneID = MutableLiveData<String?>()

    var waitingFortuneReadingCounter = MutableLiveData<Int>()
    var waitingFortuneReadingID = MutableLiveData<String?>()

    var customAd = MutableLiveData<CustomReklamData?>()

    var navigateToSpeed = MutableLiveData<Any>()
    var navigateToHomeInterstitial = MutableLiveData<Any>()

    /**
     * A MediatorLiveData with no sources added in this class, exposed read-only as errorMessage.
     */
    private val _isError = MediatorLiveData<String>()
    val errorMessage: LiveData<String> get() = _isError

    var fortuneSendType = MutableLiveData<ProductType>()

    /** Whether the device is online, as the main screen last saw it. */
    val networkConnection = MutableLiveData<Boolean>()

    /**
     * Uses the value setter, which LiveData only allows on the main thread. Background callers
     * would need postValue instead.
     */
    fun setNetworkConnection(isConnected: Boolean) {
        networkConnection.value = isConnected
    }

}
