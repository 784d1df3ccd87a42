/*
 * Shows the signed-in user's own social profile and fills it from a UserResponse handed over by a
 * view model shared with the host activity. onCreateView applies the stored app language and binds
 * the layout to that view model. onViewCreated creates the gallery adapter, requests settings and
 * wires navigation to settings and the gallery. onResume requests the user, installs the view
 * model's callbacks and re-registers its LiveData observers. updateProfile runs whenever the view
 * model invokes onUpdateProfile, attaching the picture pager and showing or hiding each section by
 * which response fields are present; successful profile or interest saves fetch the user again.
 */
package com.melvolio.app.social.ui.userProfile

import timber.log.Timber
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.viewpager2.widget.ViewPager2
import com.aghajari.zoomhelper.ZoomHelper
import com.melvolio.app.R
import com.melvolio.app.data.EventObserver
import com.melvolio.app.databinding.FragmentSocialUserProfileEditBinding
import com.melvolio.app.model.api.Faq
import com.melvolio.app.social.model.api.user.UserResponse
import com.melvolio.app.social.ui.profile.ProfileFragment
import com.melvolio.app.social.ui.settings.SettingsActivity
import com.melvolio.app.social.ui.userProfile.gallery.GalleryFragment
import com.melvolio.app.social.util.KeyboardUtils
import com.melvolio.app.util.showSnackBarError
import com.melvolio.app.util.LocaleUtils
import com.melvolio.app.util.LogoutProcess
import com.melvolio.app.util.enums.Events
import com.melvolio.app.util.enums.Language
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import java.util.Objects

@AndroidEntryPoint
class UserProfileEditFragment: Hilt_UserProfileEditFragment() {

    /**
     * Scoped to the host activity, so it outlives this fragment and every fragment of that
     * activity gets the same instance and state.
     */
    private val userProfileViewModel: UserProfileViewModel by activityViewModels()
    private lateinit var binding: FragmentSocialUserProfileEditBinding
    /**
     * Created in onViewCreated; updateProfile reads it, which works because onResume, where the
     * callback is installed, always runs after onViewCreated.
     */
    private lateinit var userProfileGalleryAdapter: UserProfileGalleryAdapter

    companion object {
        private const val ARG_USER_ID = "user_id"

        /**
         * Builds a ProfileFragment and stores the given user id in its arguments under
         * ARG_USER_ID.
         */
        fun createInstance(userId: String): ProfileFragment {
            val userProfileFragment = ProfileFragment()
            val args = Bundle()
            args.putString(ARG_USER_ID, userId)
            userProfileFragment.arguments = args
            return userProfileFragment
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Runs before inflation so the layout's strings resolve in the stored language, falling
        // back to Language.EN when none is stored.
        LocaleUtils.setLocale(requireActivity(), userProfileViewModel.preferenceStorage.appLang ?: Language.EN.value )
        binding = FragmentSocialUserProfileEditBinding.inflate(layoutInflater, container, false).apply {
            // Without a lifecycle owner the binding would not follow LiveData values exposed by
            // the view model.
            lifecycleOwner = this@UserProfileEditFragment
            viewModel = userProfileViewModel
        }
        return binding.root
    }

    /**
     * Each resume replaces the view model callbacks with ones bound to this fragment, and removes
     * observers before observing again so repeated resumes keep only one observer per LiveData.
     */
    override fun onResume() {
        super.onResume()
        userProfileViewModel.getUser()
        userProfileViewModel.onUpdateProfile = { response ->
            updateProfile(response)
        }

        userProfileViewModel.getUserProfile.removeObservers(viewLifecycleOwner)
        userProfileViewModel.getUserProfile.observe(viewLifecycleOwner) {
            Timber.tag("UserProfileFragment").d("")
        }
        userProfileViewModel.errorMessage.removeObservers(viewLifecycleOwner)
        userProfileViewModel.errorMessage.observe(viewLifecycleOwner) {
            // A message containing "invalid-jwt" is handled as an ended session: social data is
            // cleared and the app restarts; null or other messages are ignored here.
            if (it != null && it.contains("invalid-jwt")) {
                LogoutProcess.clearSocialData(userProfileViewModel.preferenceStorage)
                LogoutProcess.restartApp(requireContext(), requireActivity(), "isSocialOpen")
            } }

        userProfileViewModel.updateUserProfile.removeObservers(viewLifecycleOwner)
        // After a profile save, the user is fetched again so the screen reloads, and the loading
        // dialog is hidden.
        userProfileViewModel.updateUserProfile.observe(viewLifecycleOwner) {
            Timber.tag("UserProfileFragment").d("")
            userProfileViewModel.getUser()
            userProfileViewModel.loadingDialogView.hide()
        }

        userProfileViewModel.saveInterests.removeObservers(viewLifecycleOwner)
        // Same reload-and-hide handling as profile saves, for saved interests.
        userProfileViewModel.saveInterests.observe(viewLifecycleOwner) {
            Timber.tag("UserProfileFragment").d("")
            userProfileViewModel.getUser()
            userProfileViewModel.loadingDialogView.hide()
        }
        userProfileViewModel.onErrorHandling = { errorCode: Int, errorString: String ->
            when (errorCode) {
                1006 -> {
                    userProfileViewModel.preferenceStorage.socialUserApiKey = null
                    // Restart the app shortly after the stale API key is cleared, also when the
                    // screen was left meanwhile
                    val restartActivity = activity
                    android.os.Handler(Looper.getMainLooper()).postDelayed({
                        restartActivity?.let { LogoutProcess.restartApp(it, it, "isSocialOpen") }
                    }, 500L)
                }
                // Code 1024 shows a localized not-found alert; any other code shows the server's
                // error text as given.
                1024 -> showSnackBarError(binding.profileLayout, getString(R.string.socialUserNotFoundAlert))
                else -> showSnackBarError(binding.profileLayout, errorString)
            }
        }
    }

    /**
     * Called at the start of every profile update, so the pager gets the adapter again and returns
     * to the first picture each time.
     */
    private fun setUpViewPager() {
        binding.galleryUserPicture.adapter = userProfileGalleryAdapter
        binding.galleryUserPicture.currentItem = 0
        binding.galleryUserPicture.registerOnPageChangeCallback(object: ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                Timber.tag("UserProfileFragment").d("")
            }
        })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.backButton.setOnClickListener {
            KeyboardUtils.hideKeyboard(binding.root)
            activity?.onBackPressed()
        }


        // Must exist before updateProfile can run, since that method reads the adapter's item
        // count.
        userProfileGalleryAdapter = UserProfileGalleryAdapter(userProfileViewModel)

        userProfileViewModel.firebaseAnalyticsHelper.socialEvents(Events.SocialMyProfileImpression)

        userProfileViewModel.getSettings()

        // The settings results are only logged here.
        userProfileViewModel.getSettings.observe(viewLifecycleOwner) { response ->
            Timber.tag("UserProfileFragment").d("%s",
            Objects.toString(response?.result)
            )
        }

        userProfileViewModel.saveSettings.observe(viewLifecycleOwner) { response ->
            Timber.tag("UserProfileFragment").d("%s",
            Objects.toString(response?.result)
            )
        }

        userProfileViewModel.navigateSettings.observe(viewLifecycleOwner, EventObserver {
            val intent = Intent(requireContext(), SettingsActivity::class.java)
            startActivity(intent)
        })

        userProfileViewModel.navigateGallery.observe(viewLifecycleOwner, EventObserver {
            // Replaces the container content with the gallery and adds it to the back stack, so
            // back returns here; commitAllowingStateLoss lets the commit go through even after
            // state was saved.
            parentFragmentManager
                .beginTransaction()
                .addToBackStack(null)
                .replace(
                    R.id.social_user_profile_container,
                    GalleryFragment.createInstance(),
                    null
                )
                .commitAllowingStateLoss()
        })
    }

    private fun updateProfile(response: UserResponse) {
        setUpViewPager()
        // Nothing is updated unless result.status is true, so a failed response leaves the
        // previous values on screen.
        response.result?.takeIf { it.status == true }?.apply {
            // The placeholder shows when either avatar or gallery is missing, e.g. an avatar with
            // an empty gallery still shows it.
            if(data?.avatar.isNullOrEmpty() || data?.gallery.isNullOrEmpty()) binding.dummyProfilePicture.visibility = View.VISIBLE
            else binding.dummyProfilePicture.visibility = View.GONE

            // The indicator only shows with more than one page; a single picture hides it.
            binding.indicatorGallery.isVisible = userProfileGalleryAdapter.itemCount > 1
            binding.indicatorGallery.setViewPager(binding.galleryUserPicture)

            ZoomHelper.getInstance().apply {
                // Zooming is only enabled when the gallery has pictures.
                isEnabled = !data?.gallery.isNullOrEmpty()
                // A zoom still showing is ended.
                dismiss()
            }

            binding.profileName.text = data?.nickName.orEmpty()
            if(data?.age == null) {
                binding.profileAge.visibility = View.GONE
                binding.ageDot.visibility = View.GONE
            }
            else {
                binding.profileAge.visibility = View.VISIBLE
                binding.ageDot.visibility = View.VISIBLE
                binding.profileAge.text = data?.age.toString()
            }

            // The dot is decided again by gender, overriding the age branch: age 30 with gender id
            // 3 shows the age but hides the dot, while a missing age with gender id 1 shows the
            // dot.
            if(data?.gender?.id == null || data?.gender?.id == 3) {
                binding.ageDot.visibility = View.GONE
            } else binding.ageDot.visibility = View.VISIBLE

            binding.genderText.text = data?.gender?.value.orEmpty()
            // Stored as 0 when the gender or its id is missing.
            userProfileViewModel.gender = data?.gender?.id ?: 0
            binding.signSun.text = data?.horoscopeSun?.value.orEmpty()
            binding.signMoon.text = data?.horoscopeMoon?.value.orEmpty()
            binding.signAscendant.text = data?.horoscopeAscendant?.value.orEmpty()
            if(data?.about.isNullOrEmpty()){
                binding.aboutDescription.text = getString(R.string.socialProfileAboutMeDefaultText)
            } else {
                binding.aboutDescription.text = data?.about.orEmpty()
            }

            if(data?.interests.isNullOrEmpty()){
                binding.interestRecyclerView.visibility = View.GONE
                binding.interestDescription.visibility = View.VISIBLE
            } else {
                binding.interestRecyclerView.visibility = View.VISIBLE
                binding.interestDescription.visibility = View.GONE
                binding.interestRecyclerView.layoutManager = FlexboxLayoutManager(requireContext(), FlexDirection.ROW)
                // The adapter is given only the view model, so the interests it lists come from
                // there and not from this response.
                binding.interestRecyclerView.adapter = UserProfileInterestAdapter( userProfileViewModel )
            }

            val fortuneStats = data?.fortuneStats
            if(fortuneStats != null){
                binding.fortuneStats.visibility = View.VISIBLE
                val statsList = arrayListOf<Faq>()

                fortuneStats.coffee?.let {
                    // Each count is added only when it is non-null and non-zero, in the order
                    // coffee, tarot, clairvoyance; coffee 5, tarot 0 and clairvoyance null give
                    // one entry.
                    if (it != 0) {
                        statsList.add(Faq(fortuneStats.coffee, getString(R.string.profileStatsCoffee), null))
                    }
                }
                fortuneStats.tarot?.let {
                    if (it != 0) {
                        statsList.add(Faq(fortuneStats.tarot, getString(R.string.profileStatsTarot), null))
                    }
                }
                fortuneStats.clairvoyance?.let {
                    if (it != 0) {
                        statsList.add(Faq(fortuneStats.clairvoyance, getString(R.string.profileStatsClairvoyance), null))
                    }
                }

                // The section is hidden when no count was added, including mixed null and zero
                // values.
                if (statsList.isEmpty()) {
                    binding.fortuneStats.visibility = View.GONE
                }

                if (fortuneStats.tarot == null && fortuneStats.coffee == null && fortuneStats.clairvoyance == null) {
                    binding.fortuneStats.visibility = View.GONE
                }

                // Three columns match the at most three entries, so all of them fit on one row.
                binding.rvStats.layoutManager = GridLayoutManager(requireContext(), 3)
                binding.rvStats.adapter = UserProfileStatsAdapter(requireContext(), statsList)


            } else binding.fortuneStats.visibility = View.GONE
        }
    }

}
