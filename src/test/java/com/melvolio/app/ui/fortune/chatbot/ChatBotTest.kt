package com.melvolio.app.ui.fortune.chatbot

import android.os.Looper
import android.view.View
import android.widget.EditText
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import com.melvolio.app.ui.main.showing
import com.melvolio.app.ui.fortune.signedInWith
import com.melvolio.app.ui.fortune.tapHomeTile
import org.robolectric.shadows.ShadowDialog
import java.time.Duration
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
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import com.melvolio.app.data.RestApiRule.Companion.waitUntil

/** The chat bot as the main screen opens it from its tile: the bot's greeting and replies arrive over the chat socket. */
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
    fun theChatTileOpensTheBotWhichGreetsAndAnswersThroughTheSocket() {
        api.signedInWith("chatbot@example.com", "Chatter", "05/05/1996", 0)
        joinSocial("chatbot@example.com")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.tapHomeTile("Chat with a reader")
        main.showing<ChatBotStartFragment>().requireView().findViewById<View>(R.id.btnJoin).performClick()
        idle()
        // The chat's policy, accepted once.
        (ShadowDialog.getLatestDialog() as MaterialDialog).getActionButton(WhichButton.POSITIVE).performClick()
        val chat = main.showing<ChatBotFragment>()
        val conversations = ViewModelProvider(chat)[ChatBotViewModel::class.java].conversations
        val bot: () -> ChatBotConversation? = { conversations.firstOrNull { it.senderType == SenderType.BOT.value } }

        waitUntil { !bot()?.content.isNullOrEmpty() }
        assertTrue(bot()!!.content!!, bot()!!.content!!.contains("is here, Chatter"))

        chat.requireView().findViewById<EditText>(R.id.chatEdit).setText("Will I travel soon?")
        chat.requireView().findViewById<View>(R.id.sendButton).performClick()
        waitUntil { conversations.size >= 3 && !conversations[0].content.isNullOrEmpty() }

        assertEquals(SenderType.USER.value, conversations[1].senderType)
        val reply = conversations[0]
        assertEquals(SenderType.BOT.value, reply.senderType)
        assertTrue(reply.content!!.contains("hears you"))
        assertTrue(reply.content!!.contains("\"Will I travel soon?\""))
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
}
