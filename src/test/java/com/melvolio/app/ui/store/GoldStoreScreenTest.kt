package com.melvolio.app.ui.store

import android.os.Looper
import android.view.View
import android.widget.TextView
import com.melvolio.app.R
import com.melvolio.app.data.RestApiRule
import com.melvolio.app.data.RestApiRule.Companion.waitFor
import com.melvolio.app.ui.fortune.chatbot.PurchaseGoldDialog
import com.melvolio.app.ui.main.MainActivity
import com.melvolio.app.ui.main.MainFragment
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * The gold store: the purchase sheet the main screen's gold count opens for a premium user. It
 * lists the store's gold packages as billing gives them (RevenueCat, which offers none here) and a
 * buy ends unpaid.
 */
@RunWith(RobolectricTestRunner::class)
class GoldStoreScreenTest {

    @get:Rule
    val api = RestApiRule()

    private fun totalGolds() = runBlocking { api.coreService.getUserWallet().data!!.wallet!!.totalGolds }

    @Test
    fun theGoldSheetListsNoPackageWithoutBillingAndABuyEndsUnpaid() {
        api.signIn("gold-store@example.com")
        val goldBefore = totalGolds()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        repeat(10) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200)) }
        val main = activity.supportFragmentManager.primaryNavigationFragment!!
            .childFragmentManager.fragments.filterIsInstance<MainFragment>().single()
        // The sheet is offered to premium users; only a test's own call sets that.
        api.preferences.isPremium = true
        main.binding.linearLayoutCreditCount.performClick()
        val sheet = waitFor { main.parentFragmentManager.findFragmentByTag("purchaseGoldBottomSheetDialog") as? PurchaseGoldDialog }
        var bought: Any? = null
        sheet.purchaseGoldListener = { bought = it ?: "none" }
        val view = waitFor { sheet.view }
        // No package came from billing, so no row has a price.
        (1..4).forEach { assertEquals("", view.findViewById<TextView>(activity.resources.getIdentifier("tvItemPrice$it", "id", activity.packageName))?.text?.toString() ?: "") }

        view.findViewById<View>(R.id.btnBuyGold).performClick()
        // Nothing to buy: the sheet says so and stays; no gold was bought.
        val message = waitFor { sheet.dialog!!.window!!.decorView.findViewById<TextView>(com.google.android.material.R.id.snackbar_text) }
        assertEquals(activity.getString(R.string.defaultErrorMessage), message.text.toString())
        assertTrue(sheet.isAdded)
        assertNull(bought)
        assertEquals(goldBefore, totalGolds(), 0.0)
    }
}
