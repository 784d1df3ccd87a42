package com.melvolio.app.ui.success

import android.app.Application
import com.melvolio.app.data.RestApiRule
import com.melvolio.app.data.RestApiRule.Companion.await
import com.melvolio.app.data.repository.CoreFortuneCreateRepository
import com.melvolio.app.data.repository.CoreFortuneReadingRepository
import com.melvolio.app.data.repository.CoreUserRepository
import com.melvolio.app.data.repository.FortuneRepository
import com.melvolio.app.domain.coreUseCase.CoreFortuneFavoriteUseCase
import com.melvolio.app.domain.coreUseCase.CoreFortuneReadingUse
import com.melvolio.app.domain.coreUseCase.CoreUserNotificationUseCase
import com.melvolio.app.domain.coreUseCase.FortuneCreateUseCase
import com.melvolio.app.domain.fortune.FortuneExpressUseCase
import com.melvolio.app.domain.fortune.ReadingWithAdUseCase
import com.melvolio.app.ui.fortune.FortuneCreateViewModel
import com.melvolio.app.ui.reading.CoreFortuneReadingViewModel
import com.melvolio.app.util.enums.ProductType
import com.melvolio.app.widget.LoadingDialogView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Speeding a waiting coffee reading up: it opens at once and the inbox tells it is ready. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FortuneSpeedUpTest {

    @get:Rule
    val api = RestApiRule()

    private fun readings(): CoreFortuneReadingViewModel {
        val repository = CoreFortuneReadingRepository(api.coreService, api.networkUtils)
        return CoreFortuneReadingViewModel(
            ReadingWithAdUseCase(FortuneRepository(api.coreService, api.service, api.networkUtils)),
            CoreFortuneFavoriteUseCase(repository),
            CoreFortuneReadingUse(repository),
            CoreUserNotificationUseCase(CoreUserRepository(api.coreService, api.networkUtils)),
            LoadingDialogView(),
            api.preferences
        )
    }

    private fun speedUp(fortuneId: String) = FortuneSuccessViewModel(
        LoadingDialogView(), FortuneExpressUseCase(FortuneRepository(api.coreService, api.service, api.networkUtils)), api.preferences
    ).apply { sendFortuneExpress(fortuneId, 1, ProductType.kahve) }

    @Test
    fun aSpedUpCoffeeReadingOpensAndIsAnnouncedOnce() {
        api.signIn("express@example.com")
        val creator = FortuneCreateViewModel(FortuneCreateUseCase(CoreFortuneCreateRepository(api.coreService)), LoadingDialogView())
        creator.postFortuneCreateCoffee(30, arrayListOf("cup-1.jpg"))
        val fortuneId = creator.fortuneCreateResponse.await().data?.fortune?.fortuneId!!

        assertEquals("success", speedUp(fortuneId).getFortuneExpressResponse.await()?.flag)
        val reading = readings().apply { postFortuneReading(fortuneId) }.fortuneReadingResponse.await()
        assertEquals(fortuneId, reading.data?.fortuneId)

        val inbox = readings().apply { getUserInboxNotification() }.userInboxNotificationResponse.await()
        assertTrue(inbox.data.single().body.endsWith(fortuneId))

        // The screen observes the express answer; a refusal then comes as the error message.
        val again = speedUp(fortuneId).apply { getFortuneExpressResponse.observeForever {} }
        assertEquals("The reading is already ready", again.errorMessage.await())
    }
}
