/*
 * Runs the social home screen. It has a four-page ViewPager2 that only the bottom navigation bar
 * (or code) can move, a profile button showing the user's avatar with a one-time tooltip, and an
 * optional banner ad. onCreateView sets the locale, inflates the binding and links nav selections
 * to pager indices and pager changes back to the checked menu item. It then starts premium, user
 * and device requests on SocialHomeViewModel and observes their results. onResume uses the
 * activity-scoped MainViewModel to hide the header, bottom bar and banner, reattaches ads,
 * installs the location and force-update callbacks, and may show the tooltip.
 */
package com.melvolio.app.social.ui.home

import timber.log.Timber
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.bumptech.glide.Glide
import com.melvolio.app.R
import com.melvolio.app.data.EventObserver
import com.melvolio.app.databinding.FragmentSocialHomeBinding
import com.melvolio.app.social.model.uncategorized.TooltipShownList
import com.melvolio.app.social.ui.dialogs.AccountUnderReviewDialog
import com.melvolio.app.social.ui.home.inbox.InboxFragment
import com.melvolio.app.social.ui.home.likes.LikesFragment
import com.melvolio.app.social.ui.home.match.MatchFragment
import com.melvolio.app.social.ui.home.people.PeopleFragment
import com.melvolio.app.social.ui.userProfile.UserProfileActivity
import com.melvolio.app.social.ui.welcome.whatsNew.WhatsNewActivity
import com.melvolio.app.social.ui.widgets.SocialTooltip
import com.melvolio.app.social.util.LocationUtils
import com.melvolio.app.ui.custom.UpdateMaterialDialog
import com.melvolio.app.ui.main.MainViewModel
import com.melvolio.app.util.LocaleUtils
import com.melvolio.app.util.LogoutProcess
import com.melvolio.app.util.enums.Events
import com.melvolio.app.util.enums.Language
import com.melvolio.app.util.enums.PageAdType
import com.melvolio.app.util.enums.RewardedAdType
import com.skydoves.balloon.Balloon
import dagger.hilt.android.AndroidEntryPoint
import com.skydoves.balloon.showAlignBottom
import java.util.Objects

@AndroidEntryPoint
class SocialHomeFragment: Hilt_SocialHomeFragment() {

    companion object {
        /**
         * Page factories in pager order. Indices 0 to 3 are hardcoded in the nav listener and the
         * waiting-room jump to 2, so reordering this array also means changing those. Each entry
         * builds a new fragment when the adapter asks for that position.
         */
        private val HOME_PAGES = arrayOf<() -> Fragment>(
            ::PeopleFragment,
            ::LikesFragment,
            ::MatchFragment,
            ::InboxFragment
        )
    }

    /**
     * Assigned in onCreateView; the delayed posts and the animation end action read it later, so
     * they rely on the view still existing.
     */
    private lateinit var binding: FragmentSocialHomeBinding
    val socialHomeViewModel: SocialHomeViewModel by viewModels()
    private val mainViewModel: MainViewModel by activityViewModels()

    lateinit var dialog: AccountUnderReviewDialog

    private var adapter: Adapter? = null

    /**
     * Kept so onForceUpdate can check isShowing and avoid opening a second update dialog.
     */
    private var updateDialog: UpdateMaterialDialog? = null

    /**
     * Lazy, so requireContext runs only on first use. onPause also touches it, so it is built by
     * the first pause even if the tooltip never showed.
     */
    val homeBalloon by lazy {
        SocialTooltip.getSocialTooltip(requireContext(), this)
    }

    private fun showHomeTooltip() {
        // Shows only while the stored flag is false. The flag is set right after showing, so the
        // tooltip appears once per stored preference. onResume calls isTooltipShownTheUser with
        // the same key just before this.
        if (!socialHomeViewModel.preferenceStorage.isSocialCompleteProfileTooltipShown) {
            val completeTextTitle = getString(R.string.socialTooltipHomepageGoProfileTitle)
            val completeTextBody = getString(R.string.socialTooltipHomepageGoProfileText)
            val completeActionText = getString(R.string.socialTooltipHomepageGoProfileButton)

            SocialTooltip.setupSocialTooltip(homeBalloon, completeTextTitle, completeTextBody, completeActionText, R.drawable.ic_social_tooltip_add_photo)

            homeBalloon.getContentView().findViewById<AppCompatTextView>(R.id.actionTooltip).setOnClickListener {
                homeBalloon.dismiss()
                // The balloon is dismissed first, and openProfile runs 100 ms later on the main
                // looper, which separates the dismissal from the navigation.
                Handler(Looper.getMainLooper()).postDelayed({
                    socialHomeViewModel.openProfile()
                }, 100L)
            }

            homeBalloon.getContentView().findViewById<AppCompatImageView>(R.id.closeTooltip).setOnClickListener {
                homeBalloon.dismiss()
            }

            binding.profileButton.showAlignBottom(homeBalloon)

            // Set tooltip shown flag
            socialHomeViewModel.preferenceStorage.isSocialCompleteProfileTooltipShown = true
            // Besides the global flag, records the current user's id paired with the flag name in
            // the shown-tooltip list.
            socialHomeViewModel.preferenceStorage.addSocialTooltipShownUserIds(TooltipShownList(socialHomeViewModel.preferenceStorage.userIDInt, "isSocialCompleteProfileTooltipShown"))
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // Runs before inflation so the inflated layout resolves strings in the app language,
        // falling back to Language.EN when appLang is null.
        LocaleUtils.setLocale(requireActivity(), socialHomeViewModel.preferenceStorage.appLang ?: Language.EN.value)
        socialHomeViewModel.updateUserLanguage()

        binding = FragmentSocialHomeBinding.inflate(layoutInflater, container, false)
        binding.lifecycleOwner = this
        binding.viewModel = socialHomeViewModel

        showBackText()

        binding.imgBack.setOnClickListener {
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }

        // Each known item moves the pager and returns true so the item becomes checked; an unknown
        // id returns false and the selection is refused. People and Likes also raise the data
        // manager's fetch-needed flags so those pages reload.
        binding.bottomNavigationView.setOnNavigationItemSelectedListener { item ->
            when (item.itemId) {
                R.id.navigation_people -> {
                    socialHomeViewModel.firebaseAnalyticsHelper.socialEvents(Events.SocialPeopleImpression)
                    socialHomeViewModel.socialDataManager.isPeopleFetchNeeded = true
                    binding.socialViewPager.currentItem = 0
                    true
                }
                R.id.navigation_likes -> {
                    socialHomeViewModel.socialDataManager.isLikesFetchNeeded = true
                    socialHomeViewModel.socialDataManager.isLikesCountFetchNeeded = true

                    binding.socialViewPager.currentItem = 1
                    true
                }
                R.id.navigation_match -> {
                    socialHomeViewModel.firebaseAnalyticsHelper.socialEvents(Events.MatchImpression)
                    binding.socialViewPager.currentItem = 2
                    true
                }
                R.id.navigation_messages -> {
                    socialHomeViewModel.firebaseAnalyticsHelper.socialEvents(Events.SocialMessagesImpression)
                    binding.socialViewPager.currentItem = 3
                    true
                }
                else -> {
                    false
                }
            }
        }

        // Swiping is off, so the page changes only through the nav bar, PAGER_INDEX or the
        // waiting-room jump. A limit equal to the page count keeps every page built.
        binding.socialViewPager.isUserInputEnabled = false
        binding.socialViewPager.offscreenPageLimit = HOME_PAGES.size
        adapter = Adapter(this)
        binding.socialViewPager.adapter = adapter
        binding.socialViewPager.registerOnPageChangeCallback(
            object : ViewPager2.OnPageChangeCallback() {
                // Syncs the menu with programmatic page changes, which bypass the nav listener.
                // getItem(position) assumes the menu items are in the same order as HOME_PAGES.
                override fun onPageSelected(position: Int) {
                    binding.bottomNavigationView.menu.getItem(position).isChecked = true
                }
            }
        )

        arguments?.let {
            if (it.containsKey("PAGER_INDEX")) {
                // Applied only when the key is present; without it the pager stays on page 0.
                binding.socialViewPager.currentItem = arguments?.getInt("PAGER_INDEX") ?: -1

            }
        }

        socialHomeViewModel.updateUserPremiumStatus()
        socialHomeViewModel.updateUserProfile.observe(viewLifecycleOwner) {
            Timber.tag("SocialHomeFragment").d("%s",
            Objects.toString(it?.result)
            )
        }

        socialHomeViewModel.getUser()
        socialHomeViewModel.getUserProfile.observe(viewLifecycleOwner) {
            Timber.tag("SocialHomeFragment").d("%s",
            Objects.toString(it?.result)
            )

            // Passes the server avatar as the fallback used when no local photo is stored.
            loadProfileImage(it?.result?.data?.avatar)

        }

        // Device data is sent only while the preference says it has not been saved; the observer
        // below just logs the result.
        if (!socialHomeViewModel.preferenceStorage.isSocialDeviceSaved) {
            socialHomeViewModel.saveDeviceData()
        }
        socialHomeViewModel.saveDevice.observe(viewLifecycleOwner) {
            Timber.tag("SocialHomeFragment").d("%s",
            Objects.toString(it?.result)
            )
        }

        socialHomeViewModel.navigateToUserProfile.observe(viewLifecycleOwner, EventObserver {
            startActivity(UserProfileActivity.starterIntent(requireContext()))
        })

        socialHomeViewModel.errorMessage.observe(viewLifecycleOwner) {
            // A message containing "invalid-jwt" clears social data and restarts the app with
            // "isSocialOpen". A null message fails the == true check and is ignored.
            if (it?.contains("invalid-jwt") == true) {
                LogoutProcess.clearSocialData(socialHomeViewModel.preferenceStorage)
                LogoutProcess.restartApp(requireContext(), requireActivity(), "isSocialOpen")
            }
        }

        return binding.root
    }

    override fun onPause() {
        super.onPause()
        Timber.tag("SocialHomeFragment").d("")
        // Keeps the tooltip from staying on screen after the fragment leaves the foreground.
        homeBalloon.dismiss()
    }

    override fun onResume() {
        super.onResume()

        mainViewModel.navigateToHeaderAll(false)
        mainViewModel.navigateToBottom(false)

        mainViewModel.adsManager.hideBanner()

        // Called without a URL, so only the local photo or the placeholder applies here; the
        // server avatar arrives through the getUserProfile observer.
        loadProfileImage()

        // The banner is attached and auto-refreshed only when the SocialBannerHomeView page ad is
        // active.
        if (mainViewModel.isPageAdActive(PageAdType.SocialBannerHomeView)) {
            mainViewModel.adsManager.setAdContainer(binding.adContainer, placement = RewardedAdType.SocialBanner.toString())
            mainViewModel.adsManager.startAutoRefresh()
        }

        socialHomeViewModel.showWhatsNewEvent.observe(viewLifecycleOwner, EventObserver {
            // Before opening WhatsNewActivity, hides the bars and banner and stops ad refresh so
            // nothing refreshes behind it.
            mainViewModel.navigateToBottom(false)
            mainViewModel.navigateToHeaderAll(false)
            mainViewModel.adsManager.hideBanner()
            mainViewModel.adsManager.stopAutoRefresh()

            startActivity(Intent(requireContext(), WhatsNewActivity::class.java))
        })

        // Set the Match Tab to active if the waitingRoomId is not blank
        socialHomeViewModel.socialDataManager.waitingRoomId?.let { waitingRoomId ->
            if (!waitingRoomId.isBlank()) {
                // After 500 ms, switches to the match page (index 2), and onPageSelected then
                // checks its nav item. A null or blank waitingRoomId leaves the current page
                // unchanged.
                Handler(Looper.getMainLooper()).postDelayed({
                    binding.socialViewPager.currentItem = 2
                }, 500L)
            }
        }

        // Replaces the shared LocationUtils listener on each resume; every reported coordinate is
        // forwarded to updateUserLocation.
        LocationUtils.locationListener = { latLng ->
            Timber.tag("FilterListenerActivity").d("%s",
            latLng.toString()
            )

            socialHomeViewModel.updateUserLocation(latLng)
        }

        // When updateDialog is null, isShowing != true holds, so the first force-update call
        // builds the dialog; later calls do nothing while it is showing.
        socialHomeViewModel.onForceUpdate = {
            if (updateDialog?.isShowing != true) {
                updateDialog = UpdateMaterialDialog(requireContext())
                updateDialog?.showDialog()
            }
        }

        socialHomeViewModel.socialDataManager.isTooltipShownTheUser("isSocialCompleteProfileTooltipShown")
        showHomeTooltip()

    }

    /**
     * Loads the locally stored photo first. Only when that is null does it fall back to loadUrl,
     * or to the placeholder when loadUrl is null or empty. For example, a null local photo with
     * loadUrl "" gives ic_social_dummy_friend_photo.
     */
    private fun loadProfileImage(loadUrl: String? = null) {
        val localUrl = socialHomeViewModel.socialDataManager.userProfilePhoto
        Glide.with(this).load(localUrl).into(binding.profileButton)

        if (localUrl == null) {
            if (loadUrl != null && !loadUrl.isEmpty()) {
                Glide.with(this).load(loadUrl).into(binding.profileButton)
            } else {
                binding.profileButton.setImageResource(R.drawable.ic_social_dummy_friend_photo)
            }
        }
    }

    private fun showBackText() {
        binding.tvBack.alpha = 1f
        binding.tvBack.visibility = View.VISIBLE
        // The back label stays fully visible for 3000 ms, fades out over 1000 ms, then is set to
        // GONE, about 4 s in total.
        binding.tvBack.animate()
            .alpha(0f)
            .setStartDelay(3000L)
            .setDuration(1000)
            .withEndAction {
                binding.tvBack.visibility = View.GONE
            }
            .start()
    }

    inner class Adapter(
        fragment: Fragment
    ): FragmentStateAdapter(fragment) {

        /**
         * Always 4, the size of HOME_PAGES, matching the four nav items.
         */
        override fun getItemCount(): Int = HOME_PAGES.size

        /**
         * Calls the factory at that index, so the state adapter gets a new fragment each time it
         * recreates a page.
         */
        override fun createFragment(position: Int): Fragment =
            HOME_PAGES[position]()


    }

}
