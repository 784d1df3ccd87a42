/*
 * Checks the rewarded-ad speed-up through ReamingViewModel against the test server. Each call to
 * watched builds a new view model and asks for the reward for one ad id. A first ad is rewarded in
 * minutes, a second ad leaves less remaining time, and the first id sent again is refused with no
 * data.
 */
package com.melvolio.app.ui.reamingtime

import android.app.Application
import com.melvolio.app.data.RestApiRule
import com.melvolio.app.data.RestApiRule.Companion.await
import com.melvolio.app.data.repository.CoreUserRepository
import com.melvolio.app.domain.UserRewardAdsUseCase
import com.melvolio.app.widget.LoadingDialogView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The remaining-time screen's speed-up: each watched ad shortens the wait once. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ReamingTimeTest {

    @get:Rule
    val api = RestApiRule()

    /**
     * A new view model for each ad, so each await sees only that ad's answer.
     */
    private fun watched(adId: String) = ReamingViewModel(
        LoadingDialogView(), api.preferences, UserRewardAdsUseCase(CoreUserRepository(api.coreService, api.networkUtils))
    ).apply { getRewardedAds(uniqueId = adId) }

    @Test
    fun eachWatchedAdShortensTheWaitOnce() {
        api.signIn("waiting@example.com")
        val first = watched("ad-1").getRewardedAdsResponse.await().data
        assertEquals(true, first.status)
        assertEquals("minute", first.rewardInfo?.rewardUnitType)

        val second = watched("ad-2").getRewardedAdsResponse.await().data
        assertTrue(second.rewardInfo!!.remainingTime!! < first.rewardInfo!!.remainingTime!!)

        // The same id as the first ad: a second reward for it is refused.
        val again = watched("ad-1").getRewardedAdsResponse.await()
        assertEquals("error", again.flag)
        assertNull(again.data)
    }
}
