package com.melvolio.app.social

import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.melvolio.app.R
import com.melvolio.app.data.RestApiRule
import com.melvolio.app.data.SharedPreferenceStorage
import com.melvolio.app.social.ui.home.match.kismet.KismetActivity
import com.melvolio.app.social.ui.home.match.kismet.selection.SelectionFragment
import com.melvolio.app.social.ui.home.match.kismet.selection.gender.GenderFragment
import com.melvolio.app.util.LocaleUtils
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The kismet screen as the match page starts it, under the app's own application and component. */
@RunWith(RobolectricTestRunner::class)
class KismetScreenTest {

    @get:Rule
    val api = RestApiRule()

    @Test
    fun withNoPortraitYetTheKismetScreenOpensOnTheSelectionAndAGenderTapMovesOn() {
        val app = RuntimeEnvironment.getApplication()
        // The launcher settles the app's language before any screen opens.
        LocaleUtils.decideAppLanguage(SharedPreferenceStorage(app))
        val activity = Robolectric.buildActivity(KismetActivity::class.java, KismetActivity.starterIntent(app)).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        val selection = activity.supportFragmentManager.findFragmentById(R.id.socialKismetContainer) as SelectionFragment
        val pages = selection.requireView().findViewById<ViewPager2>(R.id.selectionViewPager)
        val gender = selection.childFragmentManager.fragments.filterIsInstance<GenderFragment>().single()
        val rows = gender.requireView().findViewById<RecyclerView>(R.id.genderRecyclerView)
        rows.measure(1080, 1920)
        rows.layout(0, 0, 1080, 1920)
        rows.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(1, pages.currentItem)
    }
}
