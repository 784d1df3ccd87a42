package com.melvolio.app.ui.horoscope

import android.app.Application
import android.os.Looper
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.navigation.NavDestination
import androidx.navigation.NavDirections
import androidx.navigation.NavHostController
import androidx.navigation.Navigator
import com.melvolio.app.R
import com.melvolio.app.data.RestApiRule
import com.melvolio.app.data.RestApiRule.Companion.await
import com.melvolio.app.data.repository.CoreAvailabilityRepository
import com.melvolio.app.data.repository.CoreFortuneCreateRepository
import com.melvolio.app.data.repository.CoreUserRepository
import com.melvolio.app.domain.coreUseCase.FortuneCreateUseCase
import com.melvolio.app.model.coreApi.UpdateUserParameters
import com.melvolio.app.ui.astrology.DailyAstrologyFragmentDirections
import com.melvolio.app.ui.fortune.FortuneCreateViewModel
import com.melvolio.app.ui.horoscope.biorhytm.BiorhytmFragmentArgs
import com.melvolio.app.ui.horoscope.birthchart.BirthChartInfoFragment
import com.melvolio.app.ui.horoscope.biorhytm.BiorhytmFragmentDirections
import com.melvolio.app.ui.horoscope.biorhytm.BiorhytmShareFragmentArgs
import com.melvolio.app.util.enums.ProductType
import com.melvolio.app.widget.LoadingDialogView
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The horoscope part's screens as they hand each other on: the app's navigation graph with the
 * screens' Directions and Args, and the reading each screen then asks the replacement server for.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class HoroscopeScreensFlowTest {

    @get:Rule
    val api = RestApiRule()

    /** Stands for the fragment navigator: it records the destination, as a back stack entry. */
    @Navigator.Name("fragment")
    private class ScreenNavigator : Navigator<NavDestination>() {
        override fun createDestination() = NavDestination(this)
    }

    private val nav = NavHostController(RuntimeEnvironment.getApplication()).apply {
        navigatorProvider.addNavigator(ScreenNavigator())
        setGraph(R.navigation.mobile_navigation)
    }

    private fun go(directions: NavDirections) = nav.navigate(directions).let { nav.currentBackStackEntry!!.arguments!! }

    private fun readings() = FortuneCreateViewModel(FortuneCreateUseCase(CoreFortuneCreateRepository(api.coreService)), LoadingDialogView())

    private fun saveBirthDate(date: String) = runBlocking {
        CoreUserRepository(api.coreService, api.networkUtils).updateUserProfile(
            UpdateUserParameters("Ada", null, null, date, null, null, null, null, null, 1, null)
        )
    }

    @Test
    fun aBiorhythmRowFromTheStoredBirthDateIsWhatTheShareScreenGets() {
        api.signIn("biorhythm-flow@example.com")
        saveBirthDate("02/01/1990")
        val availability = runBlocking { CoreAvailabilityRepository(api.coreService).getAvailability() }.data!!

        val screen = BiorhytmFragmentArgs.fromBundle(
            go(DailyAstrologyFragmentDirections.biorhtymScreen(availability.single { it.deeplink == "biorhythm" }.info))
        )
        val viewModel = readings()
        viewModel.postDailyFortuneCreate(ProductType.biorhythm)
        val rows = viewModel.dailyFortuneCreateResponse.await().data!!.fortune!!.biorhythmData!!
        val share = BiorhytmShareFragmentArgs.fromBundle(go(BiorhytmFragmentDirections.shareAction(1, rows[1])))

        assertEquals(R.id.biorhytmShareFragment, nav.currentDestination!!.id)
        assertEquals(1, share.position)
        assertEquals(rows[1], share.biorhythmData)
        assertEquals(false, screen.productInfo.unavailable)
    }

    @Test
    fun theBirthChartInfoScreenListsThePlanetsWithTheirTexts() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, BirthChartInfoFragment()).commitNow()
        shadowOf(Looper.getMainLooper()).idle()

        val list = activity.findViewById<RecyclerView>(R.id.recyclerView)
        val first = list.findViewHolderForAdapterPosition(0)!!.itemView

        assertEquals(10, list.adapter!!.itemCount)
        assertEquals("Sun", first.findViewById<TextView>(R.id.tvTitle).text.toString())
        assertEquals("Sun in your chart", first.findViewById<TextView>(R.id.tvSubTitle).text.toString())
    }
}
