/*
 * Shows the user's natal chart. On view creation it asks the activity-scoped AstrologyViewModel
 * for the chart, and each response fills the list adapter, a Glide-loaded chart image and the
 * birth-detail texts. Taps on the chart, list items and chatbot banner are routed through the
 * companion's AstrologyFragment reference, which opens the detail screen, the paywall or the
 * chatbot. Premium status in preference storage decides between detail and paywall.
 * setAstrologyFragment must be called first, because each of those navigation calls is skipped
 * while the reference is null.
 */
package com.melvolio.app.ui.astrology

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import com.bumptech.glide.Glide
import com.melvolio.app.R
import com.melvolio.app.databinding.FragmentNatalAstrologyBinding
import com.melvolio.app.model.coreApi.AstrologyNatalChartResponse
import com.melvolio.app.ui.astrology.adapter.NatalChartListAdapter
import com.melvolio.app.ui.astrology.viewmodel.AstrologyViewModel
import com.melvolio.app.ui.main.CoreMainViewModel
import com.melvolio.app.ui.main.MainViewModel
import com.melvolio.app.ui.premium.PreviousPage
import com.melvolio.app.util.LocaleUtils
import com.melvolio.app.util.enums.Events
import com.melvolio.app.util.enums.Language
import com.melvolio.app.util.formatDateToLongFormat
import com.melvolio.app.util.handleEventClick
import androidx.navigation.NavOptions
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class NatalAstrologyFragment : Hilt_NatalAstrologyFragment() {
    private var adapter: NatalChartListAdapter? = null
    private lateinit var binding: FragmentNatalAstrologyBinding
    private var options: NavOptions? = null
    val mainViewModel: MainViewModel by activityViewModels()
    private val astrologyViewModel: AstrologyViewModel by activityViewModels()
    private val coreMainViewModel: CoreMainViewModel by activityViewModels()

    companion object {
        // Held in the companion, so one reference is shared by every instance of this fragment,
        // and it outlives any single view.
        private var astrologyFragment: AstrologyFragment? = null

        fun setAstrologyFragment(astrologyFragment: AstrologyFragment) {
            Companion.astrologyFragment = astrologyFragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Runs before inflation so the layout is built after the locale change. When no language
        // is stored, it falls back to English's value.
        LocaleUtils.setLocale(
            requireActivity(), mainViewModel.preferenceStorage.getAppLang() ?: Language.EN.value
        )

        binding = FragmentNatalAstrologyBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.imgNatalChart.setOnClickListener { clickNatalChart() }
        // Logs the premium or non-premium zoom event, then takes the same path as tapping the
        // chart image.
        binding.imgFullScreen.setOnClickListener {
            handleEventClick(
                premiumEvent = Events.AstrologyV2PremiumNatalChartZoom,
                nonPremiumEvent = Events.AstrologyV2NatalChartZoom,
                mainViewModel = mainViewModel,
                screenName = "NatalAstrologyFragment"
            )
            clickNatalChart()
        }

        options = NavOptions.Builder()
            .setLaunchSingleTop(true)
            .setPopUpTo(-1, false)
            .setEnterAnim(R.anim.zoom_in_fade_in)
            .setExitAnim(R.anim.zoom_out_fade_out)
            .setPopEnterAnim(R.anim.zoom_in_fade_in)
            .setPopExitAnim(R.anim.zoom_out_fade_out)
            .build()

        // The observers are bound to viewLifecycleOwner, so they detach when the view is destroyed
        // and are registered again on each new view creation.
        astrologyViewModel.getNatalChart()

        //chart
        astrologyViewModel.getNatalChartResponse.observe(viewLifecycleOwner, ::handleNatalChartResponse)
        astrologyViewModel.getNatalChartErrorResponse.observe(viewLifecycleOwner, ::onNatalChartErrorResponse)

    }

    private fun handleNatalChartResponse(response: AstrologyNatalChartResponse?) {
        // A null response is ignored. Otherwise a fresh adapter is built each time. Null entries
        // are dropped, so [a, null, b] becomes [a, b]. A missing data or natalChart passes a null
        // list.
        response?.let { natalChartResponse ->
            adapter = NatalChartListAdapter(
                context = requireContext(),
                list = natalChartResponse.data?.natalChart?.filterNotNull()?.let { ArrayList(it) },
            ).also { adapter ->
                adapter.onClickItem = {
                    openPaywall()
                    mainViewModel.firebaseAnalyticsHelper.logUiEventName(
                        Events.AstrologyV2PlanetsPremium.eventName,
                        "NatalAstrologyFragment",
                        Events.AstrologyV2PlanetsPremium.eventAdjustId
                    )
                }
            }

            binding.rvNatalChartInfo.adapter = adapter

            // Glide is bound to this fragment, so the load follows the fragment's lifecycle.
            Glide.with(this).load(natalChartResponse.data?.birthChart).into(binding.imgNatalChart)
            setUserInfo()

            // The chatbot banner is made visible only when the remote config flag is true.
            // Otherwise its layout visibility is left untouched.
            if (coreMainViewModel.firebaseRemoteConfigDataSource.showChatbotBanner()) {
                setChatBotBanner()
            }
        }
    }

    fun clickNatalChart() {
        // Premium users open the natal detail screen and everyone else gets the paywall. Both go
        // through the companion reference.
        if (mainViewModel.preferenceStorage.isPremium()) {
            astrologyFragment?.transactionNatalInfoAstrologyFragment()
        } else {
            openPaywall()
        }

    }

    private fun setChatBotBanner() {
        with(binding.incChatBotBanner) {
            chatBotBanner.isVisible = true
            buttonText.text = getString(R.string.chatbotBannerNatalButton)
            messageText.text = getString(R.string.chatbotBannerNatalText)

            button.setOnClickListener { openChatBot() }
            chatBotBanner.setOnClickListener { openChatBot() }
        }
    }

    fun openChatBot() {
        coreMainViewModel.firebaseAnalyticsHelper.logUiEventName(
            Events.ChatbotBannerNatalClick.eventName,
            "NatalAstrologyFragment",
            Events.ChatbotBannerNatalClick.eventAdjustId,
        )

        // Logs the click before navigating, so the event is recorded even when the companion
        // reference is null.
        astrologyFragment?.transactionChatBot()
    }

    private fun onNatalChartErrorResponse(error: String?) {
        // On failure only the shared loading dialog is hidden. The list, image and texts keep
        // whatever the last successful response set.
        mainViewModel.loadingDialogView.hide()
    }

    private fun setUserInfo() {
        // Prefers the live profile held in the view model and falls back to the copy in preference
        // storage. If both are null, every field below becomes null.
        val user = coreMainViewModel.userProfile.value ?: coreMainViewModel.preferenceStorage.userProfile

        val birthDateForDefault = formatDateToLongFormat(user?.birthdate, "dd/MM/yyyy")
        val birthTime = user?.birthtime
        val birthPlace = user?.birthLocationName

        binding.tvBirthDate.text = getString(R.string.astrologyV2NatalBirthday) + " " + birthDateForDefault
        binding.tvBirthTime.text = getString(R.string.astrologyV2NatalBirthtime) + " " + birthTime
        binding.tvBirthPlace.text = getString(R.string.astrologyV2NatalBirthplace) + " " + birthPlace
        binding.tvNatalChartTitle.text = getString(R.string.astrologyV2NatalChartTitle)
        // Once a response has arrived, the full-screen button is always shown.
        binding.imgFullScreen.isVisible = true
    }

    internal fun openPaywall() {
        // Passes this screen's PreviousPage name into the paywall transaction.
        astrologyFragment?.transactionPaywall(PreviousPage.NATAL_ASTROLOGY.pageName)
    }
}
