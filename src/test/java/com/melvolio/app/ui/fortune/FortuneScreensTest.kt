package com.melvolio.app.ui.fortune

import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.graphics.Bitmap
import android.net.Uri
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import android.view.DragEvent
import android.view.MotionEvent
import android.view.ViewGroup
import com.melvolio.app.ui.fortune.tarot.TarotSendFragment
import com.melvolio.app.ui.fortune.tarot.FateCardFragment
import com.melvolio.app.ui.fortune.tarot.FateCardReadingFragment
import com.melvolio.app.ui.custom.CustomPaywallFragment
import com.melvolio.app.ui.fortune.tarot.adapter.TarotCardAdapter
import android.text.Html
import android.widget.TextView
import com.afollestad.materialdialogs.actions.getActionButton
import com.melvolio.app.data.RestApiRule.Companion.await
import com.melvolio.app.data.repository.CoreFortuneReadingRepository
import com.melvolio.app.data.repository.FortuneRepository
import com.melvolio.app.domain.coreUseCase.CoreFortuneFavoriteUseCase
import com.melvolio.app.domain.coreUseCase.CoreFortuneReadingUse
import com.melvolio.app.domain.coreUseCase.CoreUserNotificationUseCase
import com.melvolio.app.domain.fortune.ReadingWithAdUseCase
import com.melvolio.app.ui.reading.CoreFortuneReadingViewModel
import com.melvolio.app.ui.reading.ReadingFortuneActivity
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.melvolio.app.R
import com.melvolio.app.data.RestApiRule
import com.melvolio.app.data.repository.CoreUserRepository
import com.melvolio.app.model.coreApi.UpdateUserParameters
import com.melvolio.app.ui.fortune.category.FortuneCategoryFragment
import com.melvolio.app.ui.fortune.coffee.CoffeeSendFragment
import com.melvolio.app.ui.main.MainActivity
import com.melvolio.app.util.enums.ProductType
import com.melvolio.app.manager.ProductTypeManager
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.time.Duration
import com.melvolio.app.data.RestApiRule.Companion.waitFor

/** The fortune screens as MainActivity shows them, talking to the replacement REST server. */
@RunWith(RobolectricTestRunner::class)
class FortuneScreensTest {

    @get:Rule
    val api = RestApiRule()

    /** The device's photo gallery, as MediaStore's provider answers the gallery grid's query. */
    class Gallery : ContentProvider() {
        override fun onCreate() = true
        override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, sort: String?): Cursor =
            MatrixCursor(projection).apply { photos.forEach { addRow(arrayOf(it.path, it.name, it.lastModified().toString())) } }
        override fun getType(uri: Uri) = "image/png"
        override fun insert(uri: Uri, values: ContentValues?) = null
        override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0

        companion object {
            val photos = mutableListOf<File>()
        }
    }

    private fun idle(seconds: Long = 1) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))

    private fun RecyclerView.clickRow(position: Int) {
        waitFor {
            scrollToPosition(position)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
            findViewHolderForAdapterPosition(position)
        }.itemView.tapOnScreen()
    }

    /** The topic screen the reading goes through: a topic (general, the first) chosen, then sent; the id of the reading sent. */
    private fun MainActivity.sendWithTopic(): String {
        val category = shown() as FortuneCategoryFragment
        category.requireView().findViewById<RecyclerView>(R.id.recyclerView).clickRow(0)
        category.requireView().findViewById<View>(R.id.btnSend).tapOnScreen()
        return waitFor { api.preferences.fortuneId?.takeIf { it.isNotEmpty() } }.also { idle(3) }
    }

    @Test
    fun aCupPhotoPickedFromTheGalleryIsSentAsACoffeeReading() {
        val photo = File(RuntimeEnvironment.getApplication().cacheDir, "cup.png")
        photo.outputStream().use {
            Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888).apply { eraseColor(android.graphics.Color.rgb(111, 78, 55)) }
                .compress(Bitmap.CompressFormat.PNG, 100, it)
        }
        Gallery.photos.add(photo)
        Robolectric.setupContentProvider(Gallery::class.java, MediaStore.AUTHORITY)
        // Photo access allowed, as the user answers the system's question.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.READ_MEDIA_IMAGES)
        val main = api.signedInMain("coffee-screen@example.com")

        // The coffee tile offers coffee or drink-for-me, asks for the gold it costs, then asks where the cup's photo comes from: the gallery.
        main.tapHomeTile("Coffee reading")
        dialogView(R.id.btnCoffee).apply { screenshot("coffee-select") }.tapOnScreen()
        (dialogView(R.id.btnUseGold) as TextView).apply { screenshot("coffee-gold"); assertReadOnScreen() }.tapOnScreen()
        dialogView(R.id.cardViewGallery).apply { screenshot("coffee-photo-source") }.tapOnScreen()
        val coffee = main.shown() as CoffeeSendFragment
        // Nothing to send yet: continue stays on this screen.
        coffee.binding.btnContinue.tapOnScreen()
        assertTrue(main.shown() is CoffeeSendFragment)

        coffee.binding.rvGallery.clickRow(0)
        coffee.requireView().screenshot("coffee-gallery")
        coffee.binding.btnContinue.tapOnScreen()
        main.window.decorView.screenshot("coffee-topic")
        val sent = main.sendWithTopic()
        main.window.decorView.screenshot("coffee-sent")
        // The reading the server made from the photo: a coffee reading, waiting to be read.
        assertEquals(ProductType.kahve, ProductTypeManager.getProductById(sent))
    }

    /** A new DragEvent as the system hands one to a view's drag listener. */
    private fun dragEvent(action: Int, x: Float, y: Float, result: Boolean = true): DragEvent =
        DragEvent::class.java.declaredMethods.single { it.name == "obtain" && it.parameterCount == 12 }
            .invoke(null, action, x, y, 0f, 0f, 0, null, null, null, null, null, result) as DragEvent

    /** Drags card [position] of [cards] upward as a finger does and lets go at [dropY] over [zone], or outside it where [dropY] is null. */
    private fun dragCard(cards: RecyclerView, position: Int, zone: ViewGroup, dropY: Float?) {
        val card = waitFor { cards.findViewHolderForAdapterPosition(position) as TarotCardAdapter.ViewHolder? }.imageViewTarot
        card.touchOnScreen(MotionEvent.ACTION_DOWN)
        card.touchOnScreen(MotionEvent.ACTION_MOVE, dx = 2f, dy = -40f)
        zone.dispatchDragEvent(dragEvent(DragEvent.ACTION_DRAG_STARTED, 300f, dropY ?: 0f))
        // A card let go outside the zone: the system sends the zone no drop, only an unaccepted end.
        if (dropY != null) zone.dispatchDragEvent(dragEvent(DragEvent.ACTION_DROP, 300f, dropY))
        zone.dispatchDragEvent(dragEvent(DragEvent.ACTION_DRAG_ENDED, 300f, dropY ?: 0f, dropY != null))
        idle(1)
    }

    @Test
    fun threeTarotCardsDraggedToTheSlotsAndATopicSendATarotReading() {
        val main = api.signedInMain("tarot-screen@example.com")
        // The tarot tile (its image, which the app labels for accessibility), then the gold it costs agreed to.
        main.tapHomeTile("TarotImage")
        dialogView(R.id.btnUseGold).tapOnScreen()
        val tarot = main.shown() as TarotSendFragment
        val cards = tarot.binding.rvTarotCard
        val zone = tarot.binding.linCardDropZone

        // Let go low on the screen: the card flies back and no slot fills.
        dragCard(cards, 1, zone, 1500f)
        assertEquals(0, tarot.chooseTarotCard)
        assertEquals(View.GONE, tarot.binding.btnContinue.visibility)
        for (position in listOf(1, 2, 3)) dragCard(cards, position, zone, 300f)
        assertEquals(3, tarot.chooseTarotCard)
        assertEquals(listOf(1, 2, 3), tarot.tarotChooseList.indices.filter { tarot.tarotChooseList[it] })
        assertEquals(View.VISIBLE, tarot.binding.btnContinue.visibility)
        tarot.requireView().screenshot("tarot-cards")

        tarot.binding.btnContinue.tapOnScreen()
        assertEquals(ProductType.tarot, ProductTypeManager.getProductById(main.sendWithTopic()))
    }

    @Test
    fun aTarotCardLetGoOutsideTheDropZoneFliesBackAndFillsNoSlot() {
        val main = api.signedInMain("tarot-outside@example.com")
        main.tapHomeTile("TarotImage")
        dialogView(R.id.btnUseGold).tapOnScreen()
        val tarot = main.shown() as TarotSendFragment
        dragCard(tarot.binding.rvTarotCard, 1, tarot.binding.linCardDropZone, null)
        assertEquals(0, tarot.chooseTarotCard)
        assertEquals(listOf<Int>(), tarot.tarotChooseList.indices.filter { tarot.tarotChooseList[it] })
    }

    @Test
    fun aFateCardDraggedOntoAReadTarotReadingIsDrawnForAPremiumMemberOnly() {
        val main = api.signedInMain("fate-screen@example.com")
        val tarot = api.fortuneCreator()
        RestApiRule.server.setReadingWaitSeconds(0)
        try {
            tarot.postFortuneCreate(37, ProductType.tarot)
            tarot.fortuneCreateResponse.await()
        } finally {
            RestApiRule.server.setReadingWaitSeconds(60)
        }
        api.preferences.isRefreshFortune = true
        main.findViewById<View>(R.id.inbox_graph).tapOnScreen()
        waitFor { main.findViewById<RecyclerView>(R.id.inboxRecyclerView)?.takeIf { it.childCount > 0 } }.clickRow(0)
        val reading = Robolectric.buildActivity(ReadingFortuneActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        fun chooseACard(): Fragment {
            waitFor { reading.findViewById<View>(R.id.btnChooseCard).takeIf { it.isShown } }.tapOnScreen()
            idle()
            val cards = reading.supportFragmentManager.findFragmentById(R.id.frameId) as FateCardFragment
            dragCard(cards.requireView().findViewById(R.id.rvTarotCard), 4, cards.requireView().findViewById(R.id.linCardDropZone), 300f)
            return reading.supportFragmentManager.findFragmentById(R.id.frameId)!!
        }

        // The card screen's back arrow leads back to the reading, its button there again.
        waitFor { reading.findViewById<View>(R.id.btnChooseCard).takeIf { it.isShown } }.tapOnScreen()
        val cards = reading.supportFragmentManager.findFragmentById(R.id.frameId) as FateCardFragment
        cards.requireView().findViewById<TextView>(R.id.tvTitle).assertReadOnScreen()
        cards.requireView().screenshot("fate-card-choose")
        cards.requireView().findViewById<View>(R.id.imgBtnBack).tapOnScreen()
        assertTrue(reading.supportFragmentManager.findFragmentById(R.id.frameId) !is FateCardFragment)
        reading.findViewById<TextView>(R.id.btnJoinText).assertReadOnScreen()

        // Not a member, and the card is not offered for an ad: the paywall, and nothing is drawn.
        val paywall = chooseACard()
        assertTrue(paywall is CustomPaywallFragment)
        assertEquals(false, api.readings().apply { postFortuneReading(reading.fortuneId) }.fortuneReadingResponse.await().data!!.fateFortune)

        paywall.requireView().findViewById<View>(R.id.imgClose).tapOnScreen()
        api.preferences.isPremium = true
        // Asked before, the member chose to spend gold without being asked again.
        api.preferences.useMyGoldDontShowAgain = true
        assertTrue(chooseACard() is FateCardReadingFragment)
        val shown = waitFor { reading.findViewById<TextView>(R.id.tvFortune).takeIf { it.text.isNotBlank() } }.assertReadOnScreen()
        val drawn = api.readings().apply { postFortuneReading(reading.fortuneId) }.fortuneReadingResponse.await().data!!
        assertEquals(Html.fromHtml(drawn.fateFortuneText, Html.FROM_HTML_MODE_LEGACY).toString(), shown)
    }

}
