/*
 * Runs a code-entry screen. The user types a code, toggles two term lines and presses continue.
 * Depending on sign-in state, that either routes through the main view model to login or user
 * info, or shows a loading dialog and asks this screen's view model to validate the code. The view
 * model's response and error LiveData drive the rest: success stores the typed code in the
 * activity-scoped main view model and swaps this screen for the send screen, while an error shows
 * a red snackbar. The inflated view is kept across view recreation, so listeners and observers are
 * attached again each time onViewCreated runs.
 */
package com.melvolio.app.ui.fortune.keyfiturk

import android.graphics.Color
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.findNavController
import androidx.navigation.fragment.findNavController
import com.melvolio.app.R
import com.melvolio.app.domain.fortune.KeyfiTurkParametre
import com.melvolio.app.manager.enums.ProductType
import com.melvolio.app.ui.main.MainViewModel
import com.melvolio.app.util.changeFont
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.textfield.TextInputEditText
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class KeyfiTurkFragment : Fragment() {
    /**
     * Held by the fragment so that a recreated view hierarchy returns this same View instead of
     * inflating a new one; it is never cleared here.
     */
    var root: View? = null
    private val mainViewModel by activityViewModels<MainViewModel>()
    private val keyfiTurkViewModel by viewModels<KeyfiTurkViewModel>()
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Reuse the already inflated layout when the view is recreated
        if (root == null) {
            root = inflater.inflate(R.layout.fragment_keyfiturk, container, false)

        }
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The text is read back as a plain string, so on a reused view the earlier colour span is
        // dropped and the phrase is wrapped exactly once, not nested.
        var html = requireView().findViewById<TextView>(R.id.tvTermKeyfi).text.toString()
        html = html.replace(
            "Aydınlatma Metni",
            "<font color='#efb93f'>Aydınlatma Metni</font>",
            false
        )
        requireView().findViewById<TextView>(R.id.tvTermKeyfi).text = Html.fromHtml(html)


        requireView().findViewById<ImageButton>(R.id.imgBtnBack).setOnClickListener {
            it.findNavController().navigateUp()
        }

        // Selection serves as the checked state of each term line; the second line starts
        // selected, while the first keeps whatever state the layout gives it.
        requireView().findViewById<TextView>(R.id.tvTermNescafe).isSelected =
            true
        // Only this line's selection is sent with the code, as the third KeyfiTurkParametre
        // argument.
        requireView().findViewById<TextView>(R.id.tvTermKeyfi).setOnClickListener { view ->
            requireView().findViewById<TextView>(R.id.tvTermKeyfi).isSelected = !view.isSelected
        }

        requireView().findViewById<TextView>(R.id.tvTermNescafe).setOnClickListener { view ->
            requireView().findViewById<TextView>(R.id.tvTermNescafe).isSelected = !view.isSelected
        }

        requireView().findViewById<AppCompatButton>(R.id.btnContinue).setOnClickListener {

            // An empty code does nothing and shows no message.
            if (requireView().findViewById<TextInputEditText>(R.id.editTextCode).text.isNullOrEmpty()) {
                return@setOnClickListener
            } else {
                // Signed-out users go to login, and signed-in users whose user response carries
                // invalidValues go to user info; only the rest reach validation.
                if (mainViewModel.preferenceStorage.isUserSignedIn()) {
                    if (mainViewModel.userResponse.value?.invalidValues != null) {
                        mainViewModel.navigateToFortuneCategory("user_info")
                    } else {
                        val params = KeyfiTurkParametre(
                            requireView().findViewById<TextInputEditText>(R.id.editTextCode).text.toString(),
                            "keyfiturk",
                            requireView().findViewById<TextView>(R.id.tvTermKeyfi).isSelected
                        )
                        // The dialog is shown before the request and is hidden by whichever
                        // observer below fires.
                        keyfiTurkViewModel.loadingDialogView.show(requireActivity())
                        keyfiTurkViewModel.valideCode(params)
                    }
                } else
                    mainViewModel.navigateToFortuneCategory("login")
            }
        }

        mainViewModel.fortuneSendType.postValue(ProductType.keyfiturk)

        keyfiTurkViewModel.validCodeResponse.observe(viewLifecycleOwner) {
            // Any response hides the dialog, but only success == true moves on; false or null
            // leaves the user here to edit the code.
            keyfiTurkViewModel.loadingDialogView.hide()
            if (it.success == true) {
                // The code is read from the field when the response arrives, not from the params
                // that were sent.
                mainViewModel.keyfiTurkCode.value =
                    requireView().findViewById<TextInputEditText>(R.id.editTextCode).text.toString()
                // Popping first removes this screen from the back stack, so going back from the
                // send screen does not return here.
                findNavController().popBackStack()
                findNavController().navigate(R.id.keyfiturk_send_fragment)

            }
        }

        // A message already held by the view model was shown to the earlier view.
        var skipRetainedError = keyfiTurkViewModel.errorMessage.value != null
        // LiveData hands its latest value to each new observer; the flag drops that one replay so
        // a recreated view does not show an old error again.
        keyfiTurkViewModel.errorMessage.observe(viewLifecycleOwner) {
            if (skipRetainedError) {
                skipRetainedError = false
                return@observe
            }

            keyfiTurkViewModel.loadingDialogView.hide()
            val snackbar =
                Snackbar.make(
                    requireView().findViewById<ConstraintLayout>(R.id.mainLayout),
                    it,
                    Snackbar.LENGTH_LONG
                )
            snackbar.setBackgroundTint(Color.RED)
            snackbar.setTextColor(Color.WHITE)
            snackbar.changeFont()
            snackbar.show()

        }

    }
}
