/*
 * Screen for editing the signed-in user's profile: gender, an LGBT checkbox, birthday, sun, moon
 * and rising signs, nickname, and two switches that hide gender and age. Every choice is written
 * into the activity-scoped UserProfileViewModel, and the layout reads from that same model through
 * data binding. The fragment also serves as the date-picker callback, so a picked date is written
 * straight back into the birthday field. The two hide switches check premium status or a
 * subscription feature first. If neither allows the change, they open the paywall; otherwise they
 * save the settings at once. The save and next events both call updateUserInfo with the nickname
 * and birthday text, but each first installs its own onSuccess: one returns to the previous
 * screen, the other moves on to EditUserAboutFragment.
 */
package com.melvolio.app.social.ui.userProfile.edit

import timber.log.Timber
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import com.melvolio.app.R
import com.melvolio.app.data.EventObserver
import com.melvolio.app.databinding.FragmentSocialEditProfileInfoBinding
import com.melvolio.app.databinding.ItemSocialProfileGenderBinding
import com.melvolio.app.databinding.ItemSocialProfileSignBinding
import com.melvolio.app.social.model.api.user.SocialUser
import com.melvolio.app.social.ui.home.match.kismet.paywall.PaywallActivity
import com.melvolio.app.social.ui.userProfile.UserProfileViewModel
import com.melvolio.app.social.util.ClickUtils
import com.melvolio.app.ui.custom.BottomDialog
import com.melvolio.app.ui.custom.DatePickerMaterialDialog
import com.melvolio.app.util.BindingListAdapter
import com.melvolio.app.util.LocaleUtils
import com.melvolio.app.util.LogoutProcess
import com.melvolio.app.util.enums.Language
import com.melvolio.app.util.showSnackBarError
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.Objects
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.datetime.datePicker
import com.afollestad.materialdialogs.lifecycle.lifecycleOwner
import com.afollestad.materialdialogs.list.customListAdapter

/**
 * Implementing (MaterialDialog, Calendar) -> Unit lets the fragment itself be passed as
 * datePicker's dateCallback, and invoke below receives the picked date.
 */
@AndroidEntryPoint
class EditUserInfoFragment : Hilt_EditUserInfoFragment(), (MaterialDialog, Calendar) -> Unit {

    /**
     * The model is scoped to the host activity, so the values stored here (gender, signs, hide
     * flags, checkbox) outlive this fragment's view and are shared with any other fragment of the
     * same activity.
     */
    private val editUserInfoViewModel: UserProfileViewModel by activityViewModels()

    /**
     * Assigned in onCreateView. The listeners, observers and invoke all read it, so none of them
     * may run before the view is inflated.
     */
    private lateinit var binding: FragmentSocialEditProfileInfoBinding

    private val genderAdapter: BindingListAdapter<SocialUser.SocialUserGender, ItemSocialProfileGenderBinding> by lazy {
        BindingListAdapter(R.layout.item_social_profile_gender) {
            onBind {
                dataBinding.viewData = it
                dataBinding.executePendingBindings()
                onClick {
                    this@EditUserInfoFragment.binding.spinnerGender.setText(it.value)
                    editUserInfoViewModel.gender = it.id
                    // materialDialog holds whichever bottom dialog was opened last; each list
                    // click handler assigns it just before showing. The call is null-safe in case
                    // no dialog was ever opened.
                    materialDialog?.dismiss()
                }
            }
        }
    }

    /**
     * Uses the same row layout and the same twelve-item list as the moon and rising adapters; a
     * tap here goes to the zodiac field and viewModel.horoscopeSun.
     */
    private val zodiacAdapter: BindingListAdapter<SocialUser.SocialUserHoroscopeSun, ItemSocialProfileSignBinding> by lazy {
        BindingListAdapter(R.layout.item_social_profile_sign) {
            onBind {
                dataBinding.viewData = it
                dataBinding.executePendingBindings()
                onClick {
                    this@EditUserInfoFragment.binding.spinnerZodiac.setText(it.value)
                    editUserInfoViewModel.horoscopeSun = it.id
                    materialDialog?.dismiss()
                }
            }
        }
    }

    /**
     * Same pattern as the sun adapter, but a tap writes to the moon field and
     * viewModel.horoscopeMoon.
     */
    private val moonAdapter: BindingListAdapter<SocialUser.SocialUserHoroscopeSun, ItemSocialProfileSignBinding> by lazy {
        BindingListAdapter(R.layout.item_social_profile_sign) {
            onBind {
                dataBinding.viewData = it
                dataBinding.executePendingBindings()
                onClick {
                    this@EditUserInfoFragment.binding.spinnerMoon.setText(it.value)
                    editUserInfoViewModel.horoscopeMoon = it.id
                    materialDialog?.dismiss()
                }
            }
        }
    }
    /**
     * Same pattern again, with a tap going to the rising field and viewModel.horoscopeAscendant.
     */
    private val risingAdapter: BindingListAdapter<SocialUser.SocialUserHoroscopeSun, ItemSocialProfileSignBinding> by lazy {
        BindingListAdapter(R.layout.item_social_profile_sign) {
            onBind {
                dataBinding.viewData = it
                dataBinding.executePendingBindings()
                onClick {
                    this@EditUserInfoFragment.binding.spinnerRising.setText(it.value)
                    editUserInfoViewModel.horoscopeAscendant = it.id
                    materialDialog?.dismiss()
                }
            }
        }
    }

    /**
     * Only the most recently opened list dialog is kept, and the adapters' dismiss calls act on
     * it.
     */
    private var materialDialog: MaterialDialog? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The locale is applied before inflating, so strings resolved by the layout and by later
        // getString calls use the stored app language; when no language is stored,
        // Language.EN.value is used.
        val lang = editUserInfoViewModel.preferenceStorage.getAppLang() ?: Language.EN.value
        LocaleUtils.setLocale(requireActivity(), lang)
        binding = FragmentSocialEditProfileInfoBinding.inflate(layoutInflater, container, false).apply {
            // With the fragment as lifecycle owner, LiveData-backed expressions in the layout
            // refresh, and the viewModel variable exposes the shared model to those expressions.
            lifecycleOwner = this@EditUserInfoFragment
            viewModel = editUserInfoViewModel
        }
        return binding.root
    }

    override fun onResume() {
        super.onResume()

        // The user and settings are requested again on every resume, so the hide switches reflect
        // server values each time the screen returns to the foreground.
        editUserInfoViewModel.getUser()
        editUserInfoViewModel.getUserProfile.observe(viewLifecycleOwner) {}
        editUserInfoViewModel.getSettings()
        // Server flags are copied into both the switches and viewModel.hideGender/hideAge, so a
        // later saveSettings sends what the screen shows. When settings are null, both count as
        // not hidden: unselected, showing the hide text in the hide color.
        editUserInfoViewModel.getSettings.observe(viewLifecycleOwner) {
            val settings = it?.result?.data
            Timber.tag("EditUserInfoFragment").d("%s",
            Objects.toString(settings)
            )
            //Hide Gender
            binding.hideGender.isSelected = settings?.hideGenderEveryone ?: false
            // Selected means hidden: the button then offers the show action in the hidden color,
            // and the else branch offers the hide action.
            if (settings?.hideGenderEveryone == true) {
                editUserInfoViewModel.hideGender = true
                binding.hideGender.text =
                    getString(R.string.socialEditProfileShowText)
                binding.hideGender.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.socialEditProfileHiddenColor
                    )
                )
            } else {
                editUserInfoViewModel.hideGender = false
                binding.hideGender.text =
                    getString(R.string.socialEditProfileHideText)
                binding.hideGender.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.socialEditProfileHideColor
                    )
                )
            }
            //Hide Birthday
            binding.hideBirthday.isSelected = settings?.hideAgeEveryone ?: false
            // The same mapping as for gender, applied to the age flag and the birthday switch.
            if (settings?.hideAgeEveryone == true) {
                editUserInfoViewModel.hideAge = true
                binding.hideBirthday.text =
                    getString(R.string.socialEditProfileShowText)
                binding.hideBirthday.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.socialEditProfileHiddenColor
                    )
                )
            } else {
                editUserInfoViewModel.hideAge = false
                binding.hideBirthday.text =
                    getString(R.string.socialEditProfileHideText)
                binding.hideBirthday.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.socialEditProfileHideColor
                    )
                )
            }
        }
        // Reassigned on every resume, replacing any earlier handler. Code 0 shows the
        // wrong-nickname message, 1024 shows the nickname-taken message, and any other code shows
        // errMsg as received.
        editUserInfoViewModel.onErrorHandling = { code, errMsg ->
            when (code) {
                0 -> showSnackBarError(binding.socialEditProfileInfoView,
                    getString(R.string.socialBookRegisterWrongNicknameError)
                )
                // For 1006 the stored social API key is cleared and the app restarts on the main
                // looper after 500 ms. The activity is taken when the error arrives,
                // so the restart still runs if the screen is left during the delay.
                1006 -> {
                    editUserInfoViewModel.preferenceStorage.setSocialUserApiKey(null)
                    val restartActivity = activity
                    Handler(Looper.getMainLooper()).postDelayed({
                        restartActivity?.let { LogoutProcess.restartApp(it, it, "isSocialOpen") }
                    }, 500)
                }
                1024 -> showSnackBarError(binding.socialEditProfileInfoView,
                    getString(R.string.socialBookNicknameTakenError)
                )
                else -> showSnackBarError(binding.socialEditProfileInfoView, errMsg)
            }
        }
    }

    /**
     * Listeners and observers are wired once per view. The observers use viewLifecycleOwner, so
     * they stop when the view is destroyed.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        //Back Button
        binding.backButton.setOnClickListener {
            Timber.tag("EditUserInfoFragment").d("")
            parentFragmentManager.popBackStack()
        }
        //Gender
        binding.spinnerGender.setText(getGenderValue(requireContext()))
        binding.spinnerGender.setOnClickListener {
            binding.socialEditProfileInfoView.clearFocus()
            // The list is rebuilt on each open, so the labels come from the strings of the current
            // locale.
            genderAdapter.submitList(getGenderList(requireContext()))
            // Assigned before show so the adapter's click handler can dismiss this exact dialog.
            materialDialog = BottomDialog(requireContext()).showDialog()
            materialDialog!!.apply {
                customListAdapter(genderAdapter)
                lifecycleOwner(viewLifecycleOwner)
            }.show()
        }
        //Hide Gender
        binding.hideGender.setOnClickListener {
            val subscriptionFeatures =
                editUserInfoViewModel.getSubscriptionFeatures.value?.peekContent()
            // If no subscription features are loaded yet, the flag counts as false, so a
            // non-premium user is sent to the paywall.
            val isGenderHidingFeatureEnabled = subscriptionFeatures?.genderHidingFeature ?: false
            if (canUseThisFilter(isGenderHidingFeatureEnabled)) {
                binding.socialEditProfileInfoView.clearFocus()
                // Toggling happens only after the permission check passes, so a refused tap leaves
                // both the button and the model unchanged.
                it.isSelected = !it.isSelected
                if (it.isSelected) {
                    editUserInfoViewModel.hideGender = true
                    binding.hideGender.text = getString(R.string.socialEditProfileShowText)
                    binding.hideGender.setTextColor(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.socialEditProfileHiddenColor
                        )
                    )
                } else {
                    editUserInfoViewModel.hideGender = false
                    binding.hideGender.text = getString(R.string.socialEditProfileHideText)
                    binding.hideGender.setTextColor(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.socialEditProfileHideColor
                        )
                    )
                }
                // The change is saved immediately instead of waiting for the profile save event,
                // and only then is the button handed to ClickUtils.disableClickTemporarily.
                editUserInfoViewModel.saveSettings()
                ClickUtils.disableClickTemporarily(it)
            }
        }
        //LGBT checkbox
        val genderId = editUserInfoViewModel.gender
        // The checkbox state comes from the gender id read once here. For example, 5 selects it
        // while the field shows the female label, and 6 selects it while the field shows the
        // don't-want-to-say label. The gender list only offers ids 1 to 3, so picking a gender
        // later does not change the checkbox.
        val isLgbtChecked = (genderId == 4 || genderId == 5 || genderId == 6)
        if (isLgbtChecked) {
            binding.checkboxLgbt.isSelected = true
            editUserInfoViewModel.lgbtCheckboxChecked = true
        } else {
            binding.checkboxLgbt.isSelected = false
            editUserInfoViewModel.lgbtCheckboxChecked = false
        }
        binding.checkboxLgbt.setOnClickListener {
            binding.socialEditProfileInfoView.clearFocus()
            // Only the flag in the model is updated; how it combines with the gender is left to
            // the model.
            it.isSelected = !it.isSelected
            editUserInfoViewModel.lgbtCheckboxChecked = it.isSelected
        }
        //Birthday
        binding.spinnerBirthday.setText(
            reformatDate(editUserInfoViewModel.socialUser.value?.birthDate))
        binding.spinnerBirthday.setOnClickListener {
            binding.socialEditProfileInfoView.clearFocus()
            // This is the latest date that can be picked: today moved back 18 years, so on 15
            // March of year Y it is 15 March of Y−18.
            val maxCalendar: Calendar = Calendar.getInstance().apply {
                add(Calendar.YEAR, -18)
            }
            // Only the year is changed, so the earliest pickable date is today's day and month in
            // 1900.
            val minCalendar: Calendar = Calendar.getInstance().apply {
                set(Calendar.YEAR, 1900)
            }
            DatePickerMaterialDialog(requireContext(), 4).showDialog().apply {
                lifecycleOwner(viewLifecycleOwner)
                // The fragment is the callback, so confirming the picker ends in invoke below.
                datePicker(minCalendar, maxCalendar, dateCallback = this@EditUserInfoFragment)
                positiveButton(text = this@EditUserInfoFragment.getString(R.string.premiumSuccessAction))
            }
                .show()
        }

        //Hide Birthday
        binding.hideBirthday.setOnClickListener {
            val subscriptionFeatures =
                editUserInfoViewModel.getSubscriptionFeatures.value?.peekContent()
            val isAgeHidingFeatureEnabled = subscriptionFeatures?.ageHidingFeature ?: false
            if (canUseThisFilter(isAgeHidingFeatureEnabled)) {
                binding.socialEditProfileInfoView.clearFocus()
                it.isSelected = !it.isSelected
                if (it.isSelected) {
                    editUserInfoViewModel.hideAge = true
                    binding.hideBirthday.text = getString(R.string.socialEditProfileShowText)
                    binding.hideBirthday.setTextColor(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.socialEditProfileHiddenColor
                        )
                    )
                } else {
                    editUserInfoViewModel.hideAge = false
                    binding.hideBirthday.text = getString(R.string.socialEditProfileHideText)
                    binding.hideBirthday.setTextColor(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.socialEditProfileHideColor
                        )
                    )
                }
                editUserInfoViewModel.saveSettings()
                ClickUtils.disableClickTemporarily(it)
            }
        }

        //Horoscope Sun Sign
        binding.spinnerZodiac.setOnClickListener {
            binding.socialEditProfileInfoView.clearFocus()
            zodiacAdapter.submitList(getSignList(requireContext()))
            materialDialog = BottomDialog(requireContext()).showDialog()
            materialDialog!!.apply {
                customListAdapter(zodiacAdapter)
                lifecycleOwner(viewLifecycleOwner)
            }.show()
        }
        //Horoscope Moon sign
        binding.spinnerMoon.setOnClickListener {
            binding.socialEditProfileInfoView.clearFocus()
            moonAdapter.submitList(getSignList(requireContext()))
            materialDialog = BottomDialog(requireContext()).showDialog()
            materialDialog!!.apply {
                customListAdapter(moonAdapter)
                lifecycleOwner(viewLifecycleOwner)
            }.show()
        }
        //Horoscope Rising Sign
        binding.spinnerRising.setOnClickListener {
            binding.socialEditProfileInfoView.clearFocus()
            risingAdapter.submitList(getSignList(requireContext()))
            materialDialog = BottomDialog(requireContext()).showDialog()
            materialDialog!!.apply {
                customListAdapter(risingAdapter)
                lifecycleOwner(viewLifecycleOwner)
            }.show()
        }

        //Update Data event
        editUserInfoViewModel.saveEvent.observe(viewLifecycleOwner, EventObserver {
            binding.socialEditProfileInfoView.clearFocus()
            editUserInfoViewModel.loadingDialogView.show(requireActivity())
            editUserInfoViewModel.onSuccess = {
                Timber.tag("EditUserInfoFragment").d("")
                binding.socialEditProfileInfoView.clearFocus()
                parentFragmentManager.popBackStack(null, 0)
            }
            editUserInfoViewModel.updateUserInfo(
                binding.editNickname.text.toString(),
                binding.spinnerBirthday.text.toString()
            )
        })

        // The result of saving settings is only logged here; the switch state was already updated
        // locally.
        editUserInfoViewModel.saveSettings.observe(viewLifecycleOwner) {
            Timber.tag("EditUserInfoFragment").d("%s",
            Objects.toString(it?.result)
            )
        }

        // This repeats the save-event update but installs a different onSuccess: it replaces the
        // profile container with EditUserAboutFragment and adds the transaction to the back stack,
        // so back returns here. Both events share the single onSuccess slot, so the callback set
        // last is the one that runs.
        editUserInfoViewModel.navigateNext.observe(viewLifecycleOwner, EventObserver {
            editUserInfoViewModel.onSuccess = {
                parentFragmentManager.beginTransaction().apply {
                    addToBackStack(null)
                    this.replace(
                        R.id.social_user_profile_container,
                        EditUserAboutFragment.createInstance(),
                        null
                    )
                }.commit()
            }
            editUserInfoViewModel.updateUserInfo(
                binding.editNickname.text.toString(),
                binding.spinnerBirthday.text.toString()
            )
        })
        editUserInfoViewModel.updateUserProfile.observe(viewLifecycleOwner) {}
    }

    /**
     * Returns true when isSocialPremium is true, treating a null value as false. Otherwise it
     * returns the feature flag, and when that is false it also opens the paywall. Example: not
     * premium with the flag false opens the paywall and returns false.
     */
    private fun canUseThisFilter(filter: Boolean): Boolean {
        return if (editUserInfoViewModel.isSocialPremium.value == true) {
            true
        } else {
            if (filter) {
                true
            } else {
                startPayWall()
                false
            }
        }
    }

    /**
     * Three fixed choices with ids 1, 2 and 3 and localized labels; the ids are what the adapter
     * writes into viewModel.gender.
     */
    private fun getGenderList(context: Context): List<SocialUser.SocialUserGender> {
        return mutableListOf<SocialUser.SocialUserGender>().apply {
            add(
                SocialUser.SocialUserGender(
                    id = 1,
                    value = getString(R.string.socialEditProfileGenderMale)
                )
            )
            add(
                SocialUser.SocialUserGender(
                    id = 2,
                    value = getString(R.string.socialEditProfileGenderFemale)
                )
            )
            add(
                SocialUser.SocialUserGender(
                    id = 3,
                    value = getString(R.string.socialEditProfileGenderDontWantToSay)
                )
            )
        }
    }

    /**
     * Ids 1 and 4 share the male label and 2 and 5 the female label. Any other value, including 3
     * and 6, shows the don't-want-to-say label.
     */
    private fun getGenderValue(context: Context): String {
        return when (editUserInfoViewModel.gender) {
            1, 4 -> getString(R.string.socialEditProfileGenderMale)
            2, 5 -> getString(R.string.socialEditProfileGenderFemale)
            else -> getString(R.string.socialEditProfileGenderDontWantToSay)
        }
    }

    /**
     * Twelve signs with consecutive ids from 57 (Aries) to 68 (Pisces). The same list feeds the
     * sun, moon and rising pickers, so all three model fields use this id range.
     */
    private fun getSignList(context: Context): List<SocialUser.SocialUserHoroscopeSun> {
        return mutableListOf<SocialUser.SocialUserHoroscopeSun>().apply {
            add(
                SocialUser.SocialUserHoroscopeSun(
                    id = 57,
                    value = getString(R.string.socialSignAries)
                )
            )
            add(
                SocialUser.SocialUserHoroscopeSun(
                    id = 58,
                    value = getString(R.string.socialSignTaurus)
                )
            )
            add(
                SocialUser.SocialUserHoroscopeSun(
                    id = 59,
                    value = getString(R.string.socialSignGemini)
                )
            )
            add(
                SocialUser.SocialUserHoroscopeSun(
                    id = 60,
                    value = getString(R.string.socialSignCancer)
                )
            )
            add(
                SocialUser.SocialUserHoroscopeSun(
                    id = 61,
                    value = getString(R.string.socialSignLeo)
                )
            )
            add(
                SocialUser.SocialUserHoroscopeSun(
                    id = 62,
                    value = getString(R.string.socialSignVirgo)
                )
            )
            add(
                SocialUser.SocialUserHoroscopeSun(
                    id = 63,
                    value = getString(R.string.socialSignLibra)
                )
            )
            add(
                SocialUser.SocialUserHoroscopeSun(
                    id = 64,
                    value = getString(R.string.socialSignScorpio)
                )
            )
            add(
                SocialUser.SocialUserHoroscopeSun(
                    id = 65,
                    value = getString(R.string.socialSignSagittarius)
                )
            )
            add(
                SocialUser.SocialUserHoroscopeSun(
                    id = 66,
                    value = getString(R.string.socialSignCapricorn)
                )
            )
            add(
                SocialUser.SocialUserHoroscopeSun(
                    id = 67,
                    value = getString(R.string.socialSignAquarius)
                )
            )
            add(
                SocialUser.SocialUserHoroscopeSun(
                    id = 68,
                    value = getString(R.string.socialSignPisces)
                )
            )
        }
    }

    /**
     * Converts a yyyy-MM-dd string to dd/MM/yyyy, for example "1990-07-04" becomes "04/07/1990".
     * Null input returns null, and text whose start cannot be parsed makes SimpleDateFormat.parse
     * throw ParseException.
     */
    private fun reformatDate(date: String?): String? {
        val oldFormat = SimpleDateFormat("yyyy-MM-dd")
        val oldDate = date?.let { oldFormat.parse(it) }

        val newFormat = SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH)
        return if (oldDate != null) newFormat.format(oldDate) else null
    }

    /**
     * Uses the same dd/MM/yyyy pattern and English locale as reformatDate, so the birthday field
     * has a single format whether it was loaded or picked before updateUserInfo reads it.
     */
    override fun invoke(dialog: MaterialDialog, datetime: Calendar) {
        val format = SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH)
        binding.spinnerBirthday.setText(format.format(datetime.time))
    }

    /**
     * Opens PaywallActivity from the host activity with four fixed string labels; how they are
     * used is up to PaywallActivity.starterIntent.
     */
    private fun startPayWall() {
        requireActivity().startActivity(
            PaywallActivity.starterIntent(
                requireContext(),
                "SocialPlusFilter",
                "SocialPlusFilterSuccess",
                "SocialPlusMelvolioPremiumFilter",
                "SocialPlusMelvolioPremiumFilterSuccess"
            )
        )
    }

    companion object {
        /**
         * Attaches an empty arguments Bundle; the fragment reads no arguments.
         */
        fun createInstance(): EditUserInfoFragment {
            return EditUserInfoFragment().apply {
                arguments = Bundle()
            }
        }
    }
}
