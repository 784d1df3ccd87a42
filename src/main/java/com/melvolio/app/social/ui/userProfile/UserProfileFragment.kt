/*
 * Shows the signed-in user's own social profile and opens editor, gallery and settings screens
 * over it, with its views filled from a view model scoped to the activity. onCreateView applies
 * the stored language and binds the layout. onViewCreated wires the buttons and LiveData
 * observers. onResume shows the one-time tooltips, requests the user and installs the callbacks
 * that feed updateProfile and the error handler. Each user response resets the gallery pager and
 * rewrites name, age, gender, signs, about text, interests and reading stats. Edits saved
 * elsewhere come back through updateUserProfile and saveInterests, which fetch the user again.
 */
package com.melvolio.app.social.ui.userProfile

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.commit
import androidx.recyclerview.widget.GridLayoutManager
import androidx.viewpager2.widget.ViewPager2
import com.melvolio.app.R
import com.melvolio.app.data.EventObserver
import com.melvolio.app.databinding.FragmentSocialUserProfileBinding
import com.melvolio.app.model.api.Faq
import com.melvolio.app.social.model.api.user.UserResponse
import com.melvolio.app.social.model.uncategorized.TooltipShownList
import com.melvolio.app.social.ui.profile.ProfileFragment
import com.melvolio.app.social.ui.settings.SettingsActivity
import com.melvolio.app.social.ui.userProfile.edit.EditUserAboutFragment
import com.melvolio.app.social.ui.userProfile.edit.EditUserInfoFragment
import com.melvolio.app.social.ui.userProfile.edit.EditUserInterestFragment
import com.melvolio.app.social.ui.userProfile.gallery.GalleryFragment
import com.melvolio.app.social.ui.widgets.SocialTooltip
import com.melvolio.app.social.util.ClickUtils
import com.melvolio.app.social.util.KeyboardUtils
import com.melvolio.app.util.LocaleUtils
import com.melvolio.app.util.LogoutProcess
import com.melvolio.app.util.enums.Events
import com.melvolio.app.util.enums.Language
import com.melvolio.app.util.showSnackBarError
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import com.skydoves.balloon.Balloon
import com.skydoves.balloon.showAlignBottom
import dagger.hilt.android.AndroidEntryPoint
import com.aghajari.zoomhelper.ZoomHelper
import timber.log.Timber

@AndroidEntryPoint
class UserProfileFragment : Hilt_UserProfileFragment() {

    /**
     * Built on first access, which needs an attached context. It is shown below the photo upload
     * button.
     */
    private val profilePhotoBalloon: Balloon by lazy {
        SocialTooltip.getSocialTooltip(requireContext(), this)
    }

    /**
     * Also lazy, so the same balloon is reused each time it is shown. Its click listeners are set
     * again on every showAboutTooltip call.
     */
    private val profileAboutBalloon: Balloon by lazy {
        SocialTooltip.getSocialRightArrowTooltip(requireContext(), this)
    }

    /**
     * True from the moment the photo tooltip is set up until it is dismissed through its action or
     * close button. While it is true, showAboutTooltip does nothing, so the about tooltip waits
     * until the photo tooltip is gone.
     */
    private var photoBalloonIsPresent = false

    /**
     * Created in onViewCreated. setUpViewPager and updateProfile both read it, so neither may run
     * before that.
     */
    private lateinit var userProfileGalleryAdapter: UserProfileGalleryAdapter

    /**
     * Scoped to the host activity, so the same instance outlives this fragment's view. Any
     * fragment of that activity that asks for this type gets the same instance.
     */
    internal val userProfileViewModel by activityViewModels<UserProfileViewModel>()

    /**
     * Assigned in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentSocialUserProfileBinding

    /**
     * Kept in a field so that the same instance can be unregistered before it is registered again.
     */
    private val galleryPageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            Timber.tag("UserProfileFragment").d("Gallery page selected")
        }
    }

    private fun setUpViewPager() {
        with(binding) {
            galleryUserPicture.adapter = userProfileGalleryAdapter
            galleryUserPicture.currentItem = 0

            // setUpViewPager runs on every profile update. Removing the callback first keeps it
            // registered once, instead of once per update.
            galleryUserPicture.unregisterOnPageChangeCallback(galleryPageChangeCallback)
            galleryUserPicture.registerOnPageChangeCallback(galleryPageChangeCallback)
        }
    }

    /**
     * Skipped while the photo tooltip is up. onPhotoTooltipCloseClick calls this again after
     * closing that tooltip, and onResume retries on later resumes while the shown flag is still
     * false.
     */
    private fun showAboutTooltip() {
        if (photoBalloonIsPresent == false) {
            SocialTooltip.setupSocialTooltip(
                profileAboutBalloon,
                getString(R.string.socialTooltipProfileEditAboutMeTitle),
                getString(R.string.socialTooltipProfileEditAboutMePhotoText),
                getString(R.string.socialTooltipProfileEditAboutMePhotoButton),
                R.drawable.ic_social_tooltip_customer
            )
            // The action text opens the about editor and the close icon only dismisses. Both views
            // live in the balloon's own content view.
            profileAboutBalloon.getContentView().findViewById<AppCompatTextView>(R.id.actionTooltip).setOnClickListener {
                onAboutTooltipActionClick()
            }
            profileAboutBalloon.getContentView().findViewById<AppCompatImageView>(R.id.closeTooltip).setOnClickListener {
                onAboutTooltipCloseClick()
            }

            binding.aboutTooltipPlacer.showAlignBottom(profileAboutBalloon)
            // Marks the tooltip as shown twice: once by a global flag and once by a per-user entry
            // holding the stored user id. onResume checks that flag and skips this tooltip from
            // then on.
            userProfileViewModel.preferenceStorage.setSocialProfileAboutTooltipShown(true)
            val userId = userProfileViewModel.preferenceStorage.userIDInt
            userProfileViewModel.preferenceStorage.addSocialTooltipShownUserIds(
                TooltipShownList(userId, "isSocialProfileAboutTooltipShown")
            )
        }
    }

    private fun onAboutTooltipActionClick() {
        profileAboutBalloon.dismiss()
        // The editor is added 100 ms after the balloon's dismiss call, through a Handler on the
        // main thread.
        Handler(Looper.getMainLooper()).postDelayed({ openAboutEditorFromTooltip() }, 100L)
    }

    private fun openAboutEditorFromTooltip() {
        // allowStateLoss lets the commit go through after the state has been saved, at the price
        // of losing the transaction if the activity is recreated. add keeps this profile under the
        // editor, and the back stack entry lets back remove the editor.
        parentFragmentManager.commit(allowStateLoss = true) {
            addToBackStack(null)
            add(R.id.social_user_profile_container, EditUserAboutFragment.createInstance())
        }
    }

    private fun onAboutTooltipCloseClick() {
        profileAboutBalloon.dismiss()
    }

    private fun showPhotoTooltip() {
        // Set before the balloon is shown, so the about tooltip, checked next in onResume, stays
        // hidden.
        photoBalloonIsPresent = true

        SocialTooltip.setupSocialTooltip(
            profilePhotoBalloon,
            getString(R.string.socialTooltipProfileAddPhotoTitle),
            getString(R.string.socialTooltipProfileAddPhotoText),
            getString(R.string.socialTooltipProfileAddPhotoButton),
            R.drawable.ic_social_tooltip_add_photo
        )
        profilePhotoBalloon.getContentView().findViewById<AppCompatTextView>(R.id.actionTooltip).setOnClickListener {
            onPhotoTooltipActionClick()
        }
        profilePhotoBalloon.getContentView().findViewById<AppCompatImageView>(R.id.closeTooltip).setOnClickListener {
            onPhotoTooltipCloseClick()
        }

        // Anchored under the upload button. After this, the photo tooltip's flag and per-user
        // entry are stored the same way as the about tooltip's.
        binding.buttonPhotoUpload.showAlignBottom(profilePhotoBalloon)
        userProfileViewModel.preferenceStorage.setSocialProfilePhotoTooltipShown(true)
        val userId = userProfileViewModel.preferenceStorage.userIDInt
        userProfileViewModel.preferenceStorage.addSocialTooltipShownUserIds(
            TooltipShownList(userId, "isSocialProfilePhotoTooltipShown")
        )

    }

    private fun onPhotoTooltipActionClick() {
        profilePhotoBalloon.dismiss()
        Handler(Looper.getMainLooper()).postDelayed({ onPhotoTooltipGalleryClick() }, 100L)
        // Cleared here, but unlike the close button this path does not call showAboutTooltip.
        photoBalloonIsPresent = false
    }

    private fun onPhotoTooltipGalleryClick() {
        userProfileViewModel.onGalleryClicked()
    }

    private fun onPhotoTooltipCloseClick() {
        profilePhotoBalloon.dismiss()
        photoBalloonIsPresent = false
        // Closing the photo tooltip hands over to the about tooltip, which now passes its
        // photoBalloonIsPresent check.
        showAboutTooltip()
    }

    /**
     * Applies one user response to the views. When result is null or its status is not true, only
     * the pager setup runs.
     */
    private fun updateProfile(response: UserResponse) {
        // Rebinds the gallery adapter and resets the pager to the first page before anything else.
        setUpViewPager()
        Timber.tag("UserProfileFragment").d("updateProfile, response.result=${response.result}")
        if (response.result?.status == true) {
            val avatar = response.result.data?.avatar
            val gallery = response.result.data?.gallery
            // Empty strings count as absent, the same as null.
            val isAvatarPresent = avatar.isNullOrEmpty().not()
            val isGalleryPresent = gallery.isNullOrEmpty().not()
            with(binding) {
                // The placeholder picture hides only when both avatar and gallery are non-empty.
                // For example, an avatar with an empty gallery still shows it.
                dummyProfilePicture.visibility = if (isAvatarPresent && isGalleryPresent) View.GONE else View.VISIBLE
                // Page dots show only when the adapter has two or more items; a single picture
                // shows no dots.
                indicatorGallery.visibility = if (userProfileGalleryAdapter.itemCount > 1) View.VISIBLE else View.GONE

                indicatorGallery.setViewPager(galleryUserPicture)
                // Pinch zoom is enabled only while the gallery has pictures.
                ZoomHelper.getInstance().isEnabled = isGalleryPresent

                profileName.text = response.result.data?.nickName ?: ""
                if (response.result.data?.age == null) {
                    profileAge.visibility = View.GONE
                    ageDot.visibility = View.GONE
                } else {
                    profileAge.visibility = View.VISIBLE
                    ageDot.visibility = View.VISIBLE
                    profileAge.text = response.result.data.age.toString()
                }

                // This check runs after the age branch and decides the dot's final visibility. Age
                // 25 with gender id 3 hides the dot, while a null age with gender id 1 shows it
                // even though the age text is hidden.
                if (response.result.data?.gender?.id == null || response.result.data.gender.id == 3) {
                    ageDot.visibility = View.GONE
                } else {
                    ageDot.visibility = View.VISIBLE
                }
                genderText.text = response.result.data?.gender?.value ?: ""
                // The view model gets the gender id, or 0 when no gender came back.
                userProfileViewModel.gender = response.result.data?.gender?.id ?: 0

                signSun.text = response.result.data?.horoscopeSun?.value ?: ""
                signMoon.text = response.result.data?.horoscopeMoon?.value ?: ""
                signAscendant.text = response.result.data?.horoscopeAscendant?.value ?: ""

                val aboutMe = response.result.data?.about

                // Null and empty text both fall back to the default about text.
                if (aboutMe.isNullOrEmpty()) {
                    aboutDescription.text = getString(R.string.socialProfileAboutMeDefaultText)
                } else {
                    aboutDescription.text = aboutMe
                }

                // With no interests, the description placeholder shows in place of the list.
                // Otherwise a new flexbox row layout and a new adapter are set on each update.
                val interests = response.result.data?.interests
                if (interests.isNullOrEmpty()) {
                    interestRecyclerView.visibility = View.GONE
                    interestDescription.visibility = View.VISIBLE
                } else {
                    interestRecyclerView.visibility = View.VISIBLE
                    interestDescription.visibility = View.GONE

                    interestRecyclerView.layoutManager = FlexboxLayoutManager(requireContext(), FlexDirection.ROW)
                    interestRecyclerView.adapter = UserProfileInterestAdapter(userProfileViewModel)
                }

                // Builds one stats cell for each reading kind with a non-null, non-zero count, in
                // the order coffee, tarot, clairvoyance. For coffee 4, tarot 0 and clairvoyance
                // null, the list holds only the coffee cell.
                response.result.data?.fortuneStats?.let { stats ->
                    fortuneStats.isVisible = true
                    val list = arrayListOf<Faq>()
                    if (stats.coffee != null && stats.coffee != 0) {
                        list.add(Faq(stats.coffee, getString(R.string.profileStatsCoffee), null))
                    }
                    if (stats.tarot != null && stats.tarot != 0) {
                        list.add(Faq(stats.tarot, getString(R.string.profileStatsTarot), null))
                    }
                    if (stats.clairvoyance != null && stats.clairvoyance != 0) {
                        list.add(Faq(stats.clairvoyance, getString(R.string.profileStatsClairvoyance), null))
                    }
                    // The section hides when all three counts are 0 or all three are null.
                    // fortuneStats was made visible just above, so a hide here wins.
                    if (stats.tarot == 0 && stats.coffee == 0 && stats.clairvoyance == 0) {
                        fortuneStats.visibility = View.GONE
                    }
                    if (stats.tarot == null && stats.coffee == null && stats.clairvoyance == null) {
                        fortuneStats.visibility = View.GONE
                    }
                    // Three columns, so up to three cells sit in one row.
                    rvStats.layoutManager = GridLayoutManager(requireContext(), 3)
                    rvStats.adapter = UserProfileStatsAdapter(requireContext(), list)
                }
                    ?: run {
                        // A missing stats object also hides the section.
                        fortuneStats.visibility = View.GONE
                    }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The stored app language is passed to LocaleUtils before inflating, with English when
        // none is stored.
        val currentLocale = userProfileViewModel.preferenceStorage.appLang
        LocaleUtils.setLocale(requireActivity(), currentLocale ?: Language.EN.value)

        binding = FragmentSocialUserProfileBinding.inflate(
            layoutInflater,
            container,
            false
        )

        // Data-binding expressions in the layout read the view model. The lifecycle owner lets
        // bound LiveData refresh the views.
        with(binding) {
            lifecycleOwner = this@UserProfileFragment
            viewModel = userProfileViewModel
        }
        return binding.root
    }

    /**
     * Runs on every resume: the tooltips are checked again, the user is fetched again, and both
     * callbacks are replaced with new lambdas.
     */
    override fun onResume() {
        super.onResume()
        userProfileViewModel.socialDataManager.isTooltipShownTheUser("isSocialProfilePhotoTooltipShown")
        // The photo tooltip is checked first so that its flag can hold back the about tooltip
        // below.
        if (userProfileViewModel.preferenceStorage.isSocialProfilePhotoTooltipShown.not()) {
            showPhotoTooltip()
        }

        userProfileViewModel.socialDataManager.isTooltipShownTheUser("isSocialProfileAboutTooltipShown")
        if (userProfileViewModel.preferenceStorage.isSocialProfileAboutTooltipShown.not()) {
            showAboutTooltip()
        }

        userProfileViewModel.getUser()
        // Responses reach updateProfile through this callback, not through an observer.
        userProfileViewModel.onUpdateProfile = {
            updateProfile(it)
        }

        userProfileViewModel.onErrorHandling = { code, errorString ->
            when (code) {
                1006 -> {
                    // Code 1006 drops the stored social API key, then restarts the app half a
                    // second later, also when the screen was left meanwhile.
                    userProfileViewModel.preferenceStorage.setSocialUserApiKey(null)
                    val restartActivity = activity
                    Handler(Looper.getMainLooper()).postDelayed({
                        restartActivity?.let { LogoutProcess.restartApp(it, it, "isSocialOpen") }
                    }, 500L)
                }

                // 1024 shows a fixed user-not-found message. Any other code shows the error text
                // it came with.
                1024 -> {
                    showSnackBarError(binding.profileLayout,
                        getString(R.string.socialUserNotFoundAlert)
                    )
                }

                else -> {
                    showSnackBarError(binding.profileLayout, errorString)
                }
            }
        }
    }

    /**
     * Wires the buttons, builds the gallery adapter, logs the profile impression and requests
     * settings. All view-model observers are tied to the view lifecycle, so they stop when the
     * view is destroyed.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.backButton.setOnClickListener { onBackButtonClick() }
        userProfileGalleryAdapter = UserProfileGalleryAdapter(userProfileViewModel)

        binding.userInfoEditButton.setOnClickListener {
            onUserInfoEditClick()
        }

        binding.aboutEditButton.setOnClickListener {
            onAboutEditClick()
        }

        binding.interestEditButton.setOnClickListener {
            onInterestEditClick()
        }

        binding.hideStats.setOnClickListener {
            onHideStatsClick(it)
        }

        userProfileViewModel.firebaseAnalyticsHelper.socialEvents(Events.SocialMyProfileImpression)
        userProfileViewModel.getSettings()

        with(userProfileViewModel) {
            getSettings.observe(viewLifecycleOwner) {
                Timber.tag("UserProfileFragment").d("getSettings observed: result=${it?.result}")
                // Only an explicit true selects the toggle; null settings, null data or a null
                // flag all count as false.
                val status = it?.result?.data?.showReadingStats == true
                binding.hideStats.isSelected = status

                // When showReadingStats is true, hideStats is set true and the button offers the
                // show text in the hidden colour. onHideStatsClick uses the same two branches.
                if (status) {
                    userProfileViewModel.hideStats = true
                    binding.hideStats.text = getString(R.string.socialEditProfileShowText)
                    binding.hideStats.setTextColor(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.socialEditProfileHiddenColor
                        )
                    )
                } else {
                    userProfileViewModel.hideStats = false
                    binding.hideStats.text = getString(R.string.socialEditProfileHideText)
                    binding.hideStats.setTextColor(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.socialEditProfileHideColor
                        )
                    )
                }
            }
            saveSettings.observe(viewLifecycleOwner) {
                Timber.tag("UserProfileFragment").d("saveSettings observed: result=${it?.result}")
            }

            navigateSettings.observe(viewLifecycleOwner, EventObserver {
                // The screen's own openSettings: inside with(viewModel) the bare call took the view
                // model's, which posts this event again, without end.
                this@UserProfileFragment.openSettings()
            })

            // Opens the gallery over the profile the same way as the editors, with a back stack
            // entry.
            navigateGallery.observe(viewLifecycleOwner, EventObserver {
                parentFragmentManager.commit(allowStateLoss = true) {
                    addToBackStack(null)
                    add(R.id.social_user_profile_container, GalleryFragment.createInstance())
                }
            })

            getUserProfile.observe(viewLifecycleOwner) {
                Timber.tag("UserProfileFragment").d("getUserProfile observed")
            }
            // Any error text containing invalid-jwt clears the stored social data and restarts the
            // app at once.
            errorMessage.observe(viewLifecycleOwner) {
                if (it?.contains("invalid-jwt") == true) {
                    LogoutProcess.clearSocialData(userProfileViewModel.preferenceStorage)
                    LogoutProcess.restartApp(requireContext(), requireActivity(), "isSocialOpen")
                }
            }
            // After a profile edit is saved, the user is fetched again and the loading dialog is
            // hidden.
            updateUserProfile.observe(viewLifecycleOwner) {
                Timber.tag("UserProfileFragment").d("updateUserProfile observed")
                userProfileViewModel.getUser()
                userProfileViewModel.loadingDialogView.hide()
            }
            // The same refresh runs after interests are saved.
            saveInterests.observe(viewLifecycleOwner) {
                Timber.tag("UserProfileFragment").d("saveInterests observed")
                userProfileViewModel.getUser()
                userProfileViewModel.loadingDialogView.hide()
            }
        }

    }

    /**
     * All three editors open the same way: added over this screen in the profile container, with a
     * back stack entry so that back returns here.
     */
    private fun onUserInfoEditClick() {
        parentFragmentManager.commit(allowStateLoss = true) {
            addToBackStack(null)
            add(R.id.social_user_profile_container, EditUserInfoFragment.createInstance())
        }
    }

    private fun onAboutEditClick() {
        parentFragmentManager.commit(allowStateLoss = true) {
            addToBackStack(null)
            add(R.id.social_user_profile_container, EditUserAboutFragment.createInstance())
        }
    }

    private fun onInterestEditClick() {
        parentFragmentManager.commit(allowStateLoss = true) {
            addToBackStack(null)
            add(R.id.social_user_profile_container, EditUserInterestFragment.createInstance())
        }
    }

    /**
     * Hides the keyboard first. With no attached activity, nothing is popped.
     */
    private fun onBackButtonClick() {
        KeyboardUtils.hideKeyboard(binding.root)
        activity?.onBackPressed()
    }

    /**
     * Flips the toggle's selection and mirrors the getSettings branches. It then saves the
     * settings and briefly disables further clicks on the button.
     */
    private fun onHideStatsClick(view: View) {
        view.isSelected = !view.isSelected
        if (view.isSelected) {
            userProfileViewModel.hideStats = true
            binding.hideStats.text = getString(R.string.socialEditProfileShowText)
            binding.hideStats.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.socialEditProfileHiddenColor
                )
            )
        } else {
            userProfileViewModel.hideStats = false
            binding.hideStats.text = getString(R.string.socialEditProfileHideText)
            binding.hideStats.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.socialEditProfileHideColor
                )
            )
        }
        // The new hideStats value is already in the view model when saveSettings runs.
        userProfileViewModel.saveSettings()
        ClickUtils.disableClickTemporarily(view)
    }

    private fun openSettings() {
        val intent = Intent(requireContext(), SettingsActivity::class.java)
        startActivity(intent)
    }

    companion object {
        private const val ARG_USER_ID = "user_id"
        fun createInstance(userId: String): ProfileFragment {
            val args = Bundle()
            args.putString(ARG_USER_ID, userId)
            val fragment = ProfileFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
