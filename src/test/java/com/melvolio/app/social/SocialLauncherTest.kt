package com.melvolio.app.social

import android.Manifest
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.net.Uri
import android.widget.ImageView
import com.melvolio.app.social.ui.userProfile.UserProfilePhotoUploadBottomSheetDialog
import com.melvolio.app.ui.custom.BrowserActivity
import com.yalantis.ucrop.UCrop
import com.yalantis.ucrop.UCropActivity
import org.robolectric.shadows.ShadowDialog
import java.io.File
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProvider
import com.melvolio.app.social.ui.userProfile.UserProfileViewModel
import android.view.View
import android.view.ViewGroup
import androidx.viewpager2.widget.ViewPager2
import com.melvolio.app.social.ui.home.match.kismet.KismetActivity
import android.widget.EditText
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.melvolio.app.R
import com.melvolio.app.data.RestApiRule
import com.melvolio.app.data.RestApiRule.Companion.waitFor
import com.melvolio.app.data.SharedPreferenceStorage
import com.melvolio.app.data.repository.CoreUserRepository
import com.melvolio.app.model.coreApi.UpdateUserParameters
import com.melvolio.app.social.data.repository.user.DefaultSocialUserRepository
import com.melvolio.app.social.ui.profile.ProfileActivity
import com.melvolio.app.social.ui.chat.ChatActivity
import com.melvolio.app.social.ui.home.inbox.messageRequests.RequestActivity
import com.melvolio.app.social.data.repository.chat.DefaultChatRepository
import com.melvolio.app.social.domain.chat.conversation.SendMessageParameters
import com.melvolio.app.social.domain.chat.conversation.SendMessageUseCase
import com.melvolio.app.social.domain.chat.conversation.SetTypingParameters
import com.melvolio.app.social.domain.chat.conversation.SetTypingUseCase
import com.melvolio.app.social.model.SocialResult
import com.melvolio.app.social.ui.home.people.filter.FilterActivity
import com.melvolio.app.social.data.repository.like.DefaultSocialLikeRepository
import com.melvolio.app.social.domain.home.SaveLikeStatusParameters
import com.melvolio.app.social.domain.home.SaveLikeStatusUseCase
import com.melvolio.app.social.ui.home.match.kismet.paywall.PaywallActivity
import com.melvolio.app.social.ui.userProfile.edit.EditUserAboutFragment
import com.melvolio.app.social.ui.userProfile.edit.EditUserInfoFragment
import com.melvolio.app.social.ui.userProfile.edit.EditUserInterestFragment
import com.melvolio.app.social.ui.userProfile.gallery.GalleryFragment
import com.melvolio.app.social.domain.user.profile.GetUserUseCase
import com.melvolio.app.social.ui.home.match.members.MembersActivity
import com.melvolio.app.social.domain.user.block.BlockParameters
import com.melvolio.app.social.domain.user.block.BlockProfileUseCase
import com.melvolio.app.social.ui.userProfile.UserProfileActivity
import com.melvolio.app.social.ui.settings.SettingsActivity
import com.melvolio.app.social.ui.settings.blockedProfiles.BlockedProfilesActivity
import android.app.Activity
import android.graphics.Rect
import com.melvolio.app.social.ui.home.match.kismet.complete.CompleteGenerationFragment
import android.widget.TextView
import com.melvolio.app.social.data.repository.friends.DefaultFriendsRepository
import com.melvolio.app.social.domain.home.GetLikesListUseCase
import com.melvolio.app.social.domain.home.LikesParameters
import com.melvolio.app.social.util.RSAEncryptionHelper
import com.melvolio.app.data.RestApiRule.Companion.waitUntil
import com.melvolio.app.data.RestApiRule.Companion.idleUntil
import com.melvolio.app.ui.fortune.answerPermissionPrompt
import com.melvolio.app.ui.fortune.assertReadOnScreen
import com.melvolio.app.ui.fortune.screenshot
import com.melvolio.app.ui.fortune.tapOnScreen
import com.melvolio.app.ui.launcher.LauncherActivity
import com.melvolio.app.ui.main.MainActivity
import com.melvolio.app.util.NetworkUtils
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import com.melvolio.app.ui.main.MainFragment
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The social part as a signed-in user reaches it: the launcher, the bottom bar's Social, welcome, register; other users on stubs/socialserver. */
@RunWith(RobolectricTestRunner::class)
class SocialLauncherTest {

    @get:Rule
    val api = RestApiRule()

    private val app = RuntimeEnvironment.getApplication()
    private val prefs = SharedPreferenceStorage(app)

    private fun idle(seconds: Long = 2) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))

    /** Another user, registered on the social replacement; the device keeps no key of theirs. */
    private fun other(nick: String, gender: Int): Pair<Int, String> {
        val key = registerOnSocial(nick, gender, prefs, NetworkUtils(app, prefs))
        prefs.socialUserApiKey = null
        return SocialTestServer.server.userIdOf(key) to key
    }

    /** The activity the given one started, created and shown as Android would. */
    private fun <T : FragmentActivity> FragmentActivity.started(type: Class<T>): ActivityController<T> {
        val intent = waitFor { shadowOf(this).nextStartedActivity }
        assertEquals(type.name, intent.component?.className)
        return Robolectric.buildActivity(type, intent).setup().also { idle() }
    }

    /** A finger on the view where the screen shows it (FortuneScreenSupport's tapOnScreen). */
    private fun View.tap() = tapOnScreen().also { idle() }

    /** Signed in with a complete profile, from the launcher to the Social tab, registered there as [nick]. */
    private fun socialHome(email: String, nick: String): ActivityController<MainActivity> {
        api.signIn(email)
        runBlocking {
            val users = CoreUserRepository(api.coreService, api.networkUtils)
            users.updateUserProfile(UpdateUserParameters(nick, null, null, "12/05/1990", 10, 21, 11, "10:00", 1001, 0, null))
            prefs.userProfile = users.getUserProfile().data!!
        }
        val launcher = Robolectric.buildActivity(LauncherActivity::class.java, Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup().get()
        idle()
        val screen = launcher.started(MainActivity::class.java)
        val main = screen.get()
        main.findViewById<View>(R.id.social_graph).tap()
        main.findViewById<View>(R.id.socialWelcomeSubmit).tap()
        waitFor { main.findViewById<EditText>(R.id.socialRegisterNamePlaceholder) }.setText(nick)
        main.findViewById<View>(R.id.policy_checkbox).tap()
        main.findViewById<View>(R.id.socialRegisterSubmit).tap()
        waitFor { main.findViewById<View>(R.id.socialHomeView) }
        idle()
        return screen
    }

    /** Runs the main looper until the LiveData has changed from [before] and then kept one value for a second. */
    private fun <T> LiveData<T>.awaitSettledAfter(before: T?) {
        var last = before
        var since = System.currentTimeMillis()
        waitUntil {
            if (value !== last) { last = value; since = System.currentTimeMillis() }
            last !== before && System.currentTimeMillis() - since >= 1000
        }
    }

    private fun View.texts(): List<String> = when (this) {
        is TextView -> listOf(text.toString())
        is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).texts() }
        else -> emptyList()
    }

    /** The shown view whose text is [text] (a label or a button's word). */
    private fun View.withText(text: String): View = waitFor { find(text) }

    private fun View.find(text: String): View? = when {
        this is TextView && isShown && this.text.toString() == text -> this
        this is ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).find(text) }
        else -> null
    }

    private fun RecyclerView.rows(): List<View> = waitFor { (0 until childCount).map { getChildAt(it) }.filter { it.isShown && it.height > 0 }.ifEmpty { null } }

    @Test
    fun thePeopleGridOpensAProfileToLikeAndBackKeepsTheSocialTab() {
        val (_, mertKey) = other("Mert", 1)
        val screen = socialHome("people-grid@example.com", "Sena")
        val main = screen.get()
        val people = main.findViewById<RecyclerView>(R.id.people_recycler_view)
        assertTrue(people.layoutManager is GridLayoutManager)
        people.rows().first().tap()
        val profile = main.started(ProfileActivity::class.java).get()
        assertTrue(profile.supportFragmentManager.findFragmentById(R.id.social_profile_container) != null)
        profile.findViewById<View>(R.id.like).tap()
        // The like goes out on the app's own threads: Mert's list is read until it has come.
        waitUntil {
            val likes = GetLikesListUseCase(DefaultFriendsRepository(SocialTestServer.service(mertKey), NetworkUtils(app, prefs)))
            likes.execute(LikesParameters(20, 0))
            (likes.observe().await() as SocialResult.Success).response.result?.data.orEmpty().map { it.nickName } == listOf("Sena")
        }
        // Liked, the profile offers a message by its word, and its three signs read with their names.
        listOf(R.string.socialProfileSun, R.string.socialProfileAscendant, R.string.socialProfileMoon)
            .forEach { (profile.window.decorView.withText(profile.getString(it)) as TextView).assertReadOnScreen() }
        profile.window.decorView.screenshot("social-profile-liked")
        profile.window.decorView.withText(profile.getString(R.string.socialProfileSendMessage)).tap()
        assertEquals(ChatActivity::class.java.name, waitFor { shadowOf(profile).nextStartedActivity }.component?.className)

        // Back from another screen resumes the main screen: the Social tab stays shown.
        screen.pause().resume()
        idle()
        val shown = main.supportFragmentManager.primaryNavigationFragment!!.childFragmentManager.fragments
            .flatMap { it.childFragmentManager.fragments }.filterIsInstance<NavHostFragment>().single { it.isVisible }
        assertEquals(R.id.social_graph, shown.navController.graph.id)
    }

    @Test
    fun theSocialHomesBackArrowReturnsToTheHomeTabAndItsBar() {
        val main = socialHome("social-back@example.com", "Arda").get()
        main.findViewById<View>(R.id.imgBack).tap()
        // The main screen stays, on the Home tab: its bar is shown again and selects Home, and the Inbox is reached by it.
        assertFalse(main.isFinishing)
        val bar = main.supportFragmentManager.primaryNavigationFragment!!.childFragmentManager.fragments
            .filterIsInstance<MainFragment>().single().binding.bottomNavigationView
        assertEquals(R.id.home_graph, bar.selectedItemId)
        (bar.withText("Home") as TextView).apply { screenshot("social-back-home") }.assertReadOnScreen()
        assertTrue(main.findViewById<View>(R.id.productRecyclerView).isShown)
        bar.findViewById<View>(R.id.inbox_graph).tap()
        assertEquals(R.id.inbox_graph, bar.selectedItemId)
    }

    /** The rows the user sees: of the lists on screen, a pager's offscreen pages left out. */
    private fun Activity.onScreenRows(): List<View> {
        val lists = mutableListOf<RecyclerView>()
        fun walk(v: View) {
            if (v is RecyclerView && v.parent !is ViewPager2) lists += v
            if (v is ViewGroup) (0 until v.childCount).forEach { walk(v.getChildAt(it)) }
        }
        walk(window.decorView)
        return lists.flatMap { list -> (0 until list.childCount).map { list.getChildAt(it) } }
            .filter { it.isShown && it.height > 0 && it.getGlobalVisibleRect(Rect()) }
    }

    @Test
    fun theKismetFlowGoesThroughItsSelectionsAndDescriptionToAGeneratedPortraitInItsList() {
        val main = socialHome("kismet-flow@example.com", "Deniz").get()
        main.findViewById<View>(R.id.navigation_match).tap()
        val cards = main.findViewById<RecyclerView>(R.id.cardList)
        (cards.parent as ViewGroup).getChildAt(0).tap()
        val kismet = main.started(KismetActivity::class.java).get()
        // Gender, skin, hair colour and style, eye colour and style: one row each, until Continue shows.
        kismet.findViewById<RecyclerView>(R.id.genderRecyclerView).rows()[1].tap()
        assertEquals(1, kismet.findViewById<ViewPager2>(R.id.selectionViewPager).currentItem)
        val next = kismet.findViewById<View>(R.id.continueButton)
        repeat(5) { if (!next.isShown) waitFor { kismet.onScreenRows().firstOrNull() }.tap() }
        next.tap()
        waitFor { kismet.findViewById<RecyclerView>(R.id.describeListView) }.rows().first().tap()
        kismet.findViewById<View>(R.id.describeContinueButton).tap()
        val result = waitFor { (kismet.supportFragmentManager.findFragmentById(R.id.socialKismetContainer) as? CompleteGenerationFragment)?.view }
        // The result shows once (the share copy stays hidden), its compatibility bar drawn as wide as the match asks.
        result.findViewById<TextView>(R.id.matchText).assertReadOnScreen()
        assertTrue(!result.findViewById<View>(R.id.kismetShareView).isShown)
        val bar = result.findViewById<View>(R.id.compatibilityBar)
        idleUntil { bar.width > 0 }
        assertTrue(bar.width > 0 && bar.isShown && bar.getGlobalVisibleRect(Rect()))
        // Its signs read with their names, its Download and Report buttons with their words.
        listOf(R.string.socialProfileSun, R.string.socialProfileAscendant, R.string.socialProfileMoon)
            .forEach { (result.withText(kismet.getString(it)) as TextView).assertReadOnScreen() }
        listOf(R.id.downloadButton, R.id.reportButton).forEach { result.findViewById<TextView>(it).assertReadOnScreen() }
        kismet.window.decorView.screenshot("social-kismet-result")
        // Share offers the result's picture to other apps.
        result.findViewById<View>(R.id.shareButton).tap()
        assertEquals(Intent.ACTION_CHOOSER, waitFor { shadowOf(kismet).nextStartedActivity }.action)

        // Close ends the Kismet screen, opened from the match page. The portrait is kept: the Kismet button now opens
        // the list of portraits.
        result.findViewById<View>(R.id.closeButton).tap()
        assertTrue(kismet.isFinishing)
        (cards.parent as ViewGroup).getChildAt(0).tap()
        val again = main.started(KismetActivity::class.java).get()
        assertEquals(1, again.findViewById<RecyclerView>(R.id.kismetListRecyclerView).rows().size)
    }

    private fun send(chat: DefaultChatRepository, roomId: Int?, to: Int, text: String): Int {
        val send = SendMessageUseCase(chat)
        send.execute(SendMessageParameters(roomId, to, RSAEncryptionHelper.encryptText(text)))
        return (send.observe().await() as SocialResult.Success).response.result?.data?.roomId!!
    }

    @Test
    fun aMessageRequestOpensTheChatWhereSentAndPushedMessagesAndTypingShow() {
        val (asya, asyaKey) = other("Asya", 2)
        val main = socialHome("chat-request@example.com", "Kerem").get()
        val me = SocialTestServer.server.userIdOf(prefs.socialUserApiKey!!)
        // Asya writes first: her message waits among the message requests.
        val chat = DefaultChatRepository(SocialTestServer.service(asyaKey), NetworkUtils(app, prefs))
        val room = send(chat, null, me, "Selam")

        main.findViewById<View>(R.id.navigation_messages).tap()
        main.findViewById<View>(R.id.requestTitle).tap()
        val requests = main.started(RequestActivity::class.java).get()
        requests.findViewById<RecyclerView>(R.id.messageRequestRecyclerView).rows().first().tap()
        val screen = requests.started(ChatActivity::class.java).get()
        val messages = screen.findViewById<RecyclerView>(R.id.message_recycler_view)
        assertEquals(1, messages.rows().size)
        assertTrue(!screen.findViewById<View>(R.id.chatEmptyName).isShown)

        screen.findViewById<EditText>(R.id.chatEdit).setText("Merhaba")
        screen.findViewById<View>(R.id.sendButton).tap()
        waitUntil { messages.rows().size == 2 }

        val typing = SetTypingUseCase(chat)
        typing.execute(SetTypingParameters(room))
        typing.observe().await()
        waitUntil { screen.findViewById<View>(R.id.chatTyping).isShown }
        send(chat, room, me, "Nasilsin?")
        waitUntil { messages.rows().size == 3 }
        screen.findViewById<EditText>(R.id.chatEdit).setText("Iyiyim")
        screen.findViewById<View>(R.id.sendButton).tap()
        waitUntil { messages.rows().size == 4 }
        // The chat reads downwards, the newest last, all inside the window; one's own messages stand right of the other's.
        val shown = listOf("Selam", "Merhaba", "Nasilsin?", "Iyiyim").map { (messages.withText(it) as TextView).apply { assertReadOnScreen() } }
        val at = shown.map { IntArray(2).apply { it.getLocationInWindow(this) } }
        assertEquals(at.map { it[1] }.sorted(), at.map { it[1] })
        assertTrue(at[1][0] > at[0][0] && at[3][0] > at[2][0])
        screen.window.decorView.screenshot("social-chat")
        // The header's three dots open the sheet to block or report the other.
        screen.findViewById<ImageView>(R.id.buttonThreeDots).apply { assertTrue(drawable != null) }.tap()
        waitFor { ShadowDialog.getLatestDialog()?.findViewById<TextView>(R.id.blockProfile) }.assertReadOnScreen()
        // Each message tells its time as passed, never ahead of the device's clock.
        assertTrue(messages.rows().flatMap { it.texts() }.none { it.startsWith("-") })
        assertEquals(asya, SocialTestServer.server.userIdOf(asyaKey))
    }

    @Test
    fun theFilterNarrowsThePeopleGridToTheChosenGender() {
        other("Doruk", 1)
        other("Elif", 2)
        val screen = socialHome("people-filter@example.com", "Seda")
        val main = screen.get()
        val people = main.findViewById<RecyclerView>(R.id.people_recycler_view)
        waitUntil { people.rows().flatMap { it.texts() }.containsAll(listOf("Doruk", "Elif")) }

        main.findViewById<View>(R.id.filterButton).tap()
        val filter = main.started(FilterActivity::class.java).get()
        // A gender row is chosen when the finger lifts, and shows so.
        val men = filter.findViewById<View>(R.id.rvGender).withText(filter.getString(R.string.socialFilterGenderMale)).parent as View
        men.tap()
        assertTrue(men.isSelected)
        filter.window.decorView.screenshot("social-filter-men")
        filter.window.decorView.withText(filter.getString(R.string.socialFilterApply)).tap()
        waitUntil { filter.isFinishing }

        screen.pause().resume()
        idle()
        waitUntil { people.rows().flatMap { it.texts() }.let { "Doruk" in it && "Elif" !in it } }
    }

    @Test
    fun aLikeShowsInLikedMeAndTheVisitorsPageShowsItsWords() {
        val (fan, fanKey) = other("Kaan", 1)
        val main = socialHome("liked-me@example.com", "Lale").get()
        val me = SocialTestServer.server.userIdOf(prefs.socialUserApiKey!!)
        val like = SaveLikeStatusUseCase(DefaultSocialLikeRepository(SocialTestServer.service(fanKey), NetworkUtils(app, prefs)))
        like.execute(SaveLikeStatusParameters(me, true))
        like.observe().await()

        main.findViewById<View>(R.id.navigation_likes).tap()
        val likedMe = main.findViewById<RecyclerView>(R.id.likesRecyclerView)
        assertTrue(likedMe.layoutManager is GridLayoutManager)
        waitUntil { "Kaan" in likedMe.rows().flatMap { it.texts() } }
        // Without premium the liked-me list leads to the paywall: its terms open in the browser, and its close button
        // leaves it, the user still unpaid.
        main.findViewById<View>(R.id.onBePremium).tap()
        val paywall = main.started(PaywallActivity::class.java).get()
        paywall.findViewById<View>(R.id.tvPrivacy).tap()
        val terms = shadowOf(paywall).nextStartedActivity
        assertEquals(BrowserActivity::class.java.name, terms.component?.className)
        assertEquals(paywall.getString(R.string.term_and_condition), terms.getStringExtra("url"))
        listOf(R.id.tvSubcTerm, R.id.tvPrivacy, R.id.tvTerm).forEach { paywall.findViewById<TextView>(it).assertReadOnScreen() }
        paywall.window.decorView.screenshot("social-paywall")
        paywall.findViewById<View>(R.id.close).tap()
        assertTrue(paywall.isFinishing)
        assertTrue(!prefs.isSocialPremium)
        (main.window.decorView.withText(main.getString(R.string.socialLikesVisitorsTabTitle)).parent as View).tap()
        main.window.decorView.withText(main.getString(R.string.socialLikesVisitorsTitle))
        assertTrue(fan > 0)
    }

    @Test
    fun theOwnProfilesAboutIsSavedAndTheSettingsListTheBlockedProfile() {
        val (emre, _) = other("Emre", 1)
        val main = socialHome("own-profile@example.com", "Defne").get()
        // Set up as if blocked from Emre's profile earlier.
        val block = BlockProfileUseCase(DefaultSocialUserRepository(SocialTestServer.service(prefs.socialUserApiKey), NetworkUtils(app, prefs)))
        block.execute(BlockParameters(emre, true))
        block.observe().await()

        main.findViewById<View>(R.id.profileButton).tap()
        val own = main.started(UserProfileActivity::class.java).get()
        own.findViewById<View>(R.id.buttonSettings).tap()
        val settings = own.started(SettingsActivity::class.java).get()
        settings.findViewById<View>(R.id.btnBlockedAccounts).tap()
        val blocked = settings.started(BlockedProfilesActivity::class.java).get()
        val list = blocked.findViewById<RecyclerView>(R.id.blockedProfilesRecyclerView)
        val rows = list.rows()
        assertEquals(listOf("Emre"), rows.flatMap { it.texts() }.filter { it == "Emre" })
        rows.single { "Emre" in it.texts() }.findViewById<View>(R.id.unblockButton).tap()
        waitUntil { list.childCount == 0 }
        // Each screen's back button returns to the one before.
        blocked.findViewById<View>(R.id.backButton).tap()
        assertTrue(blocked.isFinishing)
        settings.findViewById<View>(R.id.backButton).tap()
        assertTrue(settings.isFinishing)
        own.findViewById<View>(R.id.aboutEditButton).tap()
        val about = waitFor { own.supportFragmentManager.fragments.filterIsInstance<EditUserAboutFragment>().singleOrNull()?.view }
        about.findViewById<EditText>(R.id.aboutDescription).setText("Coffee cups and long walks")
        about.findViewById<View>(R.id.aboutSaveButton).tap()
        waitUntil { prefs.socialUser?.about == "Coffee cups and long walks" }

        // Info (the nickname, here cut short from the stored one) and interests (the first chip) are saved.
        val profile = ViewModelProvider(own)[UserProfileViewModel::class.java].getUserProfile
        val shown = profile.value
        waitFor { own.findViewById<View>(R.id.userInfoEditButton)?.takeIf { it.isShown } }.tap()
        val info = waitFor { own.supportFragmentManager.fragments.filterIsInstance<EditUserInfoFragment>().singleOrNull()?.view }
        // The info screen reloads the profile as it opens and refills the fields; the nickname is typed after that.
        profile.awaitSettledAfter(shown)
        info.findViewById<EditText>(R.id.editNickname).setText("Def")
        info.findViewById<View>(R.id.infoSaveButton).tap()
        // The saved profile is read back while the main looper's clock moves on (as it does on a device).
        idleUntil { prefs.socialUser?.nickName == "Def" }
        assertEquals("Def", prefs.socialUser?.nickName)
        waitFor { own.findViewById<View>(R.id.interestEditButton)?.takeIf { it.isShown } }.tap()
        val interests = waitFor { own.supportFragmentManager.fragments.filterIsInstance<EditUserInterestFragment>().singleOrNull()?.view }
        val chip = interests.findViewById<RecyclerView>(R.id.interestRecyclerView).rows().first()
        val interest = chip.texts().first()
        chip.tap()
        interests.findViewById<View>(R.id.socialContinueButton).tap()
        waitUntil {
            val user = GetUserUseCase(DefaultSocialUserRepository(SocialTestServer.service(prefs.socialUserApiKey), NetworkUtils(app, prefs)), prefs)
            user.execute(Unit)
            (user.observe().await() as SocialResult.Success).response.result?.data?.interests.orEmpty().map { it.value } == listOf(interest)
        }
    }

    @Test
    fun aPhotoPickedFromTheDeviceIsCroppedUploadedAndShownInTheGallery() {
        val main = socialHome("gallery-photo@example.com", "Ece").get()
        main.findViewById<View>(R.id.profileButton).tap()
        val own = main.started(UserProfileActivity::class.java).get()
        own.findViewById<View>(R.id.buttonPhotoUpload).tap()
        val gallery = waitFor { own.supportFragmentManager.fragments.filterIsInstance<GalleryFragment>().singleOrNull()?.view }
        val slots = gallery.findViewById<RecyclerView>(R.id.galleryRecyclerView)
        /** The empty first slot, then the sheet's gallery option. */
        fun chooseFromGallery() {
            slots.rows().first().findViewById<View>(R.id.galleryPhoto).tap()
            waitFor { own.supportFragmentManager.fragments.filterIsInstance<UserProfilePhotoUploadBottomSheetDialog>().singleOrNull()?.view }
                .findViewById<View>(R.id.textView_choose_from_gallery).tap()
        }

        // The app asks for the photos; refused at the prompt, the screen points to the settings, and Not now closes that.
        chooseFromGallery()
        own.answerPermissionPrompt(Manifest.permission.READ_MEDIA_IMAGES, allow = false)
        val alert = ShadowDialog.getLatestDialog()
        assertEquals(own.getString(R.string.permissionsLibraryOpenSettingsDescription), alert.findViewById<TextView>(R.id.textDescription).assertReadOnScreen())
        alert.findViewById<View>(R.id.tvClose).tap()
        assertTrue(!alert.isShowing)

        // Allowed: the system picker answers with a photo, which uCrop crops to a square.
        chooseFromGallery()
        own.answerPermissionPrompt(Manifest.permission.READ_MEDIA_IMAGES, allow = true)
        val pick = waitFor { shadowOf(own).nextStartedActivityForResult?.takeIf { it.intent.action == Intent.ACTION_PICK } }
        assertEquals("image/*", pick.intent.type)
        val picked = File(app.cacheDir, "picked.png").apply {
            outputStream().use { Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.rgb(90, 150, 230)) }.compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
        shadowOf(own).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picked)))
        val crop = waitFor { shadowOf(own).nextStartedActivityForResult }
        assertEquals(UCropActivity::class.java.name, crop.intent.component?.className)
        assertEquals(UCrop.REQUEST_CROP, crop.requestCode)
        // As uCrop's activity answers: the square cut from the source written to the output it was given.
        val source = BitmapFactory.decodeFile(crop.intent.getParcelableExtra<Uri>(UCrop.EXTRA_INPUT_URI)!!.path)
        val output = crop.intent.getParcelableExtra<Uri>(UCrop.EXTRA_OUTPUT_URI)!!
        File(output.path!!).outputStream().use { Bitmap.createBitmap(source, 50, 0, 300, 300).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        shadowOf(own).receiveResult(crop.intent, Activity.RESULT_OK, Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, output))

        // Checked, uploaded to the social server and shown in the first slot, which can now be deleted.
        val first = waitFor { slots.rows().first().takeIf { it.findViewById<View>(R.id.galleryDeleteButton).isShown } }
        waitUntil { first.findViewById<ImageView>(R.id.galleryPhoto).drawable != null }
        fun stored() = GetUserUseCase(DefaultSocialUserRepository(SocialTestServer.service(prefs.socialUserApiKey), NetworkUtils(app, prefs)), prefs)
            .let { user -> user.execute(Unit); (user.observe().await() as SocialResult.Success).response.result?.data!! }
        val photo = stored().gallery.orEmpty().single()
        own.window.decorView.screenshot("social-gallery-photo")

        // Back leaves the gallery with the first photo as the profile photo.
        gallery.findViewById<View>(R.id.backButton).tap()
        waitUntil { own.supportFragmentManager.fragments.none { it is GalleryFragment } }
        assertEquals(photo.imageLocation, stored().avatar)
    }

    @Test
    fun aGroupCardOfTheMatchPageListsItsMembersAndAMemberOpensTheirProfile() {
        other("Nehir", 2)
        val main = socialHome("group-members@example.com", "Umut").get()
        main.findViewById<View>(R.id.navigation_match).tap()
        // Nehir's sun sign (60) gives the group of Cancer suns.
        main.findViewById<RecyclerView>(R.id.cardList).rows().first { "Cancer suns" in it.texts() }.tap()
        val members = main.started(MembersActivity::class.java).get()
        val rows = members.findViewById<RecyclerView>(R.id.memberList).rows()
        val nehir = rows.first { row -> row.texts().any { it.startsWith("Nehir") } }
        nehir.tap()
        members.started(ProfileActivity::class.java)
    }
}
