/*
 * Runs the account jobs against the REST server: editing the profile, the settings actions, a
 * purchase and the paywall. Each test signs in with its own address before its first call. Use
 * cases return flows, and each test takes only the first value with runBlocking and first(). The
 * results are checked both through the use cases and straight from the service. Billing is checked
 * through a Recorder that counts which SubscriptionInterfaces callbacks fire.
 */
package com.melvolio.app.ui.profile

import android.app.Activity
import android.app.Application
import com.melvolio.app.data.RestApiRule
import com.melvolio.app.data.RestApiRule.Companion.await
import com.melvolio.app.data.api.ApiSuccessResponse
import com.melvolio.app.data.repository.CoreUserRepository
import com.melvolio.app.data.repository.SubsAddLimitRepository
import com.melvolio.app.data.repository.SubsPackageRepository
import com.melvolio.app.data.repository.SubsPaywallRepository
import com.melvolio.app.domain.FaqUseCase
import com.melvolio.app.domain.LogoutUseCase
import com.melvolio.app.domain.coreUseCase.CoreUpdateProfileUseCase
import com.melvolio.app.domain.coreUseCase.SubsAddLimitUseCase
import com.melvolio.app.domain.SubsPackageUseCase
import com.melvolio.app.domain.coreUseCase.SubsPaywallUseCase
import com.melvolio.app.domain.coreUseCase.UserProfileUseCase
import com.melvolio.app.domain.login.MagicLoginUseCase
import com.melvolio.app.domain.user.ContactFormUseCase
import com.melvolio.app.domain.user.UpdateLanguageUseCase
import com.melvolio.app.manager.InAppManager
import com.melvolio.app.model.api.UserResponse
import com.melvolio.app.model.coreApi.UpdateUserParameters
import com.melvolio.app.ui.settings.SettingsViewModel
import com.melvolio.app.ui.subs.SubsPaywallViewModel
import com.melvolio.app.util.Resource
import com.melvolio.app.util.SubscriptionInterfaces
import com.melvolio.app.util.analytics.FirebaseAnalyticsHelper
import com.melvolio.app.util.enums.Language
import com.melvolio.app.widget.LoadingDialogView
import com.revenuecat.purchases.CustomerInfo
import com.revenuecat.purchases.Package
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The account jobs through the calls the profile edit, settings, store and paywall screens make
 * (CoreMainViewModel's use cases, SettingsViewModel, SubsPaywallViewModel, InAppManager), against
 * the replacement REST server; billing is RevenueCat, never configured here, so it answers unpaid.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AccountFlowTest {

    @get:Rule
    val api = RestApiRule()

    /**
     * A getter, so each use of users builds a new CoreUserRepository; all of them share the rule's
     * coreService.
     */
    private val users get() = CoreUserRepository(api.coreService, api.networkUtils)

    /**
     * Reads the profile straight from the service, with no use case in between. Any answer other
     * than ApiSuccessResponse makes the cast throw and fails the test.
     */
    private fun userMe(): UserResponse =
        (api.service.getUserDeatil("").await() as ApiSuccessResponse<UserResponse>).body

    /**
     * Only the name and birth date change between calls; the surname, "21:05" and 0 stay fixed,
     * and the other fields are null.
     */
    private fun profile(name: String, birthdate: String) =
        UpdateUserParameters(name, "Demir", null, birthdate, null, null, null, "21:05", null, 0, null)

    @Test
    fun anEditedProfileIsSavedAndShownAgainButABadDateIsRefused() = runBlocking {
        api.signIn("edit@example.com")
        val update = CoreUpdateProfileUseCase(users)
        // The first value the flow emits must already be Success, or the assertion fails.
        assertTrue(update(profile("Ayla", "12/05/1990")).first() is Resource.Success)

        val shown = UserProfileUseCase(users)().first() as Resource.Success
        assertEquals("Ayla", shown.data?.data?.name)
        assertEquals("12/05/1990", shown.data?.data?.birthdate)
        // The same name is also read back from the raw service call, not only through the use
        // case.
        assertEquals("Ayla", userMe().data.profile.name)

        // The server answers a bad date with an error flag and keeps what it had.
        assertEquals("error", (update(profile("Selin", "12.05.1990")).first() as Resource.Success).data?.flag)
        assertEquals("Ayla", userMe().data.profile.name)
        assertEquals("12/05/1990", userMe().data.profile.birthdate)
    }

    /**
     * Each use case gets its own repository from the users getter, and the contact form also reads
     * the preferences set in the test.
     */
    private fun settings() = SettingsViewModel(
        api.preferences, LoadingDialogView(), UpdateLanguageUseCase(users), ContactFormUseCase(users, api.preferences),
        FaqUseCase(users), LogoutUseCase(users), MagicLoginUseCase(users)
    )

    @Test
    fun settingsChangeTheLanguageSendContactUsAndLogOut() = runBlocking {
        api.signIn("settings@example.com")
        // As the main screen stores it from user/update/device; the contact form needs it.
        api.preferences.deviceId = "device-settings"
        val settings = settings()
        settings.updateLanguage(Language.EN.codeId)
        assertNotNull(settings.updateLanguageResponse.await())

        // The device field and the "1" are sent as they stand; success depends on the deviceId set
        // above.
        settings.supportContact("Ayla", "settings@example.com", "The app is lovely", "Other", "1", "maker#model", null)
        assertEquals("success", settings.contactResponse.await().flag)

        settings.logout()
        // The test waits for the logout answer before asking for the profile, so the check below
        // runs after the session has ended.
        settings.logoutResponse.await()
        // The session ended on the server: the profile is no longer given to this key.
        val after = UserProfileUseCase(users)().first() as Resource.Success
        assertEquals("error", after.data?.flag)
        assertEquals(null, after.data?.data)
    }

    /**
     * Every success-type callback (onSuccess, onSuccessReport, restorePurchase) adds to paid, so
     * paid = 0 shows that none of them fired; failed counts onFail calls.
     */
    private class Recorder : SubscriptionInterfaces {
        var failed = 0
        var paid = 0
        override fun onFail() { failed++ }
        override fun onSuccess(firstValue: String, secondValue: String) { paid++ }
        override fun onSuccessReport(firstValue: String?, secondValue: String?, customerInfo: CustomerInfo, purchasedPackage: Package?) { paid++ }
        override fun restorePurchase() { paid++ }
    }

    /**
     * A full lifecycle setup gives the purchase call a resumed Activity to start from.
     */
    private fun activity(): Activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    @Test
    fun buyingThroughTheBillingStandInEndsUnpaid() {
        api.signIn("store@example.com")
        val inApp = InAppManager(api.preferences, FirebaseAnalyticsHelper(RuntimeEnvironment.getApplication(), api.preferences))
        val recorder = Recorder()
        // firstOrNull passes null when no package has been loaded. The test expects exactly one
        // onFail and no success callback in either case.
        inApp.purchaseProductSub(inApp.revCatPackages.firstOrNull(), recorder, activity())
        assertEquals(1, recorder.failed)
        assertEquals(0, recorder.paid)
        assertFalse(api.preferences.isPremium)
    }

    @Test
    fun thePaywallListsItsOfferingAndWhatItSellsStaysClosedUnpaid() = runBlocking {
        api.signIn("paywall@example.com")
        val paywall = SubsPaywallViewModel(SubsPaywallUseCase(SubsPaywallRepository(api.coreService)), SubsPackageUseCase(SubsPackageRepository(api.coreService)))
        paywall.getSubsPackage()
        // data is read without a null check, so a response without data throws here.
        assertEquals("default", paywall.subsPackageResponse.await().data.activeOfferingId)
        // The gold popup's PURCHASE mode: the extra package is only added for a paid subscription.
        val limit = SubsAddLimitUseCase(SubsAddLimitRepository(api.coreService))("kahve").first() as Resource.Success
        assertEquals("error", limit.data?.flag)
        assertFalse(api.preferences.isPremium)
    }
}
