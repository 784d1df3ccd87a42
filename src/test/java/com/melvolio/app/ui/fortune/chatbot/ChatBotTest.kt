package com.melvolio.app.ui.fortune.chatbot

import android.content.Intent
import android.os.Looper
import android.widget.EditText
import androidx.fragment.app.commit
import androidx.lifecycle.ViewModelProvider
import com.melvolio.app.R
import com.melvolio.app.data.RestApiRule
import com.melvolio.app.model.coreApi.ChatBotConversation
import com.melvolio.app.social.SocialTestServer
import com.melvolio.app.social.await
import com.melvolio.app.social.data.repository.user.DefaultSocialUserRepository
import com.melvolio.app.social.domain.user.signin.LoginWithMelvolioParameters
import com.melvolio.app.social.domain.user.signin.LoginWithMelvolioUseCase
import com.melvolio.app.social.domain.user.signin.RegisterWithMelvolioUseCase
import com.melvolio.app.social.model.SocialResult
import com.melvolio.app.social.model.api.user.Register
import com.melvolio.app.social.model.api.user.UserAttributes
import com.melvolio.app.social.model.api.user.UserInfo
import com.melvolio.app.ui.main.MainActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import com.melvolio.app.data.RestApiRule.Companion.waitUntil

/** The chat bot as the app opens it: the bot's greeting and replies arrive over the chat socket. */
@RunWith(RobolectricTestRunner::class)
class ChatBotTest {

    @get:Rule
    val api = RestApiRule()

    /** The social profile the chat token comes from, tied to the signed-in user. */
    private fun joinSocial(email: String) {
        val users = DefaultSocialUserRepository(SocialTestServer.service(null), api.networkUtils)
        val register = RegisterWithMelvolioUseCase(users, api.preferences)
        register.execute(
            Register(
                UserInfo(null, "TRY", email, "Chatter", null, 2, null, "Chatter", null, "UTC"),
                UserAttributes(null, "1996-05-05", null, null, null, 2, 57, 57, 57, 0, 0)
            )
        )
        assertTrue(register.observe().await() is SocialResult.Success)
        val login = LoginWithMelvolioUseCase(users, api.preferences)
        login.execute(LoginWithMelvolioParameters(email, api.preferences.userApiKey, api.preferences.userID, api.preferences.deviceId))
        assertTrue(login.observe().await() is SocialResult.Success)
        RestApiRule.server.chatAuth(SocialTestServer.server::melvolioUserIdOf)
    }

    @Test
    fun theGenieGreetsAndAnswersAMessageThroughTheSocket() {
        api.signIn("chatbot@example.com")
        // The user id stored as the login screen stores it from the profile.
        api.preferences.userID = runBlocking { api.coreService.getUserProfile() }.data?.id.toString()
        joinSocial("chatbot@example.com")
        val activity = Robolectric.buildActivity(MainActivity::class.java, Intent()).setup().get()
        val chat = ChatBotFragment.createInstance(api.preferences.totalCredits, chatBotType = "GENIE_BOT")
        activity.supportFragmentManager.commit {
            addToBackStack("ChatBotFragment")
            replace(R.id.fragmentContainerView, chat)
        }
        activity.supportFragmentManager.executePendingTransactions()
        val conversations = ViewModelProvider(chat)[ChatBotViewModel::class.java].conversations
        val bot: () -> ChatBotConversation? = { conversations.firstOrNull { it.senderType == SenderType.BOT.value } }

        waitUntil { !bot()?.content.isNullOrEmpty() }
        assertTrue(bot()!!.content!!.startsWith("The genie is here"))

        chat.requireView().findViewById<EditText>(R.id.chatEdit).setText("Will I travel soon?")
        chat.requireView().findViewById<android.view.View>(R.id.sendButton).performClick()
        waitUntil { conversations.size >= 3 && !conversations[0].content.isNullOrEmpty() }

        assertEquals(SenderType.USER.value, conversations[1].senderType)
        val reply = conversations[0]
        assertEquals(SenderType.BOT.value, reply.senderType)
        assertTrue(reply.content!!.startsWith("The genie hears you"))
        assertTrue(reply.content!!.contains("\"Will I travel soon?\""))
    }
}
