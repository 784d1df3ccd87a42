/*
 * Builds the daily page from AstrologyViewModel's daily response and links the product cards to
 * navigation. On view creation it registers itself with AstrologyFragment, observes the response
 * and error LiveData, then requests the data. The host sets the static astrologyFragment
 * reference, which lets the transit card switch the host's pager.
 */
package com.melvolio.app.ui.astrology

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayoutMediator
import com.melvolio.app.R
import com.melvolio.app.databinding.FragmentDailyAstrologyBinding
import com.melvolio.app.model.coreApi.DailyAstrologyResponse
import com.melvolio.app.ui.astrology.adapter.AstrologyTabs
import com.melvolio.app.ui.astrology.adapter.DailyAstrologyMessageAdapter
import com.melvolio.app.ui.astrology.viewmodel.AstrologyViewModel
import com.melvolio.app.ui.main.CoreMainViewModel
import com.melvolio.app.util.GoldSpendManager
import com.melvolio.app.util.enums.Deeplink
import com.melvolio.app.util.enums.ProductType
import com.melvolio.app.util.showSnackBarError
import dagger.hilt.android.AndroidEntryPoint

/**
 * The daily astrology page of the astrology pager: the day's messages as slides, the transit card
 * (opens the transit tab) and the biorhythm, compatibility and daily moon products.
 */
@AndroidEntryPoint
class DailyAstrologyFragment : Hilt_DailyAstrologyFragment() {
    /**
     * Assigned in onCreateView; touching it before then throws.
     */
    private lateinit var binding: FragmentDailyAstrologyBinding
    /**
     * Both view models are scoped to the activity, so this page shares their state with the other
     * pages and screens of that activity.
     */
    private val astrologyViewModel: AstrologyViewModel by activityViewModels()
    private val coreMainViewModel: CoreMainViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentDailyAstrologyBinding.inflate(inflater, container, false)
        // Registers this instance with AstrologyFragment each time a view is created, so a
        // recreated view registers again.
        AstrologyFragment.setDailyAstrologyFragment(this)
        astrologyViewModel.getDailyAstrologyResponse.observe(viewLifecycleOwner, ::onDailyAstrologyResponse)
        astrologyViewModel.getDailyAstrologyErrorResponse.observe(viewLifecycleOwner) {
            showSnackBarError(binding.clDailyAstrology, it)
        }
        // The request is made only after both observers are attached, and each new view asks
        // again.
        astrologyViewModel.getDailyAstrology()

        // Each product has two targets, the card and its premium button, and both lead to the same
        // opener.
        val products = binding.incProducts
        products.clBiorhythm.setOnClickListener { openBiorhythm() }
        products.btnBePremiumBiorhtym.setOnClickListener { openBiorhythm() }
        products.clCompatibility.setOnClickListener { openCompatibility() }
        products.btnBePremiumCompatibility.setOnClickListener { openCompatibility() }
        products.clDailyMoon.setOnClickListener { openDailyMoon() }
        products.btnBePremiumMoon.setOnClickListener { openDailyMoon() }
        binding.incTransitCard.layoutTransitCard.setOnClickListener { openTransit() }
        return binding.root
    }

    /** Opens a product of this page: the astrology host asks for it after a purchase or a deep link. */
    fun openProduct(productType: ProductType, deeplink: Deeplink) {
        // Product types other than the three listed all open the transit tab.
        when (productType) {
            ProductType.biorhythm -> openBiorhythm()
            ProductType.compatibility -> openCompatibility()
            ProductType.dailymoon -> openDailyMoon()
            else -> openTransit()
        }
    }

    /** The coin drop shown after gold was converted. */
    fun getGoldAnimationFullScreen() {
        // The view is made fully opaque before the coin_drop animation starts.
        binding.lottieCoin.alpha = 1f
        binding.lottieCoin.setAnimation(R.raw.coin_drop)
        binding.lottieCoin.playAnimation()
    }

    /**
     * Does nothing while no host is registered or the host's view is gone; false switches tabs
     * without a smooth scroll.
     */
    private fun openTransit() {
        // The transit reading is the DAILY tab of the parent pager.
        astrologyFragment?.view?.findViewById<ViewPager2>(R.id.viewPagerAstrology)
            ?.setCurrentItem(AstrologyTabs.DAILY.tabPosition, false)
    }

    private fun onDailyAstrologyResponse(response: DailyAstrologyResponse?) {
        // A null response or a missing slider list leaves the current pager untouched.
        val sliders = response?.data?.sliderText ?: return
        binding.vpAstrologyMessage.adapter = DailyAstrologyMessageAdapter(requireContext(), sliders)
        // The configure callback is empty, so each slide gets one tab with no text.
        TabLayoutMediator(binding.tabLayoutAstrologyMessage, binding.vpAstrologyMessage) { _, _ -> }.attach()
    }

    private fun openBiorhythm() {
        // Without product info for "biorhythm", no navigation happens.
        val productInfo = GoldSpendManager.getProductInfo(coreMainViewModel, "biorhythm") ?: return
        findNavController().navigate(DailyAstrologyFragmentDirections.biorhtymScreen(productInfo))
    }

    private fun openCompatibility() {
        findNavController().navigate(DailyAstrologyFragmentDirections.actionNavigationMainToHoroscopeHarmonyFragment())
    }

    private fun openDailyMoon() {
        findNavController().navigate(R.id.dailyMoonFragment)
    }

    /**
     * Static, so it outlives any single page instance and is shared by all of them.
     */
    companion object {
        // The astrology host holding this page, set by the host as it is created.
        private var astrologyFragment: AstrologyFragment? = null

        fun setAstrologyFragment(astrologyFragment: AstrologyFragment) {
            Companion.astrologyFragment = astrologyFragment
        }
    }
}
