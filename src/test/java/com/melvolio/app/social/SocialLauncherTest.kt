package com.melvolio.app.social

import android.content.Intent
import android.os.Looper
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
import com.melvolio.app.social.domain.user.signin.RegisterWithMelvolioUseCase
import com.melvolio.app.social.model.api.user.Register
import com.melvolio.app.social.model.api.user.UserAttributes
import com.melvolio.app.social.model.api.user.UserInfo
import com.melvolio.app.social.ui.profile.ProfileActivity
import com.melvolio.app.social.ui.chat.ChatActivity
import com.melvolio.app.social.ui.home.inbox.messageRequests.RequestActivity
import com.melvolio.app.social.data.repository.chat.DefaultChatRepository
import com.melvolio.app.social.domain.chat.conversation.SendMessageParameters
import com.melvolio.app.social.domain.chat.conversation.SendMessageUseCase
import com.melvolio.app.social.domain.chat.conversation.SetTypingParameters
import com.melvolio.app.social.domain.chat.conversation.SetTypingUseCase
import com.melvolio.app.social.model.SocialResult
import com.melvolio.app.social.data.repository.friends.DefaultFriendsRepository
import com.melvolio.app.social.domain.home.GetLikesListUseCase
import com.melvolio.app.social.domain.home.LikesParameters
import com.melvolio.app.social.util.RSAEncryptionHelper
import com.melvolio.app.data.RestApiRule.Companion.waitUntil
import com.melvolio.app.ui.launcher.LauncherActivity
import com.melvolio.app.ui.main.MainActivity
import com.melvolio.app.util.NetworkUtils
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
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
        val register = RegisterWithMelvolioUseCase(DefaultSocialUserRepository(SocialTestServer.service(null), NetworkUtils(app, prefs)), prefs)
        register.execute(
            Register(
                UserInfo(null, "TRY", "$nick@mail.example", nick, null, 2, null, nick, null, "UTC"),
                UserAttributes(null, "1994-03-03", null, null, null, gender, 60, 60, 60, 0, 0)
            )
        )
        register.observe().await()
        val key = prefs.socialUserApiKey!!
        prefs.socialUserApiKey = null
        return SocialTestServer.server.userIdOf(key) to key
    }

    /** The activity the given one started, created and shown as Android would. */
    private fun <T : FragmentActivity> FragmentActivity.started(type: Class<T>): ActivityController<T> {
        val intent = waitFor { shadowOf(this).nextStartedActivity }
        assertEquals(type.name, intent.component?.className)
        return Robolectric.buildActivity(type, intent).setup().also { idle() }
    }

    private fun View.tap() = assertTrue(isShown && width > 0 && height > 0 && performClick()).also { idle() }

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
        val likes = GetLikesListUseCase(DefaultFriendsRepository(SocialTestServer.service(mertKey), NetworkUtils(app, prefs)))
        likes.execute(LikesParameters(20, 0))
        val fans = (likes.observe().await() as SocialResult.Success).response.result?.data.orEmpty()
        assertEquals(listOf("Sena"), fans.map { it.nickName })

        // Back from another screen resumes the main screen: the Social tab stays shown.
        screen.pause().resume()
        idle()
        val shown = main.supportFragmentManager.primaryNavigationFragment!!.childFragmentManager.fragments
            .flatMap { it.childFragmentManager.fragments }.filterIsInstance<NavHostFragment>().single { it.isVisible }
        assertEquals(R.id.social_graph, shown.navController.graph.id)
    }

    @Test
    fun theMatchPagesKismetButtonOpensTheSelectionWhereAGenderRowIsChosen() {
        val main = socialHome("kismet-button@example.com", "Deniz").get()
        main.findViewById<View>(R.id.navigation_match).tap()
        val cards = main.findViewById<RecyclerView>(R.id.cardList)
        (cards.parent as ViewGroup).getChildAt(0).tap()
        val kismet = main.started(KismetActivity::class.java).get()
        kismet.findViewById<RecyclerView>(R.id.genderRecyclerView).rows()[1].tap()
        assertEquals(1, kismet.findViewById<ViewPager2>(R.id.selectionViewPager).currentItem)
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
        assertEquals(asya, SocialTestServer.server.userIdOf(asyaKey))
    }
}
