/*
 * Drives the reading view models straight against the test server, with no screens. Each test
 * signs a user in, builds a FortuneCreateViewModel or ChatBotViewModel over its use case and
 * repository, posts one request and awaits the answer the view model publishes. Most tests pair a
 * refused request with one that succeeds, so the refusal is pinned to its input (no cup photo, an
 * unknown topic, a palm value out of range, an unready reading, an unknown thread) rather than to
 * the session. Every test signs in before it builds a view model or sends anything.
 */
package com.melvolio.app.ui.reading

import android.app.Application
import com.melvolio.app.data.RestApiRule
import com.melvolio.app.data.RestApiRule.Companion.await
import com.melvolio.app.data.repository.ChatBotRepository
import com.melvolio.app.data.repository.CoreFortuneCreateRepository
import com.melvolio.app.domain.coreUseCase.ChatBotUseCase
import com.melvolio.app.domain.coreUseCase.FortuneCreateUseCase
import com.melvolio.app.ui.fortune.FortuneCreateViewModel
import com.melvolio.app.ui.fortune.chatbot.ChatBotViewModel
import com.melvolio.app.ui.fortune.readings
import com.melvolio.app.util.enums.ProductType
import com.melvolio.app.widget.LoadingDialogView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The rules the readings rest on, through the app's view models: what a reading needs to be sent, and when it can be read. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ReadingsFlowTest {

    /**
     * A new rule for each test; its coreService is the one every repository below is built on.
     */
    @get:Rule
    val api = RestApiRule()

    /**
     * Builds a new view model at each call, so await reads only the answer to that one send and
     * never one left by an earlier send.
     */
    private fun creator() = FortuneCreateViewModel(
        FortuneCreateUseCase(CoreFortuneCreateRepository(api.coreService)), LoadingDialogView()
    )

    @Test
    fun aCoffeeReadingWithoutACupPhotoIsRefused() {
        api.signIn("coffee@example.com")
        val creator = creator()

        // The empty photo list is the one thing that differs from the successful coffee send in
        // the next test.
        creator.postFortuneCreateCoffee(30, arrayListOf())

        val answer = creator.fortuneCreateResponse.await()
        assertEquals("error", answer.flag)
        assertEquals("A cup photo is required", answer.message)
    }

    @Test
    fun aSentCoffeeReadingCannotBeOpenedBeforeItIsReady() {
        api.signIn("waiting@example.com")
        val creator = creator()
        creator.postFortuneCreateCoffee(30, arrayListOf("cup-1.jpg"))
        // The id is taken from the success answer, so the !! fails the test here if the send
        // itself was refused.
        val fortuneId = creator.fortuneCreateResponse.await().data?.fortune?.fortuneId!!

        val readings = api.readings()
        // Asked for straight after the send, with nothing done to end the server's wait for this
        // reading.
        readings.postFortuneReading(fortuneId)

        val answer = readings.fortuneReadingResponse.await()
        assertEquals("error", answer.flag)
        // Only the start of the message is fixed; the server may add more after it.
        assertTrue(answer.message!!.startsWith("Your reading is not ready yet"))
    }

    @Test
    fun tarotClairvoyanceAndDrinkForMeTakeAKnownTopicOnly() {
        // One user per kind, named after it; topic 99 is refused and topic 37 is taken for all
        // three kinds.
        for (type in listOf(ProductType.tarot, ProductType.durugoru, ProductType.drinkforme)) {
            api.signIn("${type.name}@example.com")
            val refused = creator()
            // The refused send and the accepted send each get their own view model, so the two
            // answers never mix.
            refused.postFortuneCreate(99, type)
            assertEquals("reading_topic_id is unknown", refused.fortuneCreateResponse.await().message)

            val sent = creator()
            sent.postFortuneCreate(37, type)
            assertEquals("success", sent.fortuneCreateResponse.await().flag)
        }
    }

    @Test
    fun aPalmReadingWithALineOutOfRangeIsRefused() {
        api.signIn("palm@example.com")
        val refused = creator()
        // Only the first value, 120, is above 100; the other three stay in range.
        refused.postFortuneCreatePalm(120, 50, 50, 50)
        assertEquals("Palm lines must be 0-100", refused.fortuneCreateResponse.await().message)

        val sent = creator()
        sent.postFortuneCreatePalm(80, 60, 70, 40)
        assertEquals("success", sent.fortuneCreateResponse.await().flag)
    }

    @Test
    fun aDreamIsSentAndMolybdomancyIsReadAtOnce() {
        api.signIn("dream@example.com")
        val dream = creator()
        dream.postFortuneCreateDream("I was flying over the sea")
        assertEquals("success", dream.fortuneCreateResponse.await().flag)

        val lead = creator()
        // A daily kind is answered with its text in the create response itself, so no reading
        // request is needed.
        lead.postDailyFortuneCreate(ProductType.kursun)
        assertFalse(lead.dailyFortuneCreateResponse.await()?.data?.fortune?.text.isNullOrBlank())
    }

    @Test
    fun theChatBotAnswersInItsThreadAndRefusesAnUnknownOne() {
        api.signIn("chat@example.com")
        val chat = ChatBotViewModel(ChatBotUseCase(ChatBotRepository(api.coreService)))
        chat.postChatThread("chat")
        // The thread's id comes back as kid; the !! fails the test if no thread was made.
        val threadId = chat.chatBotThreadResponse.await().data?.fortune?.kid!!

        chat.postChatMessage(threadId, "Will I travel soon?")
        // One question sent gives two entries back in the thread.
        assertEquals(2, chat.chatMessageResponse.await().data?.size)

        val other = ChatBotViewModel(ChatBotUseCase(ChatBotRepository(api.coreService)))
        // A new view model, and an id this test never got from postChatThread.
        other.postChatMessage("T0-9", "Hello")
        assertEquals("error", other.chatMessageResponse.await().flag)
    }
}
