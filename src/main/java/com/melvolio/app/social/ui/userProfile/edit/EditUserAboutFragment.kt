/*
 * Lets the user edit the profile's about text, using the activity-scoped UserProfileViewModel. The
 * field starts with the stored value and shows a live character count against 500. Saving and the
 * view model's navigateNext event both send the text through updateUserAbout. Before each call,
 * onSuccess is set to the step that follows: a return to the previous screen or a move to the
 * interests editor.
 */
package com.melvolio.app.social.ui.userProfile.edit

import timber.log.Timber
import android.annotation.SuppressLint
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import com.melvolio.app.R
import com.melvolio.app.data.EventObserver
import com.melvolio.app.databinding.FragmentSocialEditProfileAboutBinding
import com.melvolio.app.social.ui.userProfile.UserProfileViewModel
import com.melvolio.app.social.util.KeyboardUtils
import com.melvolio.app.util.LocaleUtils
import com.melvolio.app.util.enums.Language
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class EditUserAboutFragment : Hilt_EditUserAboutFragment() {

    companion object {
        fun createInstance(): EditUserAboutFragment {
            val fragment = EditUserAboutFragment().apply {
                this.arguments = Bundle()
            }
            return fragment
        }
    }

    private lateinit var binding: FragmentSocialEditProfileAboutBinding

    /**
     * activityViewModels gives this fragment the same instance the host activity uses, so
     * socialUser and onSuccess are shared with the other screens of that activity.
     */
    private val editUserAboutViewModel: UserProfileViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // With no stored language, the value of Language.EN is used, and the locale is set before
        // the layout is inflated.
        val appLang = editUserAboutViewModel.preferenceStorage.appLang ?: Language.EN.value
        LocaleUtils.setLocale(requireActivity(), appLang)

        binding = FragmentSocialEditProfileAboutBinding.inflate(layoutInflater, container, false)
            .apply {
                // A lifecycle owner is needed for LiveData used in the layout's binding
                // expressions to refresh the views.
                lifecycleOwner = this@EditUserAboutFragment
                viewModel = editUserAboutViewModel
            }
        return binding.root
    }

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.backButton.setOnClickListener {
            Timber.tag("EditUserAboutFragment").d("")
            parentFragmentManager.popBackStack()
        }
        // A null user or a null about value gives an empty field, so the counter starts at
        // "0/500".
        binding.aboutDescription.setText(editUserAboutViewModel.socialUser.value?.about ?: "")
        binding.counter.text = ("${binding.aboutDescription.text?.length}/500")

        binding.aboutDescription.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

            override fun afterTextChanged(it: Editable?) {
                // Runs after every edit, so typing a third character into "ab" shows "3/500".
                binding.counter.text = ("${it?.length}/500")
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

        })

        binding.aboutSaveButton.setOnClickListener {
            // Focus and the cursor are dropped so the field can't be edited while the update runs.
            binding.aboutDescription.apply {
                isCursorVisible = false
                clearFocus()
                isFocusable = false
            }
            KeyboardUtils.hideKeyboard(binding.aboutDescription)
            editUserAboutViewModel.loadingDialogView.show(requireActivity())
            // This callback is replaced on each tap and set before updateUserAbout runs, so saving
            // from here returns to the previous screen.
            editUserAboutViewModel.onSuccess = {
                parentFragmentManager.popBackStack()
            }
            editUserAboutViewModel.updateUserAbout(binding.aboutDescription.text.toString())
        }

        // Here onSuccess is set to open the interests editor instead. addToBackStack lets back
        // return to this screen, and commitAllowingStateLoss still commits after the activity
        // state has been saved.
        editUserAboutViewModel.navigateNext.observe(viewLifecycleOwner, EventObserver {
            editUserAboutViewModel.onSuccess = {
                parentFragmentManager.beginTransaction().addToBackStack(null).apply {
                    replace(
                        R.id.social_user_profile_container,
                        EditUserInterestFragment.createInstance()
                    )
                }.commitAllowingStateLoss()
            }

            editUserAboutViewModel.updateUserAbout(binding.aboutDescription.text.toString())
        })

        // The empty observer keeps updateUserProfile active while this view exists.
        editUserAboutViewModel.updateUserProfile.observe(viewLifecycleOwner) {}
    }
}
