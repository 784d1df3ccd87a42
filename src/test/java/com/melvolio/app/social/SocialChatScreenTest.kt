package com.melvolio.app.social

import android.os.Looper
import android.view.View
import com.melvolio.app.data.RestApiRule
import com.melvolio.app.data.SharedPreferenceStorage
import com.melvolio.app.social.data.repository.chat.DefaultChatRepository
import com.melvolio.app.social.data.repository.user.DefaultSocialUserRepository
import com.melvolio.app.social.domain.chat.conversation.SendMessageParameters
import com.melvolio.app.social.domain.chat.conversation.SendMessageUseCase
import com.melvolio.app.social.domain.chat.conversation.SetTypingParameters
import com.melvolio.app.social.domain.chat.conversation.SetTypingUseCase
import com.melvolio.app.social.domain.user.signin.RegisterWithMelvolioUseCase
import com.melvolio.app.social.model.api.user.Register
import com.melvolio.app.social.model.api.user.UserAttributes
import com.melvolio.app.social.model.api.user.UserInfo
import com.melvolio.app.social.ui.chat.ChatActivity
import com.melvolio.app.social.ui.chat.ChatViewModel
import com.melvolio.app.social.util.RSAEncryptionHelper
import com.melvolio.app.social.model.SocialResult
import com.melvolio.app.util.NetworkUtils
import androidx.lifecycle.ViewModelProvider
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import com.melvolio.app.data.RestApiRule.Companion.waitUntil

/** The chat screen as the app opens it (MainApplication, ChatActivity by its starter intent). */
@RunWith(RobolectricTestRunner::class)
class SocialChatScreenTest {

    @get:Rule
    val api = RestApiRule()

    private val app = RuntimeEnvironment.getApplication()
    private val prefs = SharedPreferenceStorage(app)
    private val network = NetworkUtils(app, prefs)

    /** Registers on the replacement server; the device is left signed in as this user. */
    private fun join(nick: String, gender: Int): Pair<Int, String> {
        val register = RegisterWithMelvolioUseCase(DefaultSocialUserRepository(SocialTestServer.service(null), network), prefs)
        register.execute(
            Register(
                UserInfo(null, "TRY", "$nick@mail.example", nick, null, 2, null, nick, null, "UTC"),
                UserAttributes(null, "1992-07-07", null, null, null, gender, 62, 62, 62, 0, 0)
            )
        )
        register.observe().await()
        val key = prefs.socialUserApiKey!!
        return SocialTestServer.server.userIdOf(key) to key
    }

    @Test
    fun anOpenChatShowsTheOthersTypingAndTheirMessageLive() {
        // Firebase Sessions messages a bound service that Robolectric does not run; its failure on a
        // Firebase thread would reach Crashlytics' handler, which ends the JVM. It is only logged here.
        Thread.setDefaultUncaughtExceptionHandler { _, e -> e.printStackTrace() }
        val (senderId, senderKey) = join("Yaren", 2)
        val (readerId, _) = join("Alp", 1)
        val chat = DefaultChatRepository(SocialTestServer.service(senderKey), network)
        val first = SendMessageUseCase(chat)
        first.execute(SendMessageParameters(null, readerId, RSAEncryptionHelper.encryptText("Selam")))
        val roomId = (first.observe().await() as SocialResult.Success).response.result?.data?.roomId!!

        val activity = Robolectric.buildActivity(
            ChatActivity::class.java, ChatActivity.starterIntent(app, senderId, roomId, true, false)
        ).setup().get()
        val chatVm = ViewModelProvider(activity)[ChatViewModel::class.java]
        waitUntil { chatVm.isSocketStarted && chatVm.conversations.size == 1 }
        val typing = activity.findViewById<View>(com.melvolio.app.R.id.chatTyping)

        val typed = SetTypingUseCase(chat)
        typed.execute(SetTypingParameters(roomId))
        typed.observe().await()
        waitUntil { typing.visibility == View.VISIBLE }

        val second = SendMessageUseCase(chat)
        second.execute(SendMessageParameters(roomId, readerId, RSAEncryptionHelper.encryptText("Orada misin?")))
        second.observe().await()
        waitUntil { chatVm.conversations.size == 2 }
        assertEquals("Orada misin?", RSAEncryptionHelper.decryptText(chatVm.conversations[0].content ?: ""))
        // Sending ends the sender's typing mark.
        waitUntil { typing.visibility == View.GONE }
    }
}
