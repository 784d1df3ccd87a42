/*
 * Shows a paged grid of people who liked the user and routes taps to profile, paywall or
 * app-restart screens. onCreateView sets the locale and inflates the binding, onViewCreated builds
 * the adapter and registers listeners and observers, and onResume clears the list and loads the
 * first page. Later pages load from onListScrolled as the user nears the end of the grid.
 * Swipe-to-refresh resets the list too, and also tells the activity-scoped LikesViewModel that the
 * list size changed.
 */
package com.melvolio.app.social.ui.home.likes.likedme

import timber.log.Timber
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.melvolio.app.R
import com.melvolio.app.data.EventObserver
import com.melvolio.app.databinding.FragmentSocialLikedMeBinding
import com.melvolio.app.social.model.api.home.People
import com.melvolio.app.social.ui.home.likes.LikesViewModel
import com.melvolio.app.social.ui.home.match.kismet.paywall.PaywallActivity
import com.melvolio.app.social.ui.profile.ProfileActivity
import com.melvolio.app.social.ui.profile.ProfileParameters
import com.melvolio.app.social.ui.userProfile.UserProfileActivity
import com.melvolio.app.ui.main.MainViewModel
import com.melvolio.app.util.LocaleUtils
import com.melvolio.app.util.LogoutProcess
import com.melvolio.app.util.enums.Events
import com.melvolio.app.util.enums.Language
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class LikedMeFragment : Hilt_LikedMeFragment() {

    private val likedMeViewModel: LikedMeViewModel by viewModels()
    /**
     * Shared with the host activity, so the same instances are seen by sibling fragments.
     */
    private val likesViewModel: LikesViewModel by activityViewModels()
    private val mainViewModel: MainViewModel by activityViewModels()
    /**
     * Created in onViewCreated; onResume and the scroll callback use it and rely on that having
     * run first.
     */
    private lateinit var adapter: LikedMeAdapter
    private lateinit var binding: FragmentSocialLikedMeBinding

    /**
     * Runs on every scroll callback, so loadData can be called repeatedly while the end stays in
     * view. Example: with 20 items and last visible index 15, 15 >= 20 - 5 triggers a load.
     */
    private fun onListScrolled(view: RecyclerView) {
        // Returns early on an empty list, so scrolling never starts paging before the first page
        // has arrived.
        if (adapter.itemCount == 0) {
            return
        }

        // The cast throws if the RecyclerView's layout manager is not a GridLayoutManager.
        val gridLayoutManager: GridLayoutManager = view.layoutManager as GridLayoutManager
        val lastItem: Int = gridLayoutManager.findLastVisibleItemPosition()

        // Load the next page when the last five items come into view
        if (lastItem >= adapter.itemCount - 5) {
            likedMeViewModel.loadData()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // Runs before inflation so the layout's strings resolve in the stored app language,
        // falling back to English when none is stored.
        LocaleUtils.setLocale(
            requireActivity(),
            likedMeViewModel.preferenceStorage.appLang ?: Language.EN.value
        )

        binding = FragmentSocialLikedMeBinding.inflate(inflater, container, false)
        // Lets LiveData-bound expressions in the layout update with this fragment's lifecycle.
        binding.lifecycleOwner = this
        binding.viewModel = likedMeViewModel

        return binding.root
    }

    override fun onResume() {
        super.onResume()
        likedMeViewModel.firebaseAnalyticsHelper.socialEvents(Events.SocialWhoLikedMeImp)
        mainViewModel.navigateToHeaderAll(false)
        // onResume runs on every return to the fragment, so all existing observers for this owner
        // are removed first to avoid stacking duplicates.
        likedMeViewModel.errorMessage.removeObservers(viewLifecycleOwner)
        likedMeViewModel.errorMessage.observe(viewLifecycleOwner) {
            if (it != null) {
                // A token error containing "invalid-jwt" wipes stored social data and restarts the
                // app.
                if (it.contains("invalid-jwt")) {
                    LogoutProcess.clearSocialData(likedMeViewModel.preferenceStorage)
                    LogoutProcess.restartApp(requireContext(), requireActivity(), "isSocialOpen")
                }
            }
        }
        // Replaced on each resume; on error it shows the empty layout and hides the premium
        // banner.
        likedMeViewModel.onError = {
            binding.emptyLikedMeLayout.isVisible = true
            binding.onBePremium.root.isGone = true
        }
        // Reset, clear, then load, so each resume rebuilds the list from the first page instead of
        // appending to the old one.
        likedMeViewModel.resetList()
        adapter.clear()
        likedMeViewModel.loadData()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        adapter = LikedMeAdapter(likedMeViewModel)

        binding.likesRecyclerView.adapter = adapter
        binding.likesRecyclerView.addOnScrollListener(object :
            RecyclerView.OnScrollListener() {
            override fun onScrolled(
                recyclerView: RecyclerView,
                dx: Int,
                dy: Int
            ) {
                onListScrolled(
                    recyclerView
                )
            }
        })

        binding.swipeRefreshLayout.setOnRefreshListener {
            likedMeViewModel.resetList()
            adapter.clear()
            likedMeViewModel.pullToRefresh()
            // The `?.` makes this a no-op when the activity-scoped callback is not set.
            likesViewModel.onUpdateListSize?.invoke(true)
        }

        binding.onBePremium.root.setOnClickListener {
            likedMeViewModel.navigateToPremium()
        }

        if (likedMeViewModel.preferenceStorage.appLang == Language.AR.value) {
            // Flips the arrow for the right-to-left Arabic layout.
            binding.onBePremium.premiumButtonArrow.rotation = 180f
        }

        likedMeViewModel.getLikedMeResponse.observe(viewLifecycleOwner) { it ->

            val peopleList: List<People>? = it?.result?.data

            // Only shown here; nothing in this observer hides the banner again.
            if (!likedMeViewModel.preferenceStorage.isSocialPremium) {
                binding.onBePremium.root.isVisible = true
            }

            if (peopleList.isNullOrEmpty()) {
                binding.emptyLikedMeLayout.isVisible = true
            }

            // A non-empty page is added to the adapter and hides the empty layout; an empty or
            // null page leaves the current items as they are.
            if (peopleList.isNullOrEmpty().not()) {
                adapter.addList()

                binding.emptyLikedMeLayout.isGone = true
            }

            // Based on the accumulated likedMeList rather than the latest page.
            // executePendingBindings applies the change immediately, not on the next frame.
            binding.isEmpty = !this::adapter.isInitialized || likedMeViewModel.likedMeList.isEmpty()
            binding.executePendingBindings()
        }

        likedMeViewModel.navigateProfileEvent.observe(viewLifecycleOwner, EventObserver {
            // Opens the liker's profile; the last argument tags the origin as LikedMeFragment.
            startActivity(
                ProfileActivity.starterIntent(
                    requireContext(), ProfileParameters(
                        it.id, "", true, "LikedMeFragment"
                    )
                )
            )
        })

        likedMeViewModel.shakeEvent.observe(viewLifecycleOwner, EventObserver {
            Timber.tag("LikesFragment").d("")
            val shake: Animation = AnimationUtils.loadAnimation(requireContext(), R.anim.shake_animation)
            // Shakes the premium banner to draw attention to it.
            binding.onBePremium.root.startAnimation(shake)
        })

        likedMeViewModel.navigateMyProfileEvent.observe(viewLifecycleOwner, EventObserver {
            likedMeViewModel.firebaseAnalyticsHelper.socialEvents(Events.SocialWhoLikedMeEmptyButtonClick)
            startActivity(UserProfileActivity.starterIntent(requireContext()))
        })

        likedMeViewModel.navigateToPremiumEvent.observe(viewLifecycleOwner, EventObserver {
            likedMeViewModel.firebaseAnalyticsHelper.socialEvents(Events.SocialWhoLikedMePremiumButtonClick)
            Timber.tag("LikesFragment").d("")
            // The event's boolean picks which set of paywall source names is passed.
            if (it) {
                startActivity(
                    PaywallActivity.starterIntent(
                        requireContext(),
                        "SocialPlusNoLikes",
                        "SocialPlusNoLikesSuccess",
                        "SocialPlusMelvolioPremiumNoLikes",
                        "SocialPlusMelvolioPremiumNoLikesSuccess"
                    )
                )
            } else {
                startActivity(
                    PaywallActivity.starterIntent(
                        requireContext(),
                        "SocialPlusWhoLikedMe",
                        "SocialPlusWhoLikedMeSuccess",
                        "SocialPlusMelvolioPremiumWhoLikedMe",
                        "SocialPlusMelvolioPremiumWhoLikedMeSuccess"
                    )
                )
            }
        })

        likedMeViewModel.navigateToRestart.observe(viewLifecycleOwner, EventObserver {
            Timber.tag("LikesFragment").d("")
            // Restarts the app with the "isMainOpen" extra rather than the "isSocialOpen" one used
            // after a token error.
            LogoutProcess.restartApp(requireContext(), requireActivity(), "isMainOpen")
        })
    }
}
