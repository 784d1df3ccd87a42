/*
 * Checks the core API's LiveData calls from repository to replacement server. Each test signs in
 * through the shared RestApiRule, calls a repository, and awaits the returned LiveData on the main
 * looper before inspecting the CoreResult. The rule's request counter shows whether a call reached
 * the server, and the offline and single-request tests compare it before and after. One test skips
 * the server and passes a Retrofit error response straight to CoreApiResponse.create. The flags
 * that response headers raise are read back from the rule's preferences.
 */
package com.melvolio.app.data

import android.app.Application
import com.melvolio.app.data.RestApiRule.Companion.await
import com.melvolio.app.data.api.CoreApiErrorResponse
import com.melvolio.app.data.api.CoreApiResponse
import com.melvolio.app.data.api.CoreApiResponseBody
import com.melvolio.app.data.repository.CoreUserRepository
import com.melvolio.app.data.repository.LogsRepository
import com.melvolio.app.model.reponse.CoreResult
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import retrofit2.Response

/** The core API's LiveData calls as the repositories make them, against the replacement server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CoreNetworkBoundResourceTest {

    @get:Rule
    val api = RestApiRule()

    /**
     * This is a getter, so each access builds a new CoreUserRepository over the rule's services.
     * The single-request test therefore reuses one LiveData object rather than one repository.
     */
    private val users get() = CoreUserRepository(api.coreService, api.networkUtils)

    @Test
    fun aSuccessCarriesTheBodyAndRaisesTheFlagTheHeadersAskFor() {
        api.signIn("flags@example.com")

        val result = users.sendToken("push-token-1").await()

        assertTrue(result is CoreResult.Success)
        assertEquals("success", (result as CoreResult.Success).data.flag)
        // The user never sent device details, so the answer asks for them in a header.
        assertTrue(api.preferences.missingDeviceInfo)
        assertFalse(api.preferences.softUpdate)
    }

    @Test
    fun anErrorBodyGivesAnErrorWithTheServersFlagCodeAndMessage() {
        // The test does not sign in first. The server's error body supplies the flag, the code
        // 1007 and the message that the Error carries.
        val result = users.getUserLogout().await()

        val error = result as CoreResult.Error
        assertEquals("error", error.flag)
        assertEquals(1007, error.code)
        assertEquals("Session expired, please log in again", error.message)
    }

    @Test
    fun anAnswerWithoutBodyIsAnErrorWithNothingInIt() {
        api.signIn("logs@example.com")

        val result = LogsRepository(api.coreService, api.networkUtils).sendLogs("userId:1", "WebServiceError").await()

        // The expected value is an Error built with default arguments, so an answer without body
        // must leave its flag, code and message at their defaults.
        assertEquals(CoreResult.Error(), result)
    }

    @Test
    fun aFailedStatusWithAPlainTextBodyIsAnErrorWithNothingInIt() {
        // A 502 response is built directly, with no server involved. Its body is plain text rather
        // than the JSON error shape, and the expected result is a CoreApiErrorResponse with
        // nothing in it.
        val result = CoreApiResponse.create(Response.error<CoreApiResponseBody>(502, "Bad Gateway".toResponseBody()))

        assertEquals(CoreApiErrorResponse<CoreApiResponseBody>(), result)
    }

    @Test
    fun offlineNothingIsSentAndTheErrorSaysWhy() {
        api.signIn("offline@example.com")
        // Sign-in itself sends requests, so the count is taken after it and before going offline.
        // The final assertion then shows that the token call sent nothing.
        val sentBefore = api.requests.get()
        api.goOffline()

        val result = users.sendToken("push-token-2").await()

        assertEquals("Network not connected", (result as CoreResult.Error).message)
        // The cast on the line above smart-casts result to an Error here. The offline path sets a
        // message but no server flag.
        assertNull(result.flag)
        assertEquals(sentBefore, api.requests.get())
    }

    @Test
    fun aResourceAsksOnceAndKeepsItsAnswerForLaterObservers() {
        api.signIn("once@example.com")
        val sentBefore = api.requests.get()
        // One LiveData is awaited twice. Each await adds a new forever-observer, which receives
        // the value already held, so the same object comes back while the counter grows by exactly
        // one.
        val live = users.sendToken("push-token-3")

        val first = live.await()
        val second = live.await()

        assertSame(first, second)
        assertEquals(sentBefore + 1, api.requests.get())
    }
}
