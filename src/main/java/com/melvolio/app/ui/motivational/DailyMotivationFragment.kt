/*
 * Shows motivational readings in a swipeable pager, with one button below it that either opens the
 * selected reading or sends the user to the premium or login flow. onCreateView reads the
 * navigation arguments and requests the reading list only if no response is cached yet.
 * onViewCreated first puts an item built from the category argument into readingList, then appends
 * the fetched items and rebuilds the adapter on each response. Each page selection stores the
 * position and picks a button mode, and buttonClick and openProduct read both. Ad status callbacks
 * from the application's ads manager stop and remove the waiting view.
 */
package com.melvolio.app.ui.motivational

import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.viewpager2.widget.ViewPager2
import com.melvolio.app.MainApplication
import com.melvolio.app.R
import com.melvolio.app.databinding.FragmentDailyMotivationBinding
import com.melvolio.app.model.api.FortuneInfoModel
import com.melvolio.app.model.api.MotivationalCategoryData
import com.melvolio.app.model.api.MotivationalReadingListData
import com.melvolio.app.ui.custom.AdWaitingView
import com.melvolio.app.ui.main.CoreMainViewModel
import com.melvolio.app.ui.main.MainViewModel
import com.melvolio.app.ui.motivational.adapter.MotivationViewPagerAdapter
import com.melvolio.app.ui.motivational.viewmodel.MotivationalReadingListViewModel
import com.melvolio.app.util.UserValidation
import com.melvolio.app.util.ValidationType
import com.melvolio.app.util.enums.AdStatusType
import com.melvolio.app.util.enums.Events
import com.melvolio.app.util.fortuneMotivationalReadingDate
import com.melvolio.app.util.getCurrentDate
import com.melvolio.app.util.showSnackBarError
import com.google.android.material.tabs.TabLayoutMediator
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class DailyMotivationFragment : Hilt_DailyMotivationFragment() {
    val viewModel: MotivationalReadingListViewModel by viewModels()
    private var motivationalCategory: MotivationalCategoryData? = null
    private val mainViewModel: MainViewModel by viewModels()
    private val coreMainViewModel: CoreMainViewModel by viewModels()
    var readingListData: MotivationalReadingListData? = null
    /**
     * Shared by the adapter, the page callback and openProduct, so page positions index straight
     * into it; it starts non-null and this class never sets it to null.
     */
    private var readingList: MutableList<MotivationalReadingListData>? = arrayListOf()
    var isEnabled = true
    private lateinit var binding: FragmentDailyMotivationBinding
    var adWaitingView: AdWaitingView? = null
    /**
     * Stays 0 until the pager reports a page selection, so openProduct opens the first item by
     * default.
     */
    var productPosition = 0
    var productInfo: FortuneInfoModel? = null
    /**
     * Stays READ_MORE until the first onPageSelected call works out the real mode.
     */
    var buttonMode = MotiButtonMode.READ_MORE

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentDailyMotivationBinding.inflate(inflater, container, false)

        motivationalCategory = DailyMotivationFragmentArgs.fromBundle(requireArguments()).categoryModel
        productInfo = DailyMotivationFragmentArgs.fromBundle(requireArguments()).productInfo
        isEnabled = DailyMotivationFragmentArgs.fromBundle(requireArguments()).productIsEnabled

        // Checks the backing value so that returning to this screen reuses the loaded list instead
        // of requesting it again.
        if(viewModel._motivationalReadingListResponse.value == null) {
            viewModel.getMotivationalReadingList()
        }
        binding.imgCloseMotivation.setOnClickListener {
            // Pops this screen; on the first visit a second pop also removes the entry beneath it,
            // and clearing the flag limits later closes to a single pop.
            findNavController().popBackStack()

            if (viewModel.preferenceStorage.isMotivationalFirstCreate) {
                viewModel.preferenceStorage.isMotivationalFirstCreate = false
                findNavController().popBackStack()
            }
        }
        // All three buttons share one handler, which chooses its action from buttonMode.
        binding.lnButton.setOnClickListener { buttonClick() }
        binding.btnBePremium.setOnClickListener { buttonClick() }
        binding.btnReadMore.setOnClickListener { buttonClick() }

        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        removeWaitingView()
    }

    override fun onResume() {
        super.onResume()
        // The profile is fetched again only while the flag is set, and the flag is cleared first
        // so the fetch happens once per request.
        if (coreMainViewModel.preferenceStorage.isUpdateProfile) {
            coreMainViewModel.preferenceStorage.isUpdateProfile = false
            coreMainViewModel.getUserProfile()
        }

        coreMainViewModel.userProfileResponse.observe(viewLifecycleOwner) { userProfileResponse ->
            if (userProfileResponse != null) {
                coreMainViewModel.preferenceStorage.userProfile = userProfileResponse.data
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The field outlives the view, so clearing it stops a recreated view from showing the same
        // items twice.
        readingList?.clear()
        motivationalCategory?.let {
            val createdAt = getCurrentDate("yyyy-MM-dd HH:mm:ss")
            // Stamping the item with the current time makes setButtonMode treat it as today's
            // reading.
            val readingListItem = MotivationalReadingListData(
                null,
                it.text,
                createdAt,
                it.imageUrl,
                1,
                it.darkImageUrl,
                it.lightImageUrl,
                it.feelingId
            )
            readingListData = readingListItem
            readingList?.add(readingListItem)
        }

        // The callback goes to the ads manager shared by the whole application; SHOWING only stops
        // the waiting view's timer, while DISMISS removes the view.
        MainApplication.instance?.adsManager?.setOnAdStatus { adStatus ->
            if (view == null) return@setOnAdStatus
            when (adStatus) {
                AdStatusType.SHOWING -> {
                    adWaitingView?.timerDisable()
                }

                AdStatusType.DISMISS -> {
                    watchAd()
                }

                else -> {

                }
            }
        }

        viewModel.motivationalReadingListResponse.observe(viewLifecycleOwner) { readingListResponse ->
            if (readingListResponse != null) {
                val readingListData = readingListResponse.data
                if (readingListData != null) {
                    // With a category item, that item stays at index 0 and the fetched items
                    // follow it. For example, one category item plus 3 fetched items gives 4 pages
                    // and visible tabs. Without a category item, the list is replaced.
                    if (motivationalCategory == null) {
                        readingList?.clear()
                    }
                    readingList?.addAll(readingListData)
                }

                // Runs even when data is null, so the pager still shows the category item alone.
                setAdapter(readingList)
            }
        }
        viewModel.errorMessage.observe(viewLifecycleOwner) { message ->
            showSnackBarError(binding.mainLayoutMot, message)
        }

        // The flag is cleared inside getGoldAnimation, so the coin animation plays only once.
        if(viewModel.preferenceStorage.isShowCongGoldConvert) {
            getGoldAnimation()
        }
        binding.viewPagerDailyMotivation.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            // ViewPager2 also reports the first page after an adapter is set, so position 0 gets
            // its button mode without a swipe.
            override fun onPageSelected(position: Int) {
                productPosition = position
                buttonMode = setButtonMode(position)
                setButtonView(buttonMode)
            }
        })
    }

    private fun setAdapter(list: MutableList<MotivationalReadingListData>?) {
        binding.viewPagerDailyMotivation.adapter = MotivationViewPagerAdapter(requireContext(), list, viewModel.preferenceStorage, isEnabled)
        val totalSize = list!!.size
        // With 0 or 1 page the tabs are hidden; INVISIBLE keeps their space so the layout does not
        // move.
        if (totalSize <= 1) {
            binding.tabLayout.visibility = View.INVISIBLE
        } else {
            binding.tabLayout.visibility = View.VISIBLE
            val tabLayoutMediator =
                TabLayoutMediator(binding.tabLayout, binding.viewPagerDailyMotivation) { tab, position ->
                    // tabs only serve as page indicators
                }
            tabLayoutMediator.attach()
        }
    }

    /**
     * Order of checks: a disabled product always gives BE_PREMIUM. A premium user, or an item
     * dated today, gives READ_MORE. Everything else gives BE_PREMIUM whether or not fortuneId is
     * set. For example, a non-premium user on an item created yesterday gets BE_PREMIUM.
     */
    private fun setButtonMode(position: Int): MotiButtonMode {
        val readingListItem = readingList?.get(position)
        val date = readingListItem?.let { fortuneMotivationalReadingDate(it.createdAt) }

        if (!isEnabled) {
            return MotiButtonMode.BE_PREMIUM
        } else {
            // The dates match only when fortuneMotivationalReadingDate returns text in the same
            // "dd MMMM yyyy" form; case is ignored, so a difference only in month capitalisation
            // still counts as today.
            return if (viewModel.preferenceStorage.isPremium || getCurrentDate("dd MMMM yyyy").equals(date, ignoreCase = true)) {
                MotiButtonMode.READ_MORE
            } else if(readingListItem?.fortuneId != null) {
                MotiButtonMode.BE_PREMIUM
            } else {
                MotiButtonMode.BE_PREMIUM
            }
        }
    }

    private fun setButtonView(mode: MotiButtonMode) {
        // BE_PREMIUM shows the lnButton container and hides Read more; any other mode does the
        // reverse.
        if (mode === MotiButtonMode.BE_PREMIUM) {
            binding.lnButton.visibility = View.VISIBLE
            binding.btnReadMore.visibility = View.GONE
        } else {
            binding.lnButton.visibility = View.GONE
            binding.btnReadMore.visibility = View.VISIBLE
        }
    }

    private fun buttonClick() {
        // check for main info
        var userProfile = coreMainViewModel.preferenceStorage.userProfile

        // The profile is looked up in order: the stored preference, then the latest profile
        // response, then the userProfile live data.
        if (userProfile == null) {
            userProfile = (coreMainViewModel.userProfileResponse.value)?.data
            if (userProfile == null) {
                userProfile = coreMainViewModel.userProfile.value
            }
        }

        // If validation reports MAIN_INFO, the user is sent to fortune_input first, whatever the
        // button mode.
        if (UserValidation.userProfileValidation(userProfile) == ValidationType.MAIN_INFO) {
            findNavController().navigate(
                R.id.fortune_input,
                null,
                null
            )
        } else {
            if (buttonMode == MotiButtonMode.BE_PREMIUM) {
                clickBePremium()
            } else {
                openProduct()
            }
        }
    }

    private fun clickBePremium() {
        // Signed-in users log two analytics events and go to the subscription page; everyone else
        // is routed to login through the main view model.
        if (mainViewModel.preferenceStorage.isUserSignedIn) {
            viewModel.firebaseAnalyticsHelper.logUiEventName(
                Events.StorePremiumStart.eventName,
                "DailyMotivationFragment",
                Events.StorePremiumStart.eventAdjustId
            )
            viewModel.firebaseAnalyticsHelper.logUiEventName(
                Events.MotivationPreviousPremium200722.eventName,
                "DailyMotivationFragment",
                Events.MotivationPreviousPremium200722.eventAdjustId
            )
            // show premium page
            findNavController().navigate(
                R.id.subsPageFragment,
                null,
                null
            )

        } else {
            mainViewModel.navigateToFortuneCategory("login")
        }
    }

    private fun openProduct() {
        // The item is taken when the click happens, but navigation is posted to the view's queue;
        // with no view attached, nothing is posted.
        val item = readingList?.get(productPosition)
        view?.post {
            val action = DailyMotivationFragmentDirections.actionDailyMotivationFragmentToDailyMotivationReadingFragment(
                item,
                motivationalCategory,
                productPosition
            )
            // The isAdded check skips navigation if the fragment was detached before the posted
            // block ran.
            findNavControllerSafely(this)?.navigate(action)
        }
    }

    private fun watchAd() {
        removeWaitingView()
    }

    private fun removeWaitingView() {
        adWaitingView?.timerDisable()
        binding.mainLayoutMot.removeView(adWaitingView)
        // Dropping the reference after detaching means onDestroy and an ad dismissal can both call
        // this without keeping the old view.
        adWaitingView = null
    }

    private fun getGoldAnimation() {
        // The flag is cleared before playing, so the animation does not run again on the next
        // visit.
        viewModel.preferenceStorage.isShowCongGoldConvert = false
        binding.lottieCoinDropMoti.alpha = 1f
        binding.lottieCoinDropMoti.setAnimation(R.raw.coin_drop)
        binding.lottieCoinDropMoti.playAnimation()
        // fade the coin animation out after it has played
        Handler().postDelayed({
            binding.lottieCoinDropMoti.animate()?.alpha(0f)?.setDuration(800)
        }, 1400)
    }

    private fun findNavControllerSafely(fragment: Fragment): NavController? {
        // Calling findNavController on a fragment that is not added would fail, so in that case
        // this returns null.
        return if (fragment.isAdded) fragment.findNavController() else null
    }
}
