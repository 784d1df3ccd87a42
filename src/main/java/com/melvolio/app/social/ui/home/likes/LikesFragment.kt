/*
 * Shows a two-page likes screen: a liked-me page and a visitors page in a ViewPager2, with tabs
 * linked through TabLayoutMediator and tab titles looked up through GetStringResourceByLokalise.
 * The like count comes from LikesViewModel's list-size response and is written into the first
 * tab's title; an error message resets that title to the bare text. onViewCreated requests the
 * count once. onResume requests it again only when the shared data manager flags it, and installs
 * a refetch callback that onDestroyView removes.
 */
package com.melvolio.app.social.ui.home.likes

import timber.log.Timber
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.melvolio.app.R
import com.melvolio.app.databinding.FragmentSocialLikesBinding
import com.melvolio.app.social.ui.home.likes.likedme.LikedMeFragment
import com.melvolio.app.social.ui.home.likes.visitors.VisitorsFragment
import com.melvolio.app.ui.main.MainViewModel
import com.melvolio.app.util.GetStringResourceByLokalise
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import java.util.Objects

class LikesFragment : Hilt_LikesFragment() {

    companion object {
        const val TAG = "LikesFragment"

        private val TAB_TITLES = arrayOf(
            R.string.socialLikesLikedMeTabTitle,
            R.string.socialLikesVisitorsTabTitle
        )

        /**
         * Factories rather than instances, so the adapter gets a new fragment each time it asks.
         * The order must match TAB_TITLES, and the size also sets the page count and the offscreen
         * limit.
         */
        private val LIKE_TABS = arrayOf<() -> Fragment>(
            { LikedMeFragment() },
            { VisitorsFragment() }
        )
    }

    private lateinit var binding: FragmentSocialLikesBinding
    private var adapter: Adapter? = null

    /**
     * Both view models are scoped to the host activity, so their state and flags outlive this
     * fragment's view.
     */
    private val mainViewModel by activityViewModels<MainViewModel>()
    private val likesViewModel by activityViewModels<LikesViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentSocialLikesBinding.inflate(inflater, container, false)

        binding.lifecycleOwner = this

        binding.apply {
            // Swiping is disabled, so pages change only through the tabs.
            likesViewPager.isUserInputEnabled = false
            // With a limit of 2, both pages stay attached and neither is rebuilt when the user
            // switches tabs.
            likesViewPager.offscreenPageLimit = LIKE_TABS.size
            adapter = Adapter(this@LikesFragment)
            likesViewPager.adapter = adapter

            TabLayoutMediator(likesTabs, likesViewPager) { tab, position ->
                // the resource id is passed as the lookup key
                tab.setText(
                    GetStringResourceByLokalise.getString(
                        requireContext(),
                        TAB_TITLES[position].toString()
                    )
                )
            }.attach()

            // Selecting either tab sets the flag that onResume reads to decide whether to refetch
            // the count.
            likesTabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab?) {
                    when (tab?.position) {
                        0 -> likesViewModel.socialDataManager.isLikesCountFetchNeeded = true
                        1 -> likesViewModel.socialDataManager.isLikesCountFetchNeeded = true
                    }
                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {
                }

                override fun onTabReselected(tab: TabLayout.Tab?) {
                }
            })
        }



        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Clears the callback so the activity-scoped view model keeps no lambda from this fragment
        // once its view is gone.
        likesViewModel.onUpdateListSize = null
    }

    override fun onResume() {
        super.onResume()

        mainViewModel.navigateToHeaderAll(false)

        if (likesViewModel.socialDataManager.isLikesCountFetchNeeded)
            likesViewModel.getLikesListSize()

        // When the callback receives true, it requests a fresh count; false does nothing.
        likesViewModel.onUpdateListSize = {
            if (it)
                likesViewModel.getLikesListSize()
        }

        likesViewModel.getLikeListNewsResponse.observe(viewLifecycleOwner) { response ->
            Timber.tag(TAG)
            Objects.toString(response)
        }

        likesViewModel.socialDataManager.passFlagLikeListSeen = true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // to get numbers near tab title
        likesViewModel.getLikesListSize()

        likesViewModel.getLikesListSizeResponse.observe(viewLifecycleOwner) { response ->
            val likeCount = response?.result?.data?.size ?: 0
            updateTabTitle(likeCount)

            Timber.tag(TAG)
            Objects.toString(response)

        }

        likesViewModel.errorMessage.observe(viewLifecycleOwner) {
            if (it != null) {
                Timber.tag(TAG)
                "Error message $it"
                updateTabTitle(0)
            }
        }
    }

    /**
     * Only tab 0 carries the count. For example, 3 gives "<title> (3)", while 0 or less gives the
     * bare title. This lookup uses the key name, not the resource id.
     */
    private fun updateTabTitle(likeCount: Int) {
        binding.likesTabs.getTabAt(0)?.setText(
            if (likeCount > 0) {
                "${GetStringResourceByLokalise.getString(requireContext(), "socialLikesLikedMeTabTitle")} ($likeCount)"
            } else
                GetStringResourceByLokalise.getString(requireContext(), "socialLikesLikedMeTabTitle").toString()
        )
    }

    inner class Adapter(fragment: Fragment) : FragmentStateAdapter(fragment) {
        /**
         * Position 0 creates LikedMeFragment and 1 creates VisitorsFragment, by calling the
         * matching factory.
         */
        override fun createFragment(position: Int): Fragment = LIKE_TABS[position]()
        override fun getItemCount(): Int = LIKE_TABS.size
    }
}
