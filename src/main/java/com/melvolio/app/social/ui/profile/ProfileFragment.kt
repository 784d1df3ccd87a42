/*
 * Shows another user's social profile, backed by a ProfileViewModel shared with the host activity
 * through activityViewModels. createInstance packs the profile id, contact text, chat-button flag
 * and source screen into the arguments, and the fragment reads them back lazily or on demand.
 * onCreateView sets the locale and binds the layout. onViewCreated wires the clicks and observers,
 * and the getProfile observer repaints every section each time a profile arrives. Like, dislike,
 * block, report and chat actions go through the view model and its one-shot events; several of
 * them raise refetch flags on socialDataManager and then finish the activity.
 */
package com.melvolio.app.social.ui.profile

import timber.log.Timber
import android.animation.ValueAnimator
import android.graphics.drawable.AnimatedVectorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.aghajari.zoomhelper.ZoomHelper
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.ModalDialog
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.customview.getCustomView
import com.melvolio.app.R
import com.melvolio.app.data.EventObserver
import com.melvolio.app.databinding.FragmentSocialProfileBinding
import com.melvolio.app.model.api.Faq
import com.melvolio.app.social.ui.chat.ChatActivity
import com.melvolio.app.social.ui.dialogs.LimitBottomSheetDialog
import com.melvolio.app.social.ui.dialogs.PremiumLimitBottomSheetDialog
import com.melvolio.app.social.ui.dialogs.ProfileThreeDotsBottomSheetDialog
import com.melvolio.app.social.ui.userProfile.UserProfileStatsAdapter
import com.melvolio.app.social.util.LimitCauses
import com.melvolio.app.util.LocaleUtils
import com.melvolio.app.util.LogoutProcess
import com.melvolio.app.util.enums.Events
import com.melvolio.app.util.enums.Language
import com.melvolio.app.util.lazyFast
import com.melvolio.app.util.showSnackBar
import com.melvolio.app.util.showSnackBarError
import com.melvolio.app.util.showSnackBarSuccess
import com.melvolio.app.util.showSnackBarSuccessCenteredText
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat
import androidx.viewpager2.widget.ViewPager2

@AndroidEntryPoint
class ProfileFragment : Hilt_ProfileFragment() {
    private val profileViewModel: ProfileViewModel by activityViewModels()
    lateinit var binding: FragmentSocialProfileBinding
    /**
     * Bundle.getInt returns 0 when the key is missing, so this is null only when the fragment has
     * no arguments at all.
     */
    private val profileId: Int? by lazyFast { this.arguments?.getInt(ARG_PROFILE_ID) }
    private val comingFrom: String? by lazyFast { this.arguments?.getString(ARG_COMING_FROM) }
    /**
     * Set from each profile response; startAnimation counts the score text up to this value.
     */
    private var overallScore = 0
    private var overallScoreCircle = 0
    /**
     * Kept as a single field so setUpViewPager can unregister this exact instance before
     * registering it again. Without that, each profile emission would stack another callback.
     */
    private val galleryPageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            Timber.tag("ProfileFragment").d("")
        }
    }

    companion object {
        private const val ARG_PROFILE_ID = "profile_id"
        private const val ARG_CONTACT_INFO = "contact_info"
        private const val ARG_CHAT_BUTTON_SHOW = "show_chat_button"
        private const val ARG_COMING_FROM = "coming_from"

        /**
         * Builds the only argument set the fragment reads. Every value read later, such as the
         * contact text and the chat-button flag, must be put here.
         */
        fun createInstance(
            id: Int, contactInfo: String, showChatButton: Boolean, comingFrom: String,
        ): ProfileFragment {
            val fragment = ProfileFragment()
            val bundle = Bundle().apply {
                putInt(ARG_PROFILE_ID, id)
                putString(ARG_CONTACT_INFO, contactInfo)
                putBoolean(ARG_CHAT_BUTTON_SHOW, showChatButton)
                putString(ARG_COMING_FROM, comingFrom)
            }
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // The locale is applied before inflation, so the layout resolves strings in the stored app
        // language. English is the fallback when none is stored.
        LocaleUtils.setLocale(requireActivity(), profileViewModel.preferenceStorage.getAppLang() ?: Language.EN.value)
        binding = FragmentSocialProfileBinding.inflate(layoutInflater, container, false)
        binding.lifecycleOwner = this
        binding.viewModel = profileViewModel
        // Logs an impression each time the view is created, not once per profile.
        profileViewModel.firebaseAnalyticsHelper.socialEvents(Events.SocialOthersProfileImpression)
        profileViewModel.comingFrom = comingFrom.orEmpty()
        return binding.root
    }

    override fun onResume() {
        // Fetches the profile again on every resume, so returning from chat or a dialog shows
        // fresh data.
        super.onResume()
        profileViewModel.getProfile(profileId)
        // onResume can run many times for one view, so old observers are removed first. Otherwise
        // each resume would add another handler for the same error.
        profileViewModel.errorMessage.removeObservers(viewLifecycleOwner)
        profileViewModel.errorMessage.observe(viewLifecycleOwner) { error ->
            if (error != null) {
                // An error containing this marker clears the social data and restarts the app.
                // Other errors are ignored here.
                if (error.contains("invalid-jwt")) {
                    LogoutProcess.clearSocialData(profileViewModel.preferenceStorage)
                    LogoutProcess.restartApp(requireContext(), requireActivity(), "isSocialOpen")
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.backButton.setOnClickListener {
            requireActivity().finish()
        }
        val fadeOut = AnimationUtils.loadAnimation(context, R.anim.social_fade_out)
        val fadeIn = AnimationUtils.loadAnimation(context, R.anim.social_fade_in)
        // When the like frame finishes fading out, it is removed from the layout, and the submit
        // view takes its place with a fade-in.
        fadeOut.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {
            }

            override fun onAnimationEnd(animation: Animation) {
                binding.socialProfileLikeFrame.visibility = View.GONE
                binding.socialProfileSubmit.visibility = View.VISIBLE
                binding.socialProfileSubmit.startAnimation(fadeIn)
            }

            override fun onAnimationRepeat(animation: Animation) {
            }
        })
        // Starts hidden; the isLiked branch of the profile observer decides later whether it
        // appears.
        binding.socialProfileSubmit.visibility = View.GONE
        // Dislike saves the status, marks the people, member and likes lists for refetch and
        // closes the activity right away.
        binding.dislike.setOnClickListener {
            profileViewModel.saveLikeStatus(false)
            binding.socialProfileLikeFrame.startAnimation(fadeOut)
            profileViewModel.socialDataManager.isPeopleFetchNeeded = true
            profileViewModel.socialDataManager.isMemberFetchNeeded = true
            profileViewModel.socialDataManager.isLikesFetchNeeded = true
            profileViewModel.socialDataManager.isLikesCountFetchNeeded = true
            requireActivity().finish()
        }
        binding.like.setOnClickListener {
            // When liking is not allowed, premium users are routed to the PREMIUM_LIKE limit and
            // everyone else to LIKE. The showLimitDrawer observer below then picks the matching
            // bottom sheet.
            if (profileViewModel.canBeLiked) {
                profileViewModel.saveLikeStatus(true)
                binding.socialProfileLikeFrame.startAnimation(fadeOut)
                // Unlike dislike, a like clears the people refetch flag and keeps the screen open
                // with a success snackbar.
                profileViewModel.socialDataManager.isPeopleFetchNeeded = false
                showSnackBarSuccessCenteredText(this.binding.socialProfileView, this.getString(R.string.socialLikeSuccess), binding.snackBarAnchorView)
            } else if (profileViewModel.preferenceStorage.isSocialPremium) {
                profileViewModel.onLimit(LimitCauses.PREMIUM_LIKE)
            } else {
                profileViewModel.onLimit(LimitCauses.LIKE)
            }
        }

        val contactInfo: String? = this.arguments?.getString(ARG_CONTACT_INFO)
        // A null or empty contact string hides the contact icon entirely.
        if (contactInfo?.isEmpty() == true || contactInfo == null) {
            binding.contactImg.visibility = View.GONE
        } else {
            binding.contactImg.visibility = View.VISIBLE
            binding.contactImg.setOnClickListener {
                Timber.tag("ProfileFragment").d("%s",
                this.arguments?.getString(ARG_CONTACT_INFO)
                )
                // The contact text is read again from the arguments at click time and shown in a
                // snackbar anchored to contactInfoPlacer.
                showSnackBar(requireContext(), this.binding.socialProfileView, this.arguments?.getString(ARG_CONTACT_INFO), binding.contactInfoPlacer)
            }
        }

        // getBoolean gives false for a missing key, so the like frame shows only when the flag was
        // passed as true.
        binding.socialProfileLikeFrame.visibility = when (arguments?.getBoolean(ARG_CHAT_BUTTON_SHOW)) {
            true -> View.VISIBLE
            else -> View.GONE
        }
        // setUpViewPager builds a new gallery adapter on each emission of this observer.
        profileViewModel.getProfile(profileId)

        profileViewModel.getProfile.observe(viewLifecycleOwner) {
            val response = it?.result?.data
            // The placeholder shows when there is no avatar or when the gallery is an empty list.
            // A null gallery with an avatar present keeps it hidden.
            if (response?.avatar == null || response.gallery?.isEmpty() == true) {
                binding.dummyProfilePicture.visibility = View.VISIBLE
            } else {
                binding.dummyProfilePicture.visibility = View.GONE
            }
            ZoomHelper.getInstance().apply {
                // Zoom is on only when the gallery holds at least one item.
                isEnabled = !response?.gallery.isNullOrEmpty()
                // A zoom still showing is ended.
                dismiss()
            }
            setUpViewPager()

            Timber.tag("ProfileFragment").d("%s",
            it?.result.toString()
            )
            // A missing score becomes 0, so the counter animation then stays at 0.
            overallScore = response?.overallProfileScore ?: 0
            overallScoreCircle = overallScore / 360 * 100
            startAnimation(binding.compatibilityRatio)
            startCircleAnimation(binding.imgCompatibilityCircleAnimate)

            if (response != null) {
                binding.socialProfileView.visibility = View.VISIBLE
            } else {
                binding.socialProfileView.visibility = View.GONE
            }

            // With isLiked true, the submit view replaces the like frame; with false, the like
            // frame returns. Both depend on the chat-button flag. A null value leaves the
            // visibility set earlier unchanged.
            when (response?.isLiked) {
                true -> {
                    binding.socialProfileSubmit.visibility =
                        when (arguments?.getBoolean(ARG_CHAT_BUTTON_SHOW)) {
                            true -> View.VISIBLE
                            else -> View.GONE
                        }
                    binding.socialProfileLikeFrame.visibility = View.GONE
                }

                false -> {
                    binding.socialProfileLikeFrame.visibility =
                        when (arguments?.getBoolean(ARG_CHAT_BUTTON_SHOW)) {
                            true -> View.VISIBLE
                            else -> View.GONE
                        }
                    binding.socialProfileSubmit.visibility = View.GONE
                }

                null -> {}
            }

            // The dot between age and gender appears only when both values exist. !== against null
            // behaves like != here.
            if (response?.age !== null && response.gender !== null) {
                binding.ageDot.visibility = View.VISIBLE
            } else binding.ageDot.visibility = View.GONE

            // when distance is not null, show
            if (response?.distance != null) {
                // Example: a distance of 2400 becomes 2.4 and is formatted with no decimals. Any
                // value under 1000 shows the fixed 1 km text.
                binding.distance.visibility = View.VISIBLE
                // if the distance is at least 1000 meters, show in km
                if (response.distance >= 1000) {
                    // convert the distance to km without decimal places
                    binding.distance.text = String.format("%.00f", (response.distance / 1000.0)) + " km"
                } else {
                    // anything under 1000 meters is shown as 1 km
                    binding.distance.text = "1 km"
                }
            } else {
                binding.distance.visibility = View.GONE
            }

            // A missing gender maps to 0 and takes the else branch; the null check right after
            // then hides it. Id 3 hides both the gender and the age dot.
            when (response?.gender?.id ?: 0) {
                3 -> {
                    binding.profileGender.visibility = View.GONE
                    binding.ageDot.visibility = View.GONE
                }

                else -> {
                    binding.profileGender.visibility = View.VISIBLE
                }
            }

            if (response?.gender == null) binding.profileGender.visibility = View.GONE

            when (response?.age) {
                null -> binding.profileAge.visibility = View.GONE
                else -> {
                    binding.profileAge.visibility = View.VISIBLE
                    binding.profileAge.text = response?.age.toString()
                }
            }

            when {
                // An empty about string is treated like a missing one and hides the section.
                response?.about != null && response.about.isNotEmpty() -> {
                    binding.about.visibility = View.VISIBLE
                    binding.aboutDescription.text = response.about

                }

                else -> binding.about.visibility = View.GONE
            }

            when {
                response?.interests != null && response.interests.isNotEmpty() -> {
                    binding.interests.visibility = View.VISIBLE
                    // Flexbox in row direction wraps the interest chips across lines. The adapter
                    // gets the view model rather than a list.
                    binding.interestRecyclerView.layoutManager = FlexboxLayoutManager(
                        requireContext(), FlexDirection.ROW
                    )
                    binding.interestRecyclerView.adapter = ProfileInterestAdapter(profileViewModel)
                }

                else -> binding.interests.visibility = View.GONE
            }

            // Cells are added only for counts that are present and nonzero, in the order coffee,
            // tarot, clairvoyance. Example: coffee 5, tarot 0, clairvoyance null gives one coffee
            // cell.
            val fortuneStats = it?.result?.data?.fortuneStats
            if (fortuneStats != null) {
                binding.fortuneStats.visibility = View.VISIBLE
                val statCells = ArrayList<Faq>()

                if (fortuneStats.coffee != null && fortuneStats.coffee != 0) {
                    statCells.add(
                        Faq(
                            fortuneStats.coffee, getString(R.string.profileStatsCoffee), null
                        )
                    )
                }
                if (fortuneStats.tarot != null && fortuneStats.tarot != 0) {
                    statCells.add(
                        Faq(
                            fortuneStats.tarot, getString(R.string.profileStatsTarot), null
                        )
                    )
                }

                if (fortuneStats.clairvoyance != null && fortuneStats.clairvoyance != 0) {
                    statCells.add(
                        Faq(
                            fortuneStats.clairvoyance,
                            getString(R.string.profileStatsClairvoyance),
                            null
                        )
                    )
                }

                // The section is hidden here only when all three counts are exactly 0.
                if (fortuneStats.tarot != null && fortuneStats.tarot == 0) {
                    if (fortuneStats.coffee != null && fortuneStats.coffee == 0) {
                        if (fortuneStats.clairvoyance != null && fortuneStats.clairvoyance == 0) {
                            binding.fortuneStats.visibility = View.GONE
                        }
                    }
                }

                // It is also hidden when all three counts are null.
                if (fortuneStats.tarot == null && fortuneStats.coffee == null &&
                    fortuneStats.clairvoyance == null) {
                    binding.fortuneStats.visibility = View.GONE
                }

                // Three columns, matching the three possible stat cells.
                binding.rvStats.layoutManager = GridLayoutManager(requireContext(), 3)
                binding.rvStats.adapter = UserProfileStatsAdapter(requireContext(), statCells)
            } else {
                binding.fortuneStats.visibility = View.GONE
            }
        }
        // With no profile id, setProfile is skipped.
        profileId?.let { profileViewModel.setProfile(it) }

        profileViewModel.likeProfile.observe(viewLifecycleOwner) {
            Timber.tag("ProfileFragment").d("")
        }

        // A successful block shows a confirmation, marks the people, friends and likes lists for
        // refetch and closes the activity.
        profileViewModel.getBlockProfile.observe(viewLifecycleOwner) {
            val response = it?.result?.data
            Timber.tag("ProfileFragment").d("%s",
            response.toString()
            )
            showSnackBarSuccess(this.binding.socialProfileView, this.getString(R.string.userBlockedSuccessMessage))
            profileViewModel.socialDataManager.isPeopleFetchNeeded = true
            profileViewModel.socialDataManager.isFriendsFetchNeeded = true
            profileViewModel.socialDataManager.isLikesFetchNeeded = true
            profileViewModel.socialDataManager.isLikesCountFetchNeeded = true
            viewLifecycleOwner.lifecycleScope.launch {
                requireActivity().finish()
                delay(500)
            }
        }
        // Fires when the viewed user has blocked this user: an error snackbar, then the activity
        // closes.
        profileViewModel.onUserBlockedEvent.observe(viewLifecycleOwner, EventObserver {
            showSnackBarError(this.binding.socialProfileView, this.getString(R.string.socialUserBlockedAlert))
            viewLifecycleOwner.lifecycleScope.launch {
                requireActivity().finish()
                delay(500)
            }
        })

        profileViewModel.showBottomSheetDialog.observe(viewLifecycleOwner, EventObserver {
            val bottomSheet = ProfileThreeDotsBottomSheetDialog()
            val arguments = Bundle()
            // Falls back to id 0 when no current profile is loaded.
            arguments.putInt("profileId", profileViewModel.currentProfile.value?.id ?: 0)
            bottomSheet.arguments = arguments
            bottomSheet.show(parentFragmentManager, "profileThreeDotsBottomSheetDialog")
        })

        // LIKE and PREMIUM_LIKE each log their own analytics event and open a different bottom
        // sheet, with the cause value in the arguments. Any other cause is only logged.
        profileViewModel.showLimitDrawer.observe(viewLifecycleOwner, EventObserver { limitCause ->
            when (limitCause) {
                LimitCauses.LIKE -> {
                    profileViewModel.firebaseAnalyticsHelper.socialEvents(Events.SocialFreemiumLikeLimitDrawer)
                    val bottomSheet = LimitBottomSheetDialog()
                    val arguments = Bundle()
                    arguments.putInt("limitCause", limitCause.value)
                    bottomSheet.arguments = arguments
                    bottomSheet.show(parentFragmentManager, "limitBottomSheetDialog")
                }

                LimitCauses.PREMIUM_LIKE -> {
                    profileViewModel.firebaseAnalyticsHelper.socialEvents(Events.SocialPremiumLikeLimitDrawer)
                    val bottomSheet = PremiumLimitBottomSheetDialog()
                    val arguments = Bundle()
                    arguments.putInt("limitCause", limitCause.value)
                    bottomSheet.arguments = arguments
                    bottomSheet.show(parentFragmentManager, "premiumBottomSheetDialog")
                }

                else -> {
                    Timber.tag("ProfileFragment").d("%s",
                    limitCause.toString()
                    )
                }
            }
        })

        profileViewModel.reportProfileEvent.observe(viewLifecycleOwner, EventObserver {
            reportProfile()
        })

        // Opens chat with the id taken from the arguments, not from the loaded profile, together
        // with the view model's premium flag.
        profileViewModel.navigateChat.observe(viewLifecycleOwner, EventObserver {
            requireActivity().startActivity(
                ChatActivity.starterIntent(
                    requireContext(), profileId, 0, true, profileViewModel.isRemotePremium
                )
            )
        })
    }

    /**
     * The view is reset to the first page. Indicator dots are hidden when the gallery has zero or
     * one item, since there is nothing to page through.
     */
    private fun setUpViewPager() {
        val galleryAdapter = ProfileGalleryAdapter(profileViewModel)
        binding.galleryProfilePicture.adapter = galleryAdapter
        binding.galleryProfilePicture.setCurrentItem(0)
        binding.galleryProfilePicture.unregisterOnPageChangeCallback(galleryPageChangeCallback)
        binding.galleryProfilePicture.registerOnPageChangeCallback(galleryPageChangeCallback)
        binding.indicatorGallery.visibility = if (galleryAdapter.itemCount <= 1) View.GONE else View.VISIBLE
        binding.indicatorGallery.setViewPager(binding.galleryProfilePicture)
    }

    /**
     * Counts the score text from 0 up to overallScore over one second. Example: a score of 72
     * shows 0, 1, ... 72.
     */
    private fun startAnimation(tv: TextView) {
        val anim = ValueAnimator.ofInt(0, overallScore)
        anim?.duration = 1000
        anim?.addUpdateListener { valueAnimator -> tv.text = valueAnimator.animatedValue.toString() }
        anim?.start()
    }

    /**
     * Both the compat and the platform animated-vector types are started. Any other drawable is
     * left static.
     */
    private fun startCircleAnimation(imageView: ImageView) {
        val drawable = imageView.drawable
        if (drawable is AnimatedVectorDrawableCompat) {
            drawable.start()
        } else if (drawable is AnimatedVectorDrawable) {
            drawable.start()
        }
    }

    /**
     * Opens a modal report dialog, logs its impression, and then fills the titles and buttons of
     * the custom view.
     */
    private fun reportProfile() {
        val materialDialog = MaterialDialog(requireContext(), ModalDialog)
        materialDialog.customView(
            R.layout.dialog_social,
            scrollable = true,
            noVerticalPadding = true,
            horizontalPadding = true
        )
        materialDialog.show()
        profileViewModel.firebaseAnalyticsHelper.socialEvents(Events.SocialProfileReportImpression)

        materialDialog.getCustomView().apply {
            val title: TextView = this.findViewById(R.id.header_title)
            title.text = getString(R.string.socialReportPopupTitle)
            val submit: TextView = this.findViewById(R.id.report_button)
            submit.text = getString(R.string.socialReportPopupButtonSubmit)
            val cancel: TextView = this.findViewById(R.id.close_button)
            cancel.text = getString(R.string.socialDeleteAccountPopupCancel)

            cancel.setOnClickListener {
                materialDialog.dismiss()
            }
            submit.setOnClickListener {
                val reason: AppCompatEditText = this.findViewById(R.id.edit_text)
                val reasonText = reason.text.toString()
                // Empty and whitespace-only reasons do nothing, and the dialog stays open.
                if (reasonText.isNotEmpty() && !reasonText.isBlank()) {
                    // The current value is captured before the request. A newly added LiveData
                    // observer receives the stored value at once, so without this an earlier
                    // report result would be shown again.
                    val previousReport = profileViewModel.getReportProfile.value
                    profileViewModel.reportProfile(reasonText)
                    // Removing earlier observers keeps repeated reports from stacking handlers.
                    profileViewModel.getReportProfile.removeObservers(viewLifecycleOwner)
                    profileViewModel.getReportProfile.observe(viewLifecycleOwner) {
                        if (it === previousReport) return@observe
                        val data = it?.result?.data
                        Timber.tag("ProfileFragment").d("%s",
                        data.toString()
                        )
                        // Only a status of exactly true counts as success. A false or missing
                        // status shows the failure message.
                        val isReported = it?.result?.status == true
                        if (isReported) {
                            showSnackBarSuccess(binding.socialProfileView, getString(R.string.socialReportUserSuccess))
                        } else {
                            showSnackBarError(binding.socialProfileView, getString(R.string.socialReportUserFail))
                        }
                    }
                    materialDialog.dismiss()
                }
            }
        }
    }
}
