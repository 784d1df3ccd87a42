/*
 * Checks CreditManager against a SharedPreferenceStorage on the Robolectric application. It checks
 * whether a reading's cost is covered by the wallet or, with no wallet set, by the stored total
 * credits. It also checks what the manager writes back to storage: the cost of the last reading
 * checked and the daily free gold. setWalletUser must come before any check that depends on a
 * wallet.
 */
package com.melvolio.app.manager

import android.app.Application
import org.robolectric.RuntimeEnvironment
import com.melvolio.app.data.SharedPreferenceStorage
import com.melvolio.app.model.api.FortuneInfoModel
import com.melvolio.app.model.api.Wallet
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Whether the user's gold covers a reading, read from the wallet the app stores. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CreditManagerTest {

    private lateinit var storage: SharedPreferenceStorage
    private lateinit var creditManager: CreditManager

    @Before
    fun setUp() {
        storage = SharedPreferenceStorage(RuntimeEnvironment.getApplication())
        creditManager = CreditManager(storage)
    }

    private fun reading(cost: Double) = FortuneInfoModel(false, null, cost, false, "", null)

    @Test
    fun aReadingNeedsItsCostInTotalGoldAndItsCostIsKept() {
        // A wallet of 2 against a reading costing 3 is refused, and a wallet of 3 is accepted, so
        // a balance equal to the cost is enough.
        creditManager.setWalletUser(Wallet(2.0, 0.0, 2.0, 0.0, 0.0))
        assertFalse(creditManager.canSendReadingTypeNewHome(reading(3.0)))
        // The reading's cost is stored as a Float even when the check refuses it.
        assertEquals(3f, storage.fortuneCost)

        creditManager.setWalletUser(Wallet(3.0, 0.0, 3.0, 0.0, 0.0))
        assertTrue(creditManager.canSendReadingTypeNewHome(reading(3.0)))
    }

    @Test
    fun withoutAWalletTheStoredCreditsCountAndAnUnknownReadingCostsOne() {
        storage.totalCredits = 1f
        // A null reading counts as costing 1, so stored credits of 1 suffice and 0 do not.
        assertTrue(creditManager.canSendReadingTypeNewHome(null))
        assertEquals(1f, storage.fortuneCost)
        storage.totalCredits = 0f
        assertFalse(creditManager.canSendReadingTypeNewHome(null))
    }

    @Test
    fun dailyFreeGoldComesFromTheWalletAndIsRemembered() {
        // Before any wallet is set, the daily free count is 0.
        assertEquals(0.0, creditManager.getDailyFreeGoldCount(), 0.0)
        creditManager.setWalletUser(Wallet(5.0, 2.0, 1.0, 0.0, 0.0))
        assertEquals(2.0, creditManager.getDailyFreeGoldCount(), 0.0)
        // The free gold is remembered in storage as an Int.
        assertEquals(2, storage.dailyFreeGold)
        // With 2 free gold, a reading costing 2 passes and one costing 3 fails, so the free check
        // compares the cost against the daily amount.
        assertTrue(creditManager.canSendDailyFreeReadingTypeNewHome(reading(2.0)))
        assertFalse(creditManager.canSendDailyFreeReadingTypeNewHome(reading(3.0)))
    }
}
