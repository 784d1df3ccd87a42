/*
 * Collects a dream description and submits it for interpretation. onCreateView applies the stored
 * app language before inflating the layout. onViewCreated resets the input layout, may show a
 * consent dialog, wires the buttons and text field, and observes the success and error results of
 * the fortune-create view model. Typing updates the counter, the stored dreamText and whether
 * Continue can be pressed. A successful send updates the shared availability and wallet and then
 * leaves the screen.
 */
package com.melvolio.app.ui.fortune.dream

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.ModalDialog
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.customview.getCustomView
import com.melvolio.app.R
import com.melvolio.app.data.api.CoreResponseTypes
import com.melvolio.app.databinding.DreamInterpretationInputBinding
import com.melvolio.app.model.api.FortuneModel
import com.melvolio.app.model.api.UserAvailabilityResponse
import com.melvolio.app.social.util.KeyboardUtils
import com.melvolio.app.ui.fortune.FortuneCreateViewModel
import com.melvolio.app.ui.main.CoreMainViewModel
import com.melvolio.app.util.LocaleUtils
import com.melvolio.app.util.enums.Events
import com.melvolio.app.util.enums.Language
import com.melvolio.app.util.enums.PreferencesData
import com.melvolio.app.util.enums.UserPrefAnswer
import com.melvolio.app.util.showSnackBarError
import com.melvolio.app.util.showSnackBarSuccess
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class DreamInterpretationInputFragment : Hilt_DreamInterpretationInputFragment() {

    private lateinit var binding: DreamInterpretationInputBinding
    /**
     * Latest text from the watcher; it stays null until the watcher's first call, and sendFortune
     * passes it as is.
     */
    private var dreamText: String? = null
    /**
     * Minimum length for Continue to be pressable: 9 characters leaves it disabled, 10 enables it.
     */
    private val minCharacter = 10
    /**
     * Scoped to the activity, so the availability and wallet updates made here are shared beyond
     * this fragment; fortuneCreateViewModel belongs to this fragment alone.
     */
    private val coreMainViewModel: CoreMainViewModel by activityViewModels()
    private val fortuneCreateViewModel: FortuneCreateViewModel by viewModels()
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // Runs before inflation so the inflated strings use the stored language, falling back to
        // Language.EN when none is stored.
        LocaleUtils.setLocale(
            requireActivity(),
            coreMainViewModel.preferenceStorage.getAppLang() ?: Language.EN.value
        )
        binding = DreamInterpretationInputBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        KeyboardUtils.hideKeyboard(binding.tvComment)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The step-one layout is set before the dialog, so it sits behind the dialog when that is
        // shown.
        setViewStepOne()
        showKvkkAlert()
        binding.imgPencil.setOnClickListener {
            setViewStepOne()
        }
        binding.imgBack.setOnClickListener {
            findNavController().popBackStack()
        }

        binding.btnContinue.setOnClickListener {
            sendFortune()
        }
        // Must follow setOnClickListener, which makes a view clickable; this sets the initial
        // state from any text already present, since the watcher only reacts to later edits.
        setButtonClickable(binding.tvComment.length())
        // The send's answers, observed once for the view: the success leaves the screen.
        fortuneCreateViewModel.fortuneCreateResponse.observe(viewLifecycleOwner) {
            fortuneCreateViewModel.loadingDialogView.hide()
            // Only the SUCCESS flag counts; a null or other-flag answer just closes the loading
            // dialog with no message.
            if (it != null && it.flag == CoreResponseTypes.SUCCESS.flag) {
                showSnackBarSuccess(
                    binding.dreamInterpretationInput,
                    getString(R.string.successSnackbarDream)
                )
                coreMainViewModel.firebaseAnalyticsHelper.logUiEventName(
                    Events.GenieDreamSuccess.eventName,
                    "DreamInterpretationInputFragment",
                    Events.GenieDreamSuccess.eventAdjustId
                )
                // This also pops the back stack, so the wallet is stored while the navigation away
                // is already under way.
                setAvailabilityList(it.data?.availability)
                coreMainViewModel.preferenceStorage.setUserWallet(it.data?.wallet?.wallet)
            }
        }
        fortuneCreateViewModel.fortuneCreateErrorResponse.observe(viewLifecycleOwner) {
            fortuneCreateViewModel.loadingDialogView.hide()
            // A null error is ignored, but the loading dialog is still hidden.
            if (it != null) showSnackBarError(binding.dreamInterpretationInput, it)
        }

        binding.tvComment.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            // Each edit updates the counter, dreamText and the button state together; at 450
            // characters or more the counter switches colour, and below that it returns to the
            // unselected colour.
            override fun afterTextChanged(s: Editable?) {
                binding.counter.text = String.format(getString(R.string.characterCountTemplate), s?.length)
                dreamText = s.toString()
                setButtonClickable(s?.length ?: 0)
                // Highlight the counter once the text gets long
                if ((dreamText?.length
                        ?: 0) >= 450
                ) binding.counter.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.dreamInputCharacter
                    )
                )
                else binding.counter.setTextColor(
                    ContextCompat.getColor(requireContext(), R.color.bottom_unselected_color)
                )
            }
        })

        // Focusing the field brings back the step-one layout, the same as tapping the pencil.
        binding.tvComment.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                setViewStepOne()
            }
        }
    }

    fun sendFortune() {
        // Both observers hide this dialog, so it closes whichever of the success or error results
        // arrives.
        fortuneCreateViewModel.loadingDialogView.show(requireActivity())
        fortuneCreateViewModel.postFortuneCreateDream(dreamText)
    }

    private fun setAvailabilityList(availability: ArrayList<FortuneModel>?) {
        // postValue delivers asynchronously, while the data inside availabilityList's current
        // value is replaced immediately. Nothing changes in availabilityList if it holds no value.
        coreMainViewModel._getAvailabilityResponse.postValue(UserAvailabilityResponse(availability))
        coreMainViewModel.availabilityList.value?.data = availability
        findNavController().popBackStack()
    }

    private fun setButtonClickable(size: Int) {
        // The check is inclusive, matching the counter: a length of exactly minCharacter enables
        // the button.
        if (size >= minCharacter) {
            binding.btnContinue.isClickable = true
            binding.btnContinue.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.button_text_color
                )
            )
        } else {
            binding.btnContinue.isClickable = false
            binding.btnContinue.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.btnColorDreamContinue
                )
            )
        }
    }

    /**
     * Sends the answer under the dreamApprove key. When the response is non-null, it copies the
     * returned preferences into local storage. Each call adds another observer on the same
     * LiveData.
     */
    fun setPreferences(pref: String) {
        val userPref = PreferencesData.dreamApprove.value
        coreMainViewModel.setUserPreferences(userPref, pref)
        coreMainViewModel.userPreferencesResponse.observe(viewLifecycleOwner) {
            if (it != null) {
                coreMainViewModel.preferenceStorage.setUserPreferences(it.data?.preferences)
            }
        }
    }

    /**
     * Shows the titles, hides the genie block and pencil, and marks the field selected. Because it
     * is called from several places, it must stay safe to repeat.
     */
    fun setViewStepOne() {
        with(binding) {
            tvComment.isSelected = true
            tvSubTitle.visibility = View.VISIBLE
            tvTitle.visibility = View.VISIBLE
            llGenie.visibility = View.GONE
            imgPencil.visibility = View.GONE
        }

        val heightInDp = 200f
        // Converts dp to pixels using the screen density; at density 2.0, 200dp gives 400px.
        val heightInPixels = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, heightInDp, resources.displayMetrics
        ).toInt()
        binding.tvComment.minHeight = heightInPixels

    }

    private fun showKvkkAlert() {
        // The dialog appears only when checkDreamApproved returns true. It cannot be cancelled, so
        // the user must either close it, which leaves the screen, or approve it, which stores YES.
        if (coreMainViewModel.checkDreamApproved()) {
            val dialog = MaterialDialog(requireContext(), ModalDialog)
            dialog.customView(
                R.layout.dialog_genie_dream_analysis,
                scrollable = true,
                noVerticalPadding = true,
                horizontalPadding = true
            )
            dialog.setCancelable(false)
            dialog.show()

            // The custom view only exists after customView has been called, so the buttons are
            // looked up after the dialog is built.
            val customView = dialog.getCustomView()
            val btnClose: TextView = customView.findViewById(R.id.tvClose)
            val btnApprove: TextView = customView.findViewById(R.id.tvAction)

            btnClose.setOnClickListener {
                dialog.dismiss()
                findNavController().popBackStack()
            }
            btnApprove.setOnClickListener {
                setPreferences(UserPrefAnswer.YES.value.toString())
                dialog.dismiss()
            }
        }
    }
}
