/*
 * Drives the older service's repositories through RestApiRule and checks the Result values they
 * produce. A success carries the membership levels in its body. A body that reports failure
 * becomes Result.Error with the server's message and code. An offline call gives an error that
 * marks the network as missing.
 */
package com.melvolio.app.data

import android.app.Application
import com.melvolio.app.data.RestApiRule.Companion.await
import com.melvolio.app.data.repository.FortuneRepository
import com.melvolio.app.data.repository.MembershipRepository
import com.melvolio.app.model.Result
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The older API's LiveData calls (ApiResponse, Result) as the repositories make them. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NetworkBoundResourceTest {

    @get:Rule
    val api = RestApiRule()

    @Test
    fun aSuccessCarriesTheBody() {
        api.signIn("membership@example.com")

        val result = MembershipRepository(api.service, api.networkUtils).getMembership().await()

        val levels = (result as Result.Success).data.data
        assertEquals(listOf("Classic", "Premium"), levels.map { it.title })
    }

    @Test
    fun aBodyThatSaysNoSuccessIsAnErrorWithItsMessageAndCode() {
        api.signIn("fatecard@example.com")

        // FortuneRepository takes both services. The assertions show that a body marked
        // unsuccessful still arrives as Result.Error, with errorMessage and messageCode taken from
        // that body.
        val result = FortuneRepository(api.coreService, api.service, api.networkUtils).getFateCardCreate("0399999999").await()

        val error = result as Result.Error
        assertEquals("Reading not found", error.errorMessage)
        assertEquals(1002, error.messageCode)
    }

    @Test
    fun offlineTheErrorSaysThereIsNoNetwork() {
        api.signIn("membership-offline@example.com")
        // Going offline after sign-in lets sign-in reach the server first. The resulting Error has
        // hasNetwork false and the same message text as the core API's offline error.
        api.goOffline()

        val result = MembershipRepository(api.service, api.networkUtils).getMembership().await()

        val error = result as Result.Error
        assertFalse(error.hasNetwork)
        assertEquals("Network not connected", error.errorMessage)
    }
}
