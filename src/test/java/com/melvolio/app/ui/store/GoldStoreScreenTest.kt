package com.melvolio.app.ui.store

import android.view.View
import android.widget.TextView
import com.melvolio.app.R
import com.melvolio.app.data.RestApiRule
import com.melvolio.app.data.RestApiRule.Companion.waitFor
import com.melvolio.app.ui.fortune.assertReadOnScreen
import com.melvolio.app.ui.fortune.chatbot.PurchaseGoldDialog
import com.melvolio.app.ui.fortune.screenshot
import com.melvolio.app.ui.fortune.shown
import com.melvolio.app.ui.fortune.signedInMain
import com.melvolio.app.ui.fortune.tapOnScreen
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The gold store: the purchase sheet the main screen's gold count opens for a premium user, by touch. It lists the
 * store's gold packages as billing gives them (RevenueCat, which offers none here) and a buy ends unpaid.
 */
@RunWith(RobolectricTestRunner::class)
class GoldStoreScreenTest {

    @get:Rule
    val api = RestApiRule()

    private fun totalGolds() = runBlocking { api.coreService.getUserWallet().data!!.wallet!!.totalGolds }

    @Test
    fun theGoldSheetListsNoPackageWithoutBillingAndABuyEndsUnpaid() {
        val main = api.signedInMain("gold-store@example.com")
        val goldBefore = totalGolds()
        // The sheet is offered to premium users; only a test's own call sets that.
        api.preferences.isPremium = true
        main.findViewById<View>(R.id.linearLayoutCreditCount).tapOnScreen()
        val sheet = waitFor { main.shown().parentFragmentManager.findFragmentByTag("purchaseGoldBottomSheetDialog") as? PurchaseGoldDialog }
        var bought: Any? = null
        sheet.purchaseGoldListener = { bought = it ?: "none" }
        val view = waitFor { sheet.view }
        view.findViewById<TextView>(R.id.tvTitle).assertReadOnScreen()
        view.findViewById<TextView>(R.id.tvPrivacy).assertReadOnScreen()
        // No package came from billing, so no row has a price.
        (1..4).forEach { assertEquals("", view.findViewById<TextView>(main.resources.getIdentifier("tvItemPrice$it", "id", main.packageName)).text.toString()) }
        view.screenshot("gold-store")

        view.findViewById<TextView>(R.id.btnBuyGold).apply { assertReadOnScreen() }.tapOnScreen()
        // Nothing to buy: the sheet says so and stays; no gold was bought.
        val message = waitFor { sheet.dialog!!.window!!.decorView.findViewById<TextView>(com.google.android.material.R.id.snackbar_text) }
        assertEquals(main.getString(R.string.defaultErrorMessage), message.assertReadOnScreen())
        assertTrue(sheet.isAdded)
        assertNull(bought)
        assertEquals(goldBefore, totalGolds(), 0.0)
    }
}
