/*
 * Backs a welcome paywall screen. On creation it marks the screen as shown in preferences, then
 * loads monthly packages and posts each as a one-shot event. A button click picks the premium or
 * regular package and re-posts it as a purchase event. The pick depends on the stored premium flag
 * and a checkbox. After a purchase, reportSub sends a report; on success it flags the user and
 * posts a success event.
 */
package com.melvolio.app.social.ui.welcome.whatsNew

import timber.log.Timber

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.melvolio.app.data.Event
import com.melvolio.app.data.PreferenceStorage
import com.melvolio.app.manager.InAppManager
import com.melvolio.app.social.domain.SuspendSubscriptionReportUseCase
import com.melvolio.app.util.analytics.FirebaseAnalyticsHelper
import com.revenuecat.purchases.CustomerInfo
import com.revenuecat.purchases.Package
import com.revenuecat.purchases.PackageType
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class WhatsNewViewModel(
    private val preferenceStorage: PreferenceStorage,
    private val firebaseAnalyticsHelper: FirebaseAnalyticsHelper,
    val inAppManager: InAppManager,
    private val subscriptionReportUseCase: SuspendSubscriptionReportUseCase,

) : ViewModel() {

    // Events
    private val _dismissEvent = MutableLiveData<Event<Unit>>()
    val dismissEvent: LiveData<Event<Unit>> get() = _dismissEvent

    private val _isPremium = MutableLiveData<Boolean>()
    val isPremium: MutableLiveData<Boolean>
        get() = _isPremium

    private val _regularPackage = MutableLiveData<Event<Package>>()
    val regularPackage: LiveData<Event<Package>> get() = _regularPackage

    private val _purchaseEvent = MutableLiveData<Event<Package>>()
    val purchaseEvent: LiveData<Event<Package>> get() = _purchaseEvent

    private val _premiumPackage = MutableLiveData<Event<Package>>()
    val premiumPackage: LiveData<Event<Package>> get() = _premiumPackage

    private val _onSuccessPurchased = MutableLiveData<Event<Unit>>()
    val onSuccessPurchased: LiveData<Event<Unit>> get() = _onSuccessPurchased

    /**
     * Checkbox state, true by default, so the premium package is bought unless the user unticks
     * it; reportSub also passes it into the report.
     */
    private val _isChecked = MutableLiveData<Boolean>(true)

    init {
        initializeState()
        fetchPackages()
    }

    /**
     * Premium users load only the premium package; others load both, so the checkbox can switch
     * between them. An exception is caught inside the coroutine, leaving the package events unset.
     */
    private fun fetchPackages() {
        viewModelScope.launch {
            try {
                if (preferenceStorage.isPremium) {
                    fetchPremiumPackages()
                } else {
                    fetchPremiumPackages()
                    fetchRegularPackages()
                }
            } catch (e: Exception) {
            }
        }
    }

    /**
     * Requests the premium product group, then takes the first MONTHLY entry of revCatPackages;
     * with no match nothing is posted and a premium purchase click does nothing.
     */
    private fun fetchPremiumPackages() {
        inAppManager.getSubProductDetails("SocialPlusMelvolioPremiumWelcome")
        val trialPackage = inAppManager.revCatPackages.firstOrNull {
            it.packageType == PackageType.MONTHLY
        }
        if (trialPackage != null) {
            _premiumPackage.postValue(Event(trialPackage))
        }
    }

    private fun fetchRegularPackages() {
        inAppManager.getSubProductDetails("SocialPlusWelcome")
        val regularPackage = inAppManager.revCatPackages.firstOrNull {
            it.packageType == PackageType.MONTHLY
        }
        if (regularPackage != null) {
            _regularPackage.postValue(Event(regularPackage))
        }
    }

    private fun initializeState() {
        preferenceStorage.isSocialWhatsNewShown = true
        preferenceStorage.setSocialWhatsNewShownVersion("967")
        // Uses setValue, which LiveData only allows on the main thread.
        _isPremium.value = preferenceStorage.isPremium

    }

    /**
     * Example: a non-premium user with the box unticked gets the regular package; ticked, or a
     * premium user, gets the premium one. If that package has not been delivered yet, the click
     * only logs the analytics event.
     */
    fun onButtonClicked() {
        firebaseAnalyticsHelper.socialEvents("SocialWelcomePaywallButtonClick")

        if (preferenceStorage.isPremium) {
            _premiumPackage.value?.peekContent()?.let {
                _purchaseEvent.postValue(Event(it))
            }
        } else {
            when (_isChecked.value) {
                true -> {
                    _premiumPackage.value?.peekContent()?.let {
                        _purchaseEvent.postValue(Event(it))
                    }
                }
                else -> {
                    _regularPackage.value?.peekContent()?.let {
                        _purchaseEvent.postValue(Event(it))
                    }
                }
            }
        }
    }

    fun onDismiss() {
        _dismissEvent.postValue(Event(Unit))
    }

    fun reportSub(
        tag: String?,
        sku: CustomerInfo,
        pkg: Package?,
        purchaseToken: String?
    ) {
      // An unset checkbox counts as false here.
      val subscriptionReportParam =  inAppManager.subscriptionSuccessReport(
            tag,
            sku,
            pkg,
            purchaseToken,
            _isChecked.value == true
        )
        // A null parameter skips reporting. Otherwise the flow is collected in viewModelScope and
        // stops when the ViewModel is cleared; each true emission sets the social premium flag and
        // posts onSuccessPurchased.
        if (subscriptionReportParam != null) {
            subscriptionReportUseCase(
               subscriptionReportParam
            )
                .onEach { isSuccess ->
                    if (isSuccess) {
                        preferenceStorage.isSocialPremium = true
                        _onSuccessPurchased.postValue(Event(Unit))
                    } else {
                        Timber.d("")
                    }
                }
                .launchIn(viewModelScope)
        }
    }

    fun setChecked(boolean: Boolean) {
        // Uses setValue, so callers must be on the main thread.
        _isChecked.value = boolean
    }
}
