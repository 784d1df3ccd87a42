package com.melvolio.app.ui.store

import android.widget.FrameLayout
import android.widget.TextView
import com.melvolio.app.R
import com.melvolio.app.data.RestApiRule
import com.melvolio.app.data.RestApiRule.Companion.waitFor
import com.melvolio.app.ui.fortune.chatbot.PurchaseGoldDialog
import com.melvolio.app.ui.launcher.WhatsNewScreenActivity
import com.melvolio.app.util.enums.Events
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The gold store (the purchase sheet the main screen's gold drawer and the chat open for a premium
 * user): it lists the store's gold packages as billing gives them (RevenueCat, which offers none
 * here) and a buy ends unpaid.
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
        val activity = Robolectric.buildActivity(WhatsNewScreenActivity::class.java).setup().get()
        activity.setContentView(FrameLayout(activity))
        // As MainFragment.openPurchaseBottomSheet builds and shows it.
        val sheet = PurchaseGoldDialog(
            Events.GoldDrawerButtonClick,
            activity.getString(R.string.goldDrawerGold),
            activity.getString(R.string.goldDrawer1Gold),
            activity.getString(R.string.goldDrawerTitle),
            activity.getString(R.string.goldDrawerText),
            activity.getString(R.string.goldDrawerButton),
        )
        var bought: Any? = null
        sheet.show(activity.supportFragmentManager, "purchaseGoldBottomSheetDialog")
        sheet.purchaseGoldListener = { bought = it ?: "none" }
        val view = waitFor { sheet.view }
        // No package came from billing, so no row has a price.
        (1..4).forEach { assertEquals("", view.findViewById<TextView>(activity.resources.getIdentifier("tvItemPrice$it", "id", activity.packageName))?.text?.toString() ?: "") }

        view.findViewById<android.view.View>(R.id.btnBuyGold).performClick()
        // Nothing to buy: the sheet says so and stays; no gold was bought.
        val message = waitFor { sheet.dialog!!.window!!.decorView.findViewById<TextView>(com.google.android.material.R.id.snackbar_text) }
        assertEquals(activity.getString(R.string.defaultErrorMessage), message.text.toString())
        assertTrue(sheet.isAdded)
        assertNull(bought)
        assertEquals(goldBefore, totalGolds(), 0.0)
    }
}
