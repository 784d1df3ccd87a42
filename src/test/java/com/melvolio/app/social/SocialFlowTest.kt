/*
 * Runs the social features from use case to stub server. Members register through
 * RegisterWithMelvolioUseCase, then each use case is executed and its observed LiveData awaited on
 * the main looper. Results are checked as SocialResult values. RestApiRule is applied for its
 * Firebase start, and every repository gets a service from SocialTestServer built with the acting
 * member's key. Registration writes the new key into the shared preferences, so join reads it
 * straight after registering and asks the server for the matching id. The chat test also opens an
 * Apollo client and collects two subscriptions on IO threads.
 */
package com.melvolio.app.social

import android.app.Application
import org.robolectric.RuntimeEnvironment
import app.chat.RoomConversationSubscription
import app.chat.RoomTypingSubscription
import com.apollographql.apollo3.api.Optional
import com.melvolio.app.data.SharedPreferenceStorage
import com.melvolio.app.social.data.api.apolloClient
import com.melvolio.app.social.data.repository.chat.DefaultChatRepository
import com.melvolio.app.social.data.repository.friends.DefaultFriendsRepository
import com.melvolio.app.social.data.repository.friends.DefaultMatchRepository
import com.melvolio.app.social.data.repository.like.DefaultSocialLikeRepository
import com.melvolio.app.social.data.repository.user.DefaultSocialUserRepository
import com.melvolio.app.social.domain.chat.conversation.SendMessageParameters
import com.melvolio.app.social.domain.chat.conversation.SendMessageUseCase
import com.melvolio.app.social.domain.chat.conversation.SetTypingParameters
import com.melvolio.app.social.domain.chat.conversation.SetTypingUseCase
import com.melvolio.app.social.domain.home.GenerateDreamPartnerParameters
import com.melvolio.app.social.domain.home.GenerateDreamPartnerUseCase
import com.melvolio.app.social.domain.home.GetDreamPartnerListUseCase
import com.melvolio.app.social.domain.home.GetLikesListUseCase
import com.melvolio.app.social.domain.home.GetPeopleListUseCase
import com.melvolio.app.social.domain.home.LikesParameters
import com.melvolio.app.social.domain.home.PeopleParameters
import com.melvolio.app.social.domain.home.SaveLikeStatusParameters
import com.melvolio.app.social.domain.home.SaveLikeStatusUseCase
import com.melvolio.app.social.domain.user.block.BlockParameters
import com.melvolio.app.social.domain.user.block.BlockProfileListUseCase
import com.melvolio.app.social.domain.user.block.BlockProfileUseCase
import com.melvolio.app.social.domain.user.filters.SaveFilterMatchUseCase
import com.melvolio.app.social.domain.user.filters.SaveFilterParameters
import com.melvolio.app.social.domain.user.profile.GetProfileParameters
import com.melvolio.app.social.domain.user.profile.GetProfileUseCase
import com.melvolio.app.social.domain.user.profile.UpdateUserParameters
import com.melvolio.app.social.domain.user.profile.UpdateUserUseCase
import com.melvolio.app.social.domain.user.signin.RegisterWithMelvolioUseCase
import com.melvolio.app.social.model.SocialResult
import com.melvolio.app.social.model.api.user.FilterInterest
import com.melvolio.app.social.model.api.user.Register
import com.melvolio.app.social.model.api.user.Update
import com.melvolio.app.social.model.api.user.UpdateUserInfo
import com.melvolio.app.social.model.api.user.UserAttributes
import com.melvolio.app.social.model.api.user.UserInfo
import com.melvolio.app.social.ui.settings.blockedProfiles.BlockedProfilesViewModel
import com.melvolio.app.social.util.SocialDataManager
import com.melvolio.app.util.NetworkUtils
import com.melvolio.app.util.analytics.FirebaseAnalyticsHelper
import com.melvolio.app.data.RestApiRule
import org.junit.Rule
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The social jobs through the app's use cases and repositories, against stubs/socialserver. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SocialFlowTest {

    /** Firebase started as the app starts it, for the analytics the view models send. */
    @get:Rule
    val api = RestApiRule()

    private val app: Application = RuntimeEnvironment.getApplication()
    /**
     * Use cases write into this same store, so socialUserApiKey holds the newest member's key.
     * Each successful join overwrites it.
     */
    private val prefs = SharedPreferenceStorage(app)
    private val network = NetworkUtils(app, prefs)

    /** A signed-in social user: its id on the server and its key. */
    private class Member(val id: Int, val key: String)

    /**
     * A null key builds a service without a session, which registration needs.
     */
    private fun users(key: String?) = DefaultSocialUserRepository(SocialTestServer.service(key), network)
    private fun friends(key: String?) = DefaultFriendsRepository(SocialTestServer.service(key), network)
    private fun chat(key: String?) = DefaultChatRepository(SocialTestServer.service(key), network)

    private fun register(nick: String, gender: Int, sun: Int): SocialResult<*> {
        // Each registration gets a fresh use case on a keyless repository. prefs receives the
        // returned key.
        val useCase = RegisterWithMelvolioUseCase(users(null), prefs)
        // The nickname is reused in several UserInfo fields, and sun is passed in three
        // UserAttributes positions.
        useCase.execute(
            Register(
                UserInfo(null, "TRY", "$nick@mail.example", nick, null, 2, null, nick, null, "UTC"),
                UserAttributes(null, "1996-05-05", null, null, null, gender, sun, sun, sun, 0, 0)
            )
        )
        // execute starts the request, and observe gives the LiveData that await drains on the main
        // looper.
        return useCase.observe().await()
    }

    private fun join(nick: String, gender: Int, sun: Int = 57): Member {
        assertTrue(register(nick, gender, sun) is SocialResult.Success)
        // The !! holds because a successful registration has just stored a key. A null here would
        // fail the test at once.
        val key = prefs.socialUserApiKey!!
        // The server maps the stored key back to the member's user id.
        return Member(SocialTestServer.server.userIdOf(key), key)
    }

    private fun people(m: Member): List<Int> {
        val useCase = GetPeopleListUseCase(friends(m.key))
        useCase.execute(PeopleParameters(0))
        val result = useCase.observe().await() as SocialResult.Success
        // A missing result or data gives an empty list rather than a failure.
        return result.response.result?.data.orEmpty().map { it.userId }
    }

    @Test
    fun registeringStoresTheKeyAndATakenNicknameIsRefused() {
        val ayla = join("Ayla", 2)
        assertTrue(ayla.id > 0)

        // A nickname that differs only in letter case is refused with code 1024. The stored key
        // still equals the first member's, so a failed registration leaves prefs untouched.
        val again = register("AYLA", 1, 60) as SocialResult.Error
        assertEquals(1024, again.code)
        assertEquals(ayla.key, prefs.socialUserApiKey)
    }

    @Test
    fun aLikeShowsInTheLikedListAndTheProfile() {
        val liked = join("Lale", 2)
        val fan = join("Kaan", 1)
        // The like is sent with the fan's key, so the server records the fan as liking the other
        // member.
        val like = SaveLikeStatusUseCase(DefaultSocialLikeRepository(SocialTestServer.service(fan.key), network))
        like.execute(SaveLikeStatusParameters(liked.id, true))
        assertTrue(like.observe().await() is SocialResult.Success)

        // Read with the liked member's key, the list holds only the fan, flagged as new.
        val likes = GetLikesListUseCase(friends(liked.key))
        likes.execute(LikesParameters(20, 0))
        val fans = (likes.observe().await() as SocialResult.Success).response.result?.data.orEmpty()
        assertEquals(listOf(fan.id), fans.map { it.userId })
        assertEquals(true, fans[0].isNew)

        // The profile is fetched as the fan, so isLiked reflects the fan's own like.
        val visit = GetProfileUseCase(users(fan.key))
        visit.execute(GetProfileParameters(liked.id))
        val profile = (visit.observe().await() as SocialResult.Success).response.result?.data
        assertEquals(true, profile?.isLiked)
        assertEquals("Lale", profile?.nickName)
    }

    @Test
    fun aMessageAndTypingArriveLiveOverTheSocket() = runBlocking {
        val sender = join("Mira", 2)
        val reader = join("Onur", 1)
        val first = SendMessageUseCase(chat(sender.key))
        first.execute(SendMessageParameters(null, reader.id, "Hello"))
        // The first message has no room id. The room the server returns is then used by both
        // subscriptions and by the second message.
        val roomId = (first.observe().await() as SocialResult.Success).response.result?.data?.roomId!!

        val client = apolloClient(reader.key, forceInit = true)
        // Unlimited channels let the collectors send without suspending, while the test body
        // receives the values in order.
        val messages = Channel<String>(Channel.UNLIMITED)
        val typing = Channel<Int?>(Channel.UNLIMITED)
        val jobs = listOf(
            launch(Dispatchers.IO) {
                // Each event forwards the content of its first result only, and events without
                // results are dropped.
                client.subscription(RoomConversationSubscription(Optional.Present(roomId), 1, 0, "1900-01-01"))
                    .toFlow().collect { r -> r.data?.results?.firstOrNull()?.let { messages.send(it.content) } }
            },
            launch(Dispatchers.IO) {
                // Every typing event is forwarded, with null when nobody is typing, so the first
                // value received is null.
                client.subscription(RoomTypingSubscription(reader.id, roomId))
                    .toFlow().collect { r -> typing.send(r.data?.chatUserTyping?.firstOrNull()?.userId) }
            }
        )
        // The ten-second timeout bounds every receive, so a missing event fails the test instead
        // of hanging. Events are expected in this order: message, idle typing, the sender typing,
        // the second message, and idle again.
        withTimeout(10_000) {
            assertEquals("Hello", messages.receive())
            assertEquals(null, typing.receive())

            val typed = SetTypingUseCase(chat(sender.key))
            typed.execute(SetTypingParameters(roomId))
            typed.observe().await()
            assertEquals(sender.id, typing.receive())

            val second = SendMessageUseCase(chat(sender.key))
            second.execute(SendMessageParameters(roomId, reader.id, "Are you there?"))
            second.observe().await()
            assertEquals("Are you there?", messages.receive())
            // Sending ends the sender's typing mark.
            assertEquals(null, typing.receive())
        }
        // The collectors never finish on their own. runBlocking waits for its child jobs, so
        // without this cancel the test would not return.
        jobs.forEach { it.cancel() }
    }

    @Test
    fun aBlockedUserLeavesThePeopleListAndCannotWrite() {
        val blocker = join("Nehir", 2)
        val blocked = join("Umut", 1)
        // The blocked member is in the blocker's list beforehand, so its absence afterwards comes
        // from the block.
        assertTrue(blocked.id in people(blocker))

        val block = BlockProfileUseCase(users(blocker.key))
        block.execute(BlockParameters(blocked.id, true))
        assertTrue(block.observe().await() is SocialResult.Success)

        assertFalse(blocked.id in people(blocker))
        // The block works both ways: the blocker also leaves the blocked member's list, and the
        // blocked member's message attempt fails with code 1022.
        assertFalse(blocker.id in people(blocked))
        val send = SendMessageUseCase(chat(blocked.key))
        send.execute(SendMessageParameters(null, blocker.id, "Hi"))
        assertEquals(1022, (send.observe().await() as SocialResult.Error).code)

        // The settings' blocked list shows the profile; unblocking it there brings it back.
        val dataManager = SocialDataManager(prefs)
        // The view model gets fresh use cases on the blocker's key. loadData fills getBlockedList,
        // which is awaited before blockedList is read.
        val blockedProfiles = BlockedProfilesViewModel(
            BlockProfileListUseCase(users(blocker.key)), BlockProfileUseCase(users(blocker.key)),
            FirebaseAnalyticsHelper(app, prefs), dataManager, prefs
        )
        blockedProfiles.loadData()
        blockedProfiles.getBlockedList.await()
        assertEquals(listOf(blocked.id), blockedProfiles.blockedList.map { it.profile?.id })

        // Unblocking through the view model marks the people list for a refetch in the data
        // manager, and the member shows up in it again.
        blockedProfiles.onUnBlockProfile(blocked.id)
        blockedProfiles.getBlockProfile.await()
        assertTrue(dataManager.isPeopleFetchNeeded)
        assertTrue(blocked.id in people(blocker))
    }

    @Test
    fun editingTheProfileStoresTheUpdatedUser() {
        val me = join("Selin", 2)
        prefs.socialUserApiKey = me.key
        // The use case receives prefs, and the assertions below read the updated about text and
        // nickname back from prefs.socialUser.
        val update = UpdateUserUseCase(users(me.key), prefs)
        update.execute(UpdateUserParameters(Update(UpdateUserInfo(about = "Tarot every morning", nick_name = "SelinS"))))
        assertTrue(update.observe().await() is SocialResult.Success)
        assertEquals("Tarot every morning", prefs.socialUser?.about)
        assertEquals("SelinS", prefs.socialUser?.nickName)
    }

    @Test
    fun aGeneratedDreamPartnerJoinsTheKismetList() {
        val me = join("Ece", 2)
        val match = DefaultMatchRepository(SocialTestServer.service(me.key), network)
        val generate = GenerateDreamPartnerUseCase(match)
        // The test expects exactly one generated image for this request.
        generate.execute(GenerateDreamPartnerParameters("portrait of a male, ((black wavy hair)), ((blue round eyes)), ((honey skin color))", "nsfw", 8, 20, 42))
        val made = (generate.observe().await() as SocialResult.Success).response.result?.data.orEmpty()
        assertEquals(1, made.size)

        val list = GetDreamPartnerListUseCase(match)
        // The list use case takes no input, so Unit is its parameter.
        list.execute(Unit)
        val kept = (list.observe().await() as SocialResult.Success).response.result?.data.orEmpty()
        // Image locations are compared in order, so the kept list must hold exactly the partners
        // this new member generated.
        assertEquals(made.map { it.imageLocation }, kept.map { it.imageLocation })
    }
}
