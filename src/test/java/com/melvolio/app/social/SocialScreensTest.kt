package com.melvolio.app.social

import android.app.Application
import app.chat.RoomConversationSubscription
import com.apollographql.apollo3.api.Optional
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.melvolio.app.data.RestApiRule
import com.melvolio.app.data.SharedPreferenceStorage
import com.melvolio.app.data.config.FirebaseRemoteConfigDataSource
import com.melvolio.app.manager.AdsManager
import com.melvolio.app.social.data.api.apolloClient
import com.melvolio.app.social.data.repository.chat.DefaultChatRepository
import com.melvolio.app.social.data.repository.chat.DefaultRoomRepository
import com.melvolio.app.social.data.repository.friends.DefaultFriendsRepository
import com.melvolio.app.social.data.repository.like.DefaultSocialLikeRepository
import com.melvolio.app.social.data.repository.user.DefaultSocialUserRepository
import com.melvolio.app.social.domain.chat.conversation.GetConversationHistoryUseCase
import com.melvolio.app.social.domain.chat.conversation.RemoveMessageUseCase
import com.melvolio.app.social.domain.chat.conversation.SendMessageUseCase
import com.melvolio.app.social.domain.chat.conversation.SetConversationEmojiUseCase
import com.melvolio.app.social.domain.chat.conversation.SetMessageReadUseCase
import com.melvolio.app.social.domain.chat.conversation.SetTypingUseCase
import com.melvolio.app.social.domain.chat.room.AcceptConversationUseCase
import com.melvolio.app.social.domain.chat.room.GetRoomInfoUseCase
import com.melvolio.app.social.domain.chat.room.RemoveRoomUseCase
import com.melvolio.app.social.domain.chat.room.SetRoomLastVisitUseCase
import com.melvolio.app.social.domain.home.GetLikesListUseCase
import com.melvolio.app.social.domain.home.GetPeopleListUseCase
import com.melvolio.app.social.domain.home.SaveLikeStatusUseCase
import com.melvolio.app.social.domain.user.block.BlockProfileUseCase
import com.melvolio.app.social.domain.user.filters.GetFilterUseCase
import com.melvolio.app.social.domain.user.filters.SaveFilterMatchUseCase
import com.melvolio.app.social.domain.user.profile.GetInterestListUseCase
import com.melvolio.app.social.domain.user.profile.GetProfileUseCase
import com.melvolio.app.social.domain.user.profile.GetUserUseCase
import com.melvolio.app.social.domain.user.profile.UpdateUserUseCase
import com.melvolio.app.social.domain.user.profile.SaveInterestsUseCase
import com.melvolio.app.social.domain.user.profile.SaveReportUseCase
import com.melvolio.app.social.domain.user.restrict.GetSubscriptionFeaturesUseCase
import com.melvolio.app.social.domain.user.settings.GetSettingsUseCase
import com.melvolio.app.social.domain.user.settings.SaveSettingsUseCase
import com.melvolio.app.social.ui.chat.ChatViewModel
import com.melvolio.app.social.ui.home.likes.likedme.LikedMeViewModel
import com.melvolio.app.social.ui.home.people.PeopleViewModel
import com.melvolio.app.social.ui.home.people.filter.FilterViewModel
import com.melvolio.app.social.ui.profile.ProfileViewModel
import com.melvolio.app.social.ui.userProfile.UserProfileViewModel
import com.melvolio.app.social.ui.settings.SocialSettingsViewModel
import com.melvolio.app.social.domain.user.profile.DeleteUserUseCase
import com.melvolio.app.social.domain.user.signin.UserLogoutUseCase
import com.melvolio.app.social.domain.user.settings.SaveSettingsParameters
import com.melvolio.app.social.ui.userProfile.gallery.GalleryViewModel
import com.melvolio.app.social.domain.user.profile.gallery.ChangeAvatarUseCase
import com.melvolio.app.social.domain.user.profile.gallery.DeleteGalleryImageUseCase
import com.melvolio.app.social.domain.user.profile.gallery.OrderGalleryUseCase
import com.melvolio.app.social.domain.user.profile.gallery.SaveGalleryUseCase
import com.melvolio.app.social.util.ImageUtils
import android.graphics.Bitmap
import android.graphics.Color
import androidx.lifecycle.MutableLiveData
import com.melvolio.app.social.util.RSAEncryptionHelper
import com.melvolio.app.social.util.SocialDataManager
import com.melvolio.app.util.NetworkUtils
import com.melvolio.app.util.analytics.FirebaseAnalyticsHelper
import com.melvolio.app.widget.LoadingDialogView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The social screens' view models (people and filter, likes, chat, own profile, profiles), against stubs/socialserver. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SocialScreensTest {

    @get:Rule
    val api = RestApiRule()

    private val app: Application = RuntimeEnvironment.getApplication()
    /**
     * One storage shared by every member in a test: each join overwrites the stored social key and
     * user with the newest member's.
     */
    private val prefs = SharedPreferenceStorage(app)
    private val network = NetworkUtils(app, prefs)
    private val analytics = FirebaseAnalyticsHelper(app, prefs)
    /**
     * Built on first access, so a test that never passes ads to a view model, such as the gallery
     * test, never creates it.
     */
    private val ads by lazy {
        AdsManager(app, prefs, FirebaseRemoteConfigDataSource(FirebaseRemoteConfig.getInstance(), Dispatchers.IO), analytics)
    }

    /**
     * A member as the server knows it: its numeric user id, which screens and assertions use, and
     * the API key that authorizes its requests.
     */
    private class Member(val id: Int, val key: String)

    /**
     * Each call builds a fresh SocialService authorized with this member's key, whatever prefs
     * holds at the time; all four repository builders share one NetworkUtils.
     */
    private fun users(m: Member) = DefaultSocialUserRepository(SocialTestServer.service(m.key), network)
    private fun friends(m: Member) = DefaultFriendsRepository(SocialTestServer.service(m.key), network)
    private fun chat(m: Member) = DefaultChatRepository(SocialTestServer.service(m.key), network)
    private fun rooms(m: Member) = DefaultRoomRepository(SocialTestServer.service(m.key), network)

    private fun join(nick: String, gender: Int): Member {
        val key = registerOnSocial(nick, gender, prefs, network)
        return Member(SocialTestServer.server.userIdOf(key), key)
    }

    /**
     * Ids of the people shown to m: the list is read only after getPeopleResponse has delivered a
     * value, and await throws AssertionError if none comes in 30 seconds.
     */
    private fun people(m: Member): List<Int> {
        val people = PeopleViewModel(GetPeopleListUseCase(friends(m)), UpdateUserUseCase(users(m), prefs), analytics, SocialDataManager(prefs), prefs)
        people.loadData()
        people.getPeopleResponse.await()
        return people.peopleList.map { it.userId }
    }

    /**
     * The profile screen as m sees it, already pointed at of through setProfile before it is
     * returned.
     */
    private fun profile(m: Member, of: Member) = ProfileViewModel(
        GetProfileUseCase(users(m)), SaveLikeStatusUseCase(DefaultSocialLikeRepository(SocialTestServer.service(m.key), network)),
        UpdateUserUseCase(users(m), prefs), BlockProfileUseCase(users(m)), SaveReportUseCase(users(m)),
        analytics, ads, SocialDataManager(prefs), prefs
    ).also { it.setProfile(of.id) }

    @Test
    fun aMessageFromTheChatArrivesLiveAndABlankOneIsNotSent() = runBlocking {
        val sender = join("Asya", 2)
        val reader = join("Kerem", 1)
        val chatVm = ChatViewModel(
            GetProfileUseCase(users(sender)), GetRoomInfoUseCase(rooms(sender)), RemoveRoomUseCase(rooms(sender)),
            GetConversationHistoryUseCase(chat(sender)), SetMessageReadUseCase(chat(sender)), SendMessageUseCase(chat(sender)),
            RemoveMessageUseCase(chat(sender)), SetTypingUseCase(chat(sender)), SetConversationEmojiUseCase(chat(sender)),
            SetRoomLastVisitUseCase(rooms(sender)), BlockProfileUseCase(users(sender)), SaveReportUseCase(users(sender)),
            AcceptConversationUseCase(rooms(sender)), analytics, ads, SocialDataManager(prefs), prefs
        )
        // The recipient: sending resolves the room with this profile id.
        chatVm.profileId = reader.id
        // Whitespace only: onSendMessage must send nothing, so sendMessage keeps its initial null.
        chatVm.content.value = "   "
        chatVm.onSendMessage()
        assertEquals(null, chatVm.sendMessage.value)

        chatVm.content.value = "Merhaba"
        chatVm.onSendMessage()
        // A sent message clears the input field at once, before the server answers.
        assertEquals("", chatVm.content.value)
        // The room id comes from the send response; !! fails the test if the server gave none.
        val roomId = chatVm.sendMessage.await().result?.data?.roomId!!

        // The reader's chat screen subscribes as ChatFragment does and gets the message, encrypted.
        val first = withTimeout(10_000) {
            // A client built for the reader's key, so the subscription is made as the reader
            // rather than the sender; first waits for a batch with at least one message, within
            // the 10-second timeout.
            apolloClient(reader.key, forceInit = true)
                .subscription(RoomConversationSubscription(Optional.Present(roomId), 1, 0, "1900-01-01"))
                .toFlow().first { it.data?.results?.isNotEmpty() == true }
        }
        // Content travels encrypted; decrypting it with the app's helper must give back the plain
        // text sent.
        assertEquals("Merhaba", RSAEncryptionHelper.decryptText(first.data!!.results!!.first().content))
    }

    @Test
    fun aboutAndInterestsEditedOnTheOwnProfileAreStored() {
        val me = join("Irmak", 2)
        val own = UserProfileViewModel(
            GetUserUseCase(users(me), prefs), GetSettingsUseCase(users(me)), SaveSettingsUseCase(users(me)),
            GetInterestListUseCase(users(me)), SaveInterestsUseCase(users(me)), UpdateUserUseCase(users(me), prefs),
            analytics, LoadingDialogView(), ads, SocialDataManager(prefs), GetSubscriptionFeaturesUseCase(users(me)), prefs
        )
        // UpdateUserUseCase is given prefs, so the stored social user, which is Irmak here since
        // she joined last, must show the new about once the update answers.
        own.updateUserAbout("Coffee cups and long walks")
        own.updateUserProfile.await()
        assertEquals("Coffee cups and long walks", prefs.socialUser?.about)

        own.fetchInterestList()
        val all = own.getInterestList.await().result?.data.orEmpty()
        // The first two interests of the server's list, in that order, become the selection
        // saveInterests sends.
        own.selectedInterestList.addAll(all.take(2))
        own.saveInterests()
        own.saveInterests.await()

        // Joining Tuna overwrites prefs, which is why it comes after the prefs check above; Tuna
        // then views Irmak's profile.
        val seen = profile(join("Tuna", 1), me)
        seen.getProfile(me.id)
        val shown = seen.getProfile.await().result?.data?.interests.orEmpty()
        // Compared as ordered id lists, so the profile must return the saved interests in the
        // list's own order.
        assertEquals(all.take(2).map { it.id }, shown.map { it.id })
    }

    @Test
    fun aProfileIsReportedAndBlockedAndLeavesThePeopleList() {
        val me = join("Defne", 2)
        val other = join("Emre", 1)
        // Precondition: before the block, other is listed for me; otherwise the later absence
        // proves nothing.
        assertTrue(other.id in people(me))
        val theirs = profile(me, other)

        // An empty report is not sent; a short one is.
        theirs.reportProfile("")
        // Only this report reaches the server: a count of exactly 1 below shows the empty one was
        // not sent.
        theirs.reportProfile("Spam messages")
        theirs.getReportProfile.await()
        assertEquals(1, SocialTestServer.server.reportsAbout(other.id))

        theirs.blockProfile(other.id)
        theirs.getBlockProfile.await()
        // The block works both ways: neither member lists the other afterwards.
        assertFalse(other.id in people(me))
        assertFalse(me.id in people(other))
    }

    @Test
    fun galleryPhotosAreCheckedThenUploadedWithTheirReviewStatus() {
        val me = join("Lara", 2)
        val gallery = GalleryViewModel(
            SaveGalleryUseCase(users(me)), OrderGalleryUseCase(users(me)), DeleteGalleryImageUseCase(users(me)),
            ChangeAvatarUseCase(users(me)), prefs, LoadingDialogView(), SocialDataManager(prefs)
        )
        // Counts onGalleryUpdate calls: two uploads bring it to 1 and 2, and the delete brings it
        // to 3.
        val updates = MutableLiveData(0)
        gallery.onGalleryUpdate = { updates.value = updates.value!! + 1 }
        // Observed as the gallery screen observes them.
        gallery.saveGallery.observeForever {}
        gallery.deleteGalleryImage.observeForever {}
        fun upload(color: Int): Int {
            // A 120×120 bitmap of one flat colour, so the whole frame has that colour.
            val photo = Bitmap.createBitmap(120, 120, Bitmap.Config.ARGB_8888).apply { eraseColor(color) }
            // Computed before the call: the helper then waits for exactly one more update. For
            // example, the first upload goes from 0 to done = 1.
            val done = updates.value!! + 1
            gallery.checkSafePoint(ImageUtils.loadBitmapBase64(photo), photo)
            // Waits for an event not yet handled; getContentIfNotHandled marks it handled, so the
            // next upload cannot pick up this stale status.
            val status = gallery.showNSFWEvent.await { !it.hasBeenHandled }.getContentIfNotHandled()!!
            updates.await { it == done }
            return status
        }
        // A sky-blue photo passes; a skin-toned one that fills the frame is uploaded as rejected (2).
        assertEquals(0, upload(Color.rgb(90, 150, 230)))
        assertEquals(2, upload(Color.rgb(225, 170, 140)))
        // Photos fill the list's first slots in upload order, with status kept as text, "0" then
        // "2".
        assertEquals(listOf("0", "2"), gallery.galleryList.take(2).map { it.status })
        // The remaining slots exist but stay empty: no image location.
        assertTrue(gallery.galleryList.drop(2).all { it.imageLocation.isNullOrEmpty() })

        // The same delete sequence as the screen: the click with the image id and position 0, then
        // the delete call itself.
        gallery.onDeleteClicked(gallery.galleryList[0].imageId!!, 0)
        gallery.deleteGalleryImage(gallery.galleryList[0].imageId!!)
        updates.await { it == 3 }
        // Only the rejected photo keeps an image: the deleted one's slot no longer has a location.
        assertEquals(listOf("2"), gallery.galleryList.filter { !it.imageLocation.isNullOrEmpty() }.map { it.status })
    }

    @Test
    fun hidingFromEveryoneInTheSettingsKeepsTheProfilesOwnChoices() {
        val me = join("Nil", 2)
        val other = join("Ozan", 1)
        // Precondition: other sees me before any hiding, so the final absence is caused by the
        // settings.
        assertTrue(me.id in people(other))
        // Set on the own profile's screen: the age is hidden.
        val ageHidden = SaveSettingsUseCase(users(me))
        // Only the first setting is given; null leaves the rest as they are. The existing comment
        // calls this the hidden age, which the later hideAgeEveryone check relies on.
        ageHidden.execute(SaveSettingsParameters(true, null, null, null, null, null, null))
        ageHidden.observe().await()

        val settings = SocialSettingsViewModel(
            GetSettingsUseCase(users(me)), SaveSettingsUseCase(users(me)), UserLogoutUseCase(users(me)),
            DeleteUserUseCase(users(me)), UpdateUserUseCase(users(me), prefs), LoadingDialogView(), analytics, ads,
            SocialDataManager(prefs), prefs
        )
        settings.hideSocialEveryone = true
        settings.saveSettings()
        // !! fails the test if the save answered without data.
        val saved = settings.saveSettings.await().result?.data!!
        assertTrue(saved.hideSocialEveryone)
        // Saving from the settings screen keeps the age choice made earlier on the profile screen,
        // rather than resetting it.
        assertTrue(saved.hideAgeEveryone)
        // Hidden from everyone: other no longer gets me in the people list.
        assertFalse(me.id in people(other))
    }
}
