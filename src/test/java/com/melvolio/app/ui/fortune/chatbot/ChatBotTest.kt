/*
 * Runs the chat bot flow under Robolectric against the rule's server. The test signs in, builds
 * MainActivity, taps the tile and accepts the policy dialog. It then reads the bot's messages from
 * ChatBotViewModel's conversations list, polling with waitUntil because they arrive
 * asynchronously, and checks that each message is drawn as a TextView. Finally it leaves through
 * both exit paths: the stay choice of the leave dialog first, then its cancel choice.
 */
package com.melvolio.app.ui.fortune.chatbot

import android.view.View
import android.view.ViewGroup
import androidx.core.view.descendants
import android.widget.EditText
import android.widget.ImageButton
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import com.melvolio.app.R
import com.melvolio.app.data.RestApiRule
import com.melvolio.app.data.RestApiRule.Companion.waitUntil
import com.melvolio.app.model.coreApi.ChatBotConversation
import com.melvolio.app.ui.fortune.assertReadOnScreen
import com.melvolio.app.ui.fortune.screenshot
import com.melvolio.app.ui.fortune.signedInWith
import com.melvolio.app.ui.fortune.tapHomeTile
import com.melvolio.app.ui.fortune.tapOnScreen
import com.melvolio.app.ui.fortune.dialogView
import com.melvolio.app.ui.main.MainActivity
import com.melvolio.app.ui.main.MainFragment
import com.melvolio.app.ui.main.showing
import com.melvolio.app.ui.main.showingNow
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/**
 * The chat bot as the main screen opens it from its tile, for a user who has not joined Social: the
 * bot's greeting and replies arrive over the chat socket, and Back or the back button leave it.
 */
@RunWith(RobolectricTestRunner::class)
class ChatBotTest {

    @get:Rule
    val api = RestApiRule()

    @Test
    fun theChatTileOpensTheBotWhichGreetsAnswersAndIsLeft() {
        // Sign-in comes before the activity is built, so MainActivity starts already on this
        // account.
        api.signedInWith("chatbot@example.com", "Chatter", "05/05/1996", 0)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.tapHomeTile("Chat with a reader")
        val start = main.showing<ChatBotStartFragment>().requireView()
        start.screenshot("chat-bot-start")
        start.findViewById<View>(R.id.btnJoin).tapOnScreen()
        // The chat's policy, accepted once.
        (ShadowDialog.getLatestDialog() as MaterialDialog).getActionButton(WhichButton.POSITIVE).tapOnScreen()
        val chat = main.showing<ChatBotFragment>()
        // This is the fragment's own ViewModel, so the list is the same instance the screen fills.
        val conversations = ViewModelProvider(chat)[ChatBotViewModel::class.java].conversations
        // Null until a bot entry exists, so callers wait before using !! on it.
        val bot: () -> ChatBotConversation? = { conversations.firstOrNull { it.senderType == SenderType.BOT.value } }
        val messages = chat.requireView().findViewById<ViewGroup>(R.id.message_recycler_view)
        // first throws if no TextView holds exactly this text, so an unrendered message fails the
        // test here.
        val shown = { text: String -> messages.descendants.filterIsInstance<TextView>().first { it.text.toString() == text } }

        // The greeting can be added before its text arrives, so the wait is on non-empty content,
        // not just presence.
        waitUntil { !bot()?.content.isNullOrEmpty() }
        assertTrue(bot()!!.content!!, bot()!!.content!!.contains("is here, Chatter"))
        shown(bot()!!.content!!).assertReadOnScreen()
        // Online, so no weak-connection notice covers the input.
        assertNull(chat.requireView().rootView.findViewById<View>(com.google.android.material.R.id.snackbar_action))

        chat.requireView().findViewById<EditText>(R.id.chatEdit).setText("Will I travel soon?")
        chat.requireView().findViewById<View>(R.id.sendButton).tapOnScreen()
        // The list is newest first: the reply at 0, the question at 1, the greeting after them.
        // Waiting on index 0's content avoids reading a reply that is still empty.
        waitUntil { conversations.size >= 3 && !conversations[0].content.isNullOrEmpty() }
        assertEquals(SenderType.USER.value, conversations[1].senderType)
        val reply = conversations[0]
        assertEquals(SenderType.BOT.value, reply.senderType)
        assertTrue(reply.content!!.contains("hears you"))
        // The reply quotes the question exactly, in double quotes.
        assertTrue(reply.content!!.contains("\"Will I travel soon?\""))
        shown(reply.content!!).assertReadOnScreen()
        chat.view!!.screenshot("chat-bot")

        // Back asks first: staying keeps the chat; the back button asks again, and leaving closes it.
        main.onBackPressedDispatcher.onBackPressed()
        // Choosing stay must keep the fragment resumed, as the next line checks.
        dialogView(R.id.tvStay).tapOnScreen()
        assertTrue(chat.isResumed)
        // The button must have its icon drawn before it is tapped.
        chat.requireView().findViewById<ImageButton>(R.id.backButton).apply { assertNotNull(drawable) }.tapOnScreen()
        dialogView(R.id.tvCancel).tapOnScreen()
        // showingNow gives null once the fragment is gone, so this confirms the chat closed.
        assertNull(main.showingNow<ChatBotFragment>())
        assertTrue(main.showing<MainFragment>().isVisible)
    }
}
