/*
 * Checks CoreMainViewModel's wallet refresh against the rule's REST server, on a plain Application
 * so that the app's own startup does not run. viewModel() wires every use case and repository by
 * hand onto the rule's core service, network utils and preferences. It then passes them to the
 * generated factory's newInstance in that method's parameter order. remoteConfig() supplies the
 * one Firebase app the remote config data source needs. The test signs in first, then requests the
 * wallet, awaits the view model's response and compares it with what the preferences stored.
 */
package com.melvolio.app.ui.main

import android.app.Application
import android.content.pm.ServiceInfo
import android.os.Bundle
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.melvolio.app.data.RestApiRule
import com.melvolio.app.data.RestApiRule.Companion.await
import com.melvolio.app.data.config.FirebaseRemoteConfigDataSource
import com.melvolio.app.data.repository.CoreAvailabilityRepository
import com.melvolio.app.data.repository.CoreLandingRepository
import com.melvolio.app.data.repository.CoreLocationRepository
import com.melvolio.app.data.repository.CoreUserRepository
import com.melvolio.app.data.repository.DeviceAccountRepository
import com.melvolio.app.data.repository.GoldConvertRepository
import com.melvolio.app.data.repository.LogsRepository
import com.melvolio.app.data.repository.SubsAddLimitRepository
import com.melvolio.app.data.repository.SystemAppDefaultRepository
import com.melvolio.app.di.CoroutinesModule_ProvidesIoDispatcherFactory
import com.melvolio.app.di.DataModule
import com.melvolio.app.domain.DeviceAccountUseCase
import com.melvolio.app.domain.GoldConvertUseCase
import com.melvolio.app.domain.ObserveAvailabilityUseCase
import com.melvolio.app.domain.ObserveProductsIsEnabledUseCase
import com.melvolio.app.domain.ObserveUserWalletUseCase
import com.melvolio.app.domain.coreUseCase.CoreAvailabilityUseCase
import com.melvolio.app.domain.coreUseCase.CoreLandingUseCase
import com.melvolio.app.domain.coreUseCase.CoreLocationUseCase
import com.melvolio.app.domain.coreUseCase.CoreUpdateProfileUseCase
import com.melvolio.app.domain.coreUseCase.CoreUserCreditFreeUseCase
import com.melvolio.app.domain.coreUseCase.SubsAddLimitUseCase
import com.melvolio.app.domain.coreUseCase.UserConfigUseCase
import com.melvolio.app.domain.coreUseCase.UserDeleteUseCase
import com.melvolio.app.domain.coreUseCase.UserFortunesUseCase
import com.melvolio.app.domain.coreUseCase.UserPreferencesUseCase
import com.melvolio.app.domain.coreUseCase.UserProfileUseCase
import com.melvolio.app.domain.coreUseCase.UserSettingsUpdateUseCase
import com.melvolio.app.domain.coreUseCase.UserSettingsUseCase
import com.melvolio.app.domain.coreUseCase.UserSliderUseCase
import com.melvolio.app.domain.coreUseCase.UserWalletUseCase
import com.melvolio.app.domain.fortune.SystemAppDefaultUseCase
import com.melvolio.app.domain.login.LoginTokenUseCase
import com.melvolio.app.domain.logs.LogsUseCase
import com.melvolio.app.domain.user.ObserveUserPreferencesUseCase
import com.melvolio.app.domain.user.ObserveUserProfileUseCase
import com.melvolio.app.domain.user.TokenUseCase
import com.melvolio.app.domain.user.UpdateDeviceCheckUseCase
import com.melvolio.app.manager.CreditManager
import com.melvolio.app.util.analytics.FirebaseAnalyticsHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The main screens' shared view model, built as its Dagger factory builds it, against the
 * replacement REST server.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CoreMainViewModelTest {

    @get:Rule
    val api = RestApiRule()

    /** Remote config as its registrar (merged manifest) starts it, on an app of its own. */
    private fun remoteConfig(app: Application): FirebaseRemoteConfig {
        // Reuses the "shell" app if an earlier call already created it, because
        // FirebaseApp.initializeApp throws when the name is already taken.
        val named = FirebaseApp.getApps(app).firstOrNull { it.name == "shell" } ?: run {
            // Firebase finds its component registrars through meta-data on the
            // ComponentDiscoveryService entry. With a plain Application that entry is built here,
            // naming installations, A/B testing and remote config.
            val discovery = ServiceInfo().apply {
                packageName = app.packageName
                name = "com.google.firebase.components.ComponentDiscoveryService"
                metaData = Bundle().apply {
                    // Each key is "com.google.firebase.components:" followed by a registrar class,
                    // with ComponentRegistrar as its value, the form discovery reads.
                    listOf(
                        "com.google.firebase.installations.FirebaseInstallationsRegistrar",
                        "com.google.firebase.abt.component.AbtRegistrar",
                        "com.google.firebase.remoteconfig.RemoteConfigRegistrar"
                    ).forEach { putString("com.google.firebase.components:$it", "com.google.firebase.components.ComponentRegistrar") }
                }
            }
            // This must come before initializeApp, which reads the registrars when the app is
            // created.
            shadowOf(app.packageManager).addOrUpdateService(discovery)
            // A named app sits beside any default app, and the lookup above finds it by this name.
            FirebaseApp.initializeApp(
                app,
                FirebaseOptions.Builder().setApplicationId("1:1:android:1").setApiKey("test-key").setProjectId("test").build(),
                "shell"
            )
        }
        // Only the listed RemoteConfigRegistrar makes this component available on the named app.
        return FirebaseRemoteConfig.getInstance(named)
    }

    private fun viewModel(): CoreMainViewModel {
        val app = RuntimeEnvironment.getApplication()
        val core = api.coreService
        val prefs = api.preferences
        // One user repository backs all the user use cases below.
        val users = CoreUserRepository(core, api.networkUtils)
        // The same analytics helper goes to both the view model and the in-app manager.
        val analytics = FirebaseAnalyticsHelper(app, prefs)
        // The arguments follow newInstance's parameter order, one per constructor parameter of the
        // view model.
        return CoreMainViewModel_Factory.newInstance(
            LogsUseCase(LogsRepository(core, api.networkUtils)), SystemAppDefaultUseCase(SystemAppDefaultRepository(core)),
            TokenUseCase(users), GoldConvertUseCase(GoldConvertRepository(core)), UpdateDeviceCheckUseCase(users),
            UserSliderUseCase(users), SubsAddLimitUseCase(SubsAddLimitRepository(core)), CoreUpdateProfileUseCase(users),
            DeviceAccountUseCase(DeviceAccountRepository(core)), UserSettingsUpdateUseCase(users), UserSettingsUseCase(users),
            UserWalletUseCase(users), UserFortunesUseCase(users), UserPreferencesUseCase(users), UserConfigUseCase(users),
            UserProfileUseCase(users), CoreAvailabilityUseCase(CoreAvailabilityRepository(core)),
            CoreLandingUseCase(CoreLandingRepository(core)), CoreUserCreditFreeUseCase(users),
            CoreLocationUseCase(CoreLocationRepository(core)), UserDeleteUseCase(users), LoginTokenUseCase(users, prefs),
            prefs, DataModule().providesLoadingDialogView(), CreditManager(prefs), analytics,
            FirebaseRemoteConfigDataSource(remoteConfig(app), CoroutinesModule_ProvidesIoDispatcherFactory.providesIoDispatcher()),
            DataModule().provideInAppManager(prefs, analytics),
            ObserveUserPreferencesUseCase(prefs), ObserveAvailabilityUseCase(prefs), ObserveProductsIsEnabledUseCase(prefs),
            ObserveUserWalletUseCase(prefs), ObserveUserProfileUseCase(prefs)
        )
    }

    @Test
    fun theWalletRefreshKeepsTheGoldAndRemainingTimeOnTheDevice() {
        // Signs in before the view model is built, so it starts from a signed-in user's
        // preferences.
        api.signIn("wallet@example.com")
        val vm = viewModel()

        // Starts the request; await then blocks until userWalletResponse holds a value.
        vm.getUserWallet()
        val wallet = vm.userWalletResponse.await().data!!

        // Requiring gold first keeps the equality below from passing on 0 equals 0 when nothing
        // was stored.
        assertTrue(api.preferences.totalCredits > 0f)
        // totalCredits is a Float and totalGolds a Double, so the gold is converted and compared
        // with no tolerance.
        assertEquals(wallet.wallet!!.totalGolds.toFloat(), api.preferences.totalCredits, 0f)
        assertEquals(wallet.wallet!!.totalGolds, api.preferences.userWallet!!.totalGolds, 0.0)
        assertEquals(wallet.settings.remainingTime, api.preferences.remainingTime)
        // A cache time above zero shows the remaining time was stamped when it was stored.
        assertTrue(api.preferences.kalanSureCacheTime > 0)
    }
}
