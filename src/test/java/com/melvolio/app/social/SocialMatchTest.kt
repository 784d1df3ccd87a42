/*
 * Exercises social registration, core login, Kismet generation, the social paywall and group
 * members through view models and use cases built by hand from AppModule, all talking to
 * SocialTestServer. The preference storage is the shared state: join and registration leave the
 * social key there, and users() and matches() build a new repository on each call. Tests therefore
 * register first and only then build the view models that use those repositories. Each test awaits
 * LiveData events or use-case results instead of looking at screens.
 */
package com.melvolio.app.social

import android.app.Application
import com.melvolio.app.social.domain.home.GetPeopleGroupMemberListUseCase
import com.melvolio.app.social.domain.user.filters.GetFilterUseCase
import com.melvolio.app.social.model.api.user.Register
import com.melvolio.app.social.model.api.user.UserAttributes
import com.melvolio.app.social.model.api.user.UserInfo
import com.melvolio.app.social.ui.home.match.members.GroupMemberViewModel
import org.junit.Assert.assertTrue
import android.app.Activity
import android.os.Looper
import com.melvolio.app.domain.user.ObserveUserProfileUseCase
import com.melvolio.app.manager.InAppManager
import com.melvolio.app.social.ui.home.match.kismet.paywall.SocialPaywallViewModel
import com.melvolio.app.util.SubscriptionInterfaces
import com.revenuecat.purchases.CustomerInfo
import com.revenuecat.purchases.Package
import com.revenuecat.purchases.Purchases
import com.revenuecat.purchases.PurchasesConfiguration
import org.junit.Assert.assertFalse
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import androidx.lifecycle.SavedStateHandle
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.melvolio.app.R
import com.melvolio.app.data.RestApiRule
import com.melvolio.app.data.SharedPreferenceStorage
import com.melvolio.app.data.config.FirebaseRemoteConfigDataSource
import com.melvolio.app.data.repository.CoreUserRepository
import com.melvolio.app.di.AppModule
import com.melvolio.app.model.coreApi.UpdateUserParameters
import com.melvolio.app.social.data.repository.core.CoreLoginRepository
import com.melvolio.app.social.data.repository.friends.DefaultMatchRepository
import com.melvolio.app.social.data.repository.user.DefaultSocialUserRepository
import com.melvolio.app.social.domain.home.GenerateDreamPartnerUseCase
import com.melvolio.app.social.domain.home.GetDreamPartnerListUseCase
import com.melvolio.app.social.domain.home.GetGroupCardsListUseCase
import com.melvolio.app.social.domain.user.profile.GetProfileParameters
import com.melvolio.app.social.domain.user.profile.GetProfileUseCase
import com.melvolio.app.social.domain.user.profile.SaveReportUseCase
import com.melvolio.app.social.domain.user.signin.GetCoreLoginUseCase
import com.melvolio.app.social.domain.user.signin.RegisterWithMelvolioUseCase
import com.melvolio.app.social.model.SocialResult
import com.melvolio.app.social.ui.home.match.MatchViewModel
import com.melvolio.app.social.ui.welcome.login.CoreLoginViewModel
import com.melvolio.app.social.ui.welcome.register.RegisterViewModel
import com.melvolio.app.social.util.MatchNavigationKeys
import com.melvolio.app.social.util.SocialDataManager
import com.melvolio.app.util.NetworkUtils
import com.melvolio.app.util.analytics.FirebaseAnalyticsHelper
import com.melvolio.app.widget.LoadingDialogView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.net.URL
import javax.imageio.ImageIO

/** Registering a social profile, the kismet flow, its paywall and group members, through their view models, against stubs/socialserver. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SocialMatchTest {

    /**
     * Supplies the core service, its NetworkUtils and signIn, which the registration and
     * core-login tests use before touching the social side.
     */
    @get:Rule
    val api = RestApiRule()

    private val app: Application = RuntimeEnvironment.getApplication()
    private val prefs = SharedPreferenceStorage(app)
    /**
     * One NetworkUtils over the same prefs is shared by every social repository built in this
     * class.
     */
    private val network = NetworkUtils(app, prefs)
    /**
     * The app's DI module, called here as a plain object to make the social services, the Gson
     * converter and the ads manager.
     */
    private val module = AppModule()

    /** The social API as the app's component builds it: the stored social key signs each call. */
    private fun users() = DefaultSocialUserRepository(module.provideSocialService(app, prefs, module.provideGsonConvertorFactory()), network)

    private fun matches() = DefaultMatchRepository(module.provideSocialService(app, prefs, module.provideGsonConvertorFactory()), network)

    /**
     * Lazy, so the Firebase helpers are only created in tests that build a view model or the ads
     * manager; the core-login test never creates them.
     */
    private val analytics by lazy { FirebaseAnalyticsHelper(app, prefs) }
    private val remoteConfig by lazy { FirebaseRemoteConfigDataSource(FirebaseRemoteConfig.getInstance(), Dispatchers.IO) }
    /**
     * A new ads manager on each call, built over the lazily made remote config and analytics.
     */
    private fun ads() = module.provideAdsManager(app, prefs, remoteConfig, analytics)

    /**
     * Three use cases get separate matches() repositories and the report use case gets users();
     * SocialDataManager over prefs is the cache that the Kismet test reads back.
     */
    private fun matchViewModel() = MatchViewModel(
        GenerateDreamPartnerUseCase(matches()), GetDreamPartnerListUseCase(matches()), GetGroupCardsListUseCase(matches()),
        SaveReportUseCase(users()), LoadingDialogView(), ads(), SocialDataManager(prefs), remoteConfig, analytics, prefs
    )

    /** Registers a social user with the given sun sign; its key becomes the stored one. */
    private fun join(nick: String, sun: Int): Int {
        val register = RegisterWithMelvolioUseCase(users(), prefs)
        // The nick is reused for the email's local part and two name fields, so each user joined
        // in one test needs a distinct nick.
        register.execute(Register(
            UserInfo(null, "TRY", "$nick@mail.example", nick, null, 2, null, nick, null, "UTC"),
            UserAttributes(null, "1994-01-01", null, null, null, 1, sun, sun, sun, 0, 0)
        ))
        // Registration must succeed here; otherwise the key read on the next line would not belong
        // to this user.
        assertTrue(register.observe().await() is SocialResult.Success)
        // A second join replaces the stored key, so later calls run as the user joined last; in
        // aGroupCardOpensItsMembers that is Gulsen, while Tarik is just another member.
        return SocialTestServer.server.userIdOf(prefs.socialUserApiKey!!)
    }

    @Test
    fun registeringMakesTheSocialProfileFromTheCoreProfile() {
        api.signIn("yildiz@mail.example")
        val core = CoreUserRepository(api.coreService, api.networkUtils)
        runBlocking { core.updateUserProfile(UpdateUserParameters("Yildiz", null, null, "15/04/1990", 10, 21, 11, "08:30", 1001, 0, null)) }
        val coreId = runBlocking { core.getUserProfile() }.data!!.id!!
        // The core id is stored as the app's user id, as on a signed-in device;
        // socialIsEverRegistered is later compared with the same id as text.
        prefs.userID = coreId.toString()
        val register = RegisterViewModel(RegisterWithMelvolioUseCase(users(), prefs), analytics, LoadingDialogView(), prefs)
        val coreLogin = CoreLoginViewModel(
            GetCoreLoginUseCase(CoreLoginRepository(module.provideSocialCoreService(app, prefs, module.provideGsonConvertorFactory())), prefs),
            SavedStateHandle(), prefs
        )
        // An empty forever-observer keeps registerWithMelvolio observed for the whole test, so its
        // value is delivered while nothing else observes it.
        register.registerWithMelvolio.observeForever { }

        // A nickname with a space is refused before anything is sent.
        register.nickname = "Yil diz"
        // Called with null because no core login has happened yet, so the error event can only
        // come from the nickname check.
        register.onRegister(null)
        assertEquals(R.string.socialBookRegisterWrongNicknameError, register.showErrorEvent.await().peekContent())
        // The refused attempt stored no social key.
        assertNull(prefs.socialUserApiKey)

        // As the register screen joins them: its submit logs in to the core, whose user is registered.
        register.nickname = "Yildiz"
        // The callback is set before loginWithCore, so the core login's answer goes straight into
        // onRegister.
        coreLogin.onSuccess = { register.onRegister(it) }
        coreLogin.loginWithCore(coreId)
        // The navigation event marks the end of registration; the checks below read what it
        // stored.
        register.navigateToCompleteEvent.await()

        assertEquals(coreId.toString(), prefs.socialIsEverRegistered)
        val profile = GetProfileUseCase(users())
        // Fetched by the server's id for the stored key, so this is the profile of the user who
        // just registered.
        profile.execute(GetProfileParameters(SocialTestServer.server.userIdOf(prefs.socialUserApiKey!!)))
        val me = (profile.observe().await() as SocialResult.Success).response.result?.data
        assertEquals("Yildiz", me?.nickName)
        // The core's gender 10 is the social gender 2; the sun sign comes from the core's birth date.
        assertEquals(2, me?.gender?.id)
        assertEquals("Aries", me?.horoscopeSun?.value)
    }

    @Test
    fun theCoreUserIsStoredWhenOnlyTheFirstAnswerIsTaken() {
        api.signIn("first@mail.example")
        val coreId = runBlocking { CoreUserRepository(api.coreService, api.networkUtils).getUserProfile() }.data!!.id!!
        val login = GetCoreLoginUseCase(CoreLoginRepository(module.provideSocialCoreService(app, prefs, module.provideGsonConvertorFactory())), prefs)

        // Only the first emission of the login flow is collected; the core user must already be in
        // prefs by then.
        runBlocking { login(coreId).first() }

        // The email is the one the core account was signed in with above.
        assertEquals("first@mail.example", prefs.coreUser?.email)
    }

    @Test
    fun theKismetSelectionsReachTheGeneratedPortraitAndTheList() {
        // Joined first, so the repositories inside matchViewModel carry Kismet's key.
        join("Kismet", 57)
        val kismet = matchViewModel()

        // Each page stores its pick, as the selection adapters do, and asks for the next step.
        kismet.selectedGender = kismet.genderList[1]
        kismet.onNext()
        // After the gender page, onNext leads to the skin page.
        assertEquals(MatchNavigationKeys.SKIN.id, kismet.navigateToNext.await().peekContent())
        kismet.selectedSkin = kismet.skinList.first { it.prompt == "honey" }
        kismet.selectedHairStyle = kismet.hairStyleList[2]
        // The last hair colour is the one that gets replaced: the check after generation expects a
        // concrete prompt instead of "any".
        kismet.selectedHairColor = kismet.hairColorList.last()
        kismet.selectedEyeColor = kismet.eyeColorList.first { it.prompt == "green" }
        kismet.selectedEyeStyle = kismet.eyeStyleList[0]
        // With every appearance pick set, onNext leads on to the describe step.
        kismet.onNext()
        assertEquals(MatchNavigationKeys.DESCRIBE.id, kismet.navigateToNext.await { it.peekContent() == -1 }.peekContent())
        kismet.selectedDescribeList.add(kismet.describeList[0])

        // Sends the collected selections; the awaited event holds the list of generated portraits.
        kismet.onGetImage()
        val made = kismet.generateDreamPartner.await().result?.data.orEmpty()

        // "Any" hair colour became one of the real ones, and that one was drawn.
        val hair = kismet.selectedHairColor!!.prompt
        assertNotEquals("any", hair)
        // The portrait's location is a URL served by the test server; it is read as an image so
        // that single pixels can be checked.
        val portrait = ImageIO.read(URL(made.single().imageLocation))
        val colours = mapOf("black" to 0x1B1B1B, "blonde" to 0xE8C872, "brown" to 0x5C3A21, "copper" to 0xB5562B)
        // The alpha byte is masked off before comparing. For example, if the hair prompt became
        // "copper", the pixel at (128, 38) must be 0xB5562B.
        assertEquals(colours[hair], portrait.getRGB(128, 38) and 0xFFFFFF)
        assertEquals(0xC68A58, portrait.getRGB(128, 170) and 0xFFFFFF)
        assertEquals(0x3F9B4F, portrait.getRGB(108, 111) and 0xFFFFFF)

        // The shared cache, which opens the kismet screen on its list, and the server's list hold the portrait.
        assertEquals(made, kismet.socialDataManager.getKismetList())
        val again = GetDreamPartnerListUseCase(matches())
        again.execute(Unit)
        assertEquals(made, (again.observe().await() as SocialResult.Success).response.result?.data)
    }

    @Test
    fun theSocialPaywallStaysClosedWhileUnpaid() {
        // The store as the app configures it at its start (Android grants INTERNET at install); nothing is bought here.
        shadowOf(app).grantPermissions(android.Manifest.permission.INTERNET)
        // Configured before InAppManager and the paywall view model are built on the next lines.
        Purchases.configure(PurchasesConfiguration.Builder(app, "YOUR_REVENUECAT_API_KEY").build())
        val inApp = InAppManager(prefs, analytics)
        val paywall = SocialPaywallViewModel(inApp, ads(), SocialDataManager(prefs), analytics, prefs, ObserveUserProfileUseCase(prefs))

        // With nothing bought and no store answering, the package list comes back empty, isPremium
        // is false and showPremiumUI is never set.
        paywall.getPayments("SocialPlusLikeLimit", "SocialPlusMelvolioPremiumLikeLimit")
        assertEquals(emptyList<Package>(), paywall.packagesList.await().peekContent())
        assertEquals(false, paywall.isPremium.value)
        assertNull(paywall.showPremiumUI.value)

        // Join with no package to buy: no success report reaches the paywall, social premium stays off.
        var reported = false
        // purchaseProductSub takes an activity; a bare one set up through Robolectric is given.
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // A null package is passed, so no purchase can take place.
        inApp.purchaseProductSub(null, object : SubscriptionInterfaces {
            override fun onFail() {}
            override fun onSuccess(token: String, sku: String) {}
            override fun onSuccessReport(productId: String?, fbPricing: String?, sku: CustomerInfo, purchasedEntitlement: Package?) {
                reported = true
            }
            override fun restorePurchase() {}
        }, activity)
        // Runs queued main-thread work first, so a success report posted to the looper would
        // already have arrived before the asserts.
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(reported)
        assertFalse(prefs.isSocialPremium)
    }

    @Test
    fun aGroupCardOpensItsMembers() {
        // Tarik's id is kept and checked among the members below; Gulsen joins after him, so the
        // match view model runs as Gulsen.
        val member = join("Tarik", 63)
        join("Gulsen", 57)
        val match = matchViewModel()
        match.getGroupCardsList()
        match.getGroupCardsList.await()
        // The card whose groupId equals the sun value 63 given to Tarik; the list may hold nulls,
        // hence the safe call and the final !!.
        val card = match.cardList.first { it?.groupId == 63 }!!
        match.onCardClicked(card)
        assertEquals(card, match.navigateToCardList.await().peekContent())

        // The members screen of that card, as MembersActivity hands it the group.
        val members = GroupMemberViewModel(
            GetPeopleGroupMemberListUseCase(matches()), GetFilterUseCase(users()), ads(), SocialDataManager(prefs), analytics, prefs
        )
        // Set by hand where MembersActivity would pass it, and set before loadData runs.
        members.groupId = card.groupId
        members.loadData()
        members.getPeopleGroupMemberList.await()
        assertTrue(member in members.members.map { it.userId })
        // The member count shown must equal the size of the loaded list.
        assertEquals(members.members.size, members.memberCount.value)
    }
}
