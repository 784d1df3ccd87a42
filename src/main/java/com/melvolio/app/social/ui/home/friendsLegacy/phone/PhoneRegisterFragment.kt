/*
 * Collects a phone number with a country dial code and passes it to the activity-scoped
 * PhoneViewModel. When the view model reports that a verification code was sent, the fragment
 * moves on to the activation screen. In onViewCreated, the country list is read from a bundled
 * JSON asset into two parallel lists that feed a spinner. Spinner selection sets
 * selectedCountryCode, which the submit button prefixes to the typed digits. The view model's
 * saveNumberEvent then starts verification, and onCodeSentEvent swaps in PhoneActivationFragment.
 */
package com.melvolio.app.social.ui.home.friendsLegacy.phone

import timber.log.Timber
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.commit
import com.melvolio.app.R
import com.melvolio.app.data.EventObserver
import com.melvolio.app.databinding.FragmentSocialPhoneRegisterBinding
import com.melvolio.app.util.LocaleUtils
import com.melvolio.app.util.enums.Events
import com.melvolio.app.util.enums.Language
import com.melvolio.app.util.showSnackBarError
import dagger.hilt.android.AndroidEntryPoint
import org.json.JSONException
import org.json.JSONObject

@AndroidEntryPoint
class PhoneRegisterFragment : Hilt_PhoneRegisterFragment(), AdapterView.OnItemSelectedListener {

    /**
     * Scoped to the host activity, so the number and verification state outlive this fragment once
     * it is replaced.
     */
    private val phoneViewModel: PhoneViewModel by activityViewModels()
    private lateinit var binding: FragmentSocialPhoneRegisterBinding
    /**
     * Kept index-aligned with countryList: position i in the spinner maps to dial code i, which
     * onItemSelected relies on.
     */
    private val countryCodeList: ArrayList<String> = ArrayList()
    private val countryList: ArrayList<String> = ArrayList()
    private lateinit var countryListAdapter: ArrayAdapter<String>
    private var selectedCountryCode: String = "+90"

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The locale is applied before inflating so inflated strings use the stored app language,
        // falling back to EN when none is saved.
        val language = phoneViewModel.preferenceStorage.appLang ?: Language.EN.value
        LocaleUtils.setLocale(requireActivity(), language)
        binding = FragmentSocialPhoneRegisterBinding.inflate(inflater, container, false)
        // Lets the binding observe LiveData exposed by the view model.
        binding.lifecycleOwner = this
        binding.viewModel = phoneViewModel
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.apply {
            closeButton.setOnClickListener {
                hideKeyboard()
                activity?.onBackPressed()
            }

            // A missing or malformed asset yields null, the loop below runs zero times, and the
            // spinner stays empty.
            val countryCodeJson = loadJsonObjectFromAsset("country_codes_en.json")
            try {
                val countriesArray = countryCodeJson?.getJSONArray("country_list")
                // The lists are fragment fields that survive view destruction, so clearing them
                // stops duplicates when the view is rebuilt from the back stack.
                countryCodeList.clear()
                countryList.clear()
                for (i in 0 until (countriesArray?.length() ?: 0)) {
                    countryCodeList.add(countriesArray?.getJSONObject(i)?.getString("dial_code") ?: "")
                    // For example, name "X" with dial_code "12" shows as "X (+12)".
                    countryList.add("${countriesArray?.getJSONObject(i)?.getString("name")} (+${countriesArray?.getJSONObject(i)?.getString("dial_code")})")
                }
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            countryListAdapter = ArrayAdapter(requireContext(), R.layout.item_social_spinner, countryList)
            countrySpinner.adapter = countryListAdapter
            countrySpinner.onItemSelectedListener = this@PhoneRegisterFragment

            socialPhoneSubmit.setOnClickListener {
                // The result is "+", then the selected dial code, then the typed text, with no
                // separator.
                phoneViewModel.savePhoneNumber("+${selectedCountryCode}${socialPhoneValidationEdit.text}")
            }

            phoneViewModel.firebaseAnalyticsHelper.socialEvents(Events.SocialGetPhoneImpression)

            phoneViewModel.onErrorEvent.observe(viewLifecycleOwner, EventObserver {
                Timber.tag("PhoneRegisterFragment").d("")
                showSnackBarError(socialPhoneRegisterView, it)
            })

            phoneViewModel.saveNumberEvent.observe(viewLifecycleOwner, EventObserver {
                Timber.tag("PhoneRegisterFragment").d("")
                // The saved number comes back from the view model and is both used to start
                // verification and stored in phoneNumber.
                phoneViewModel.startPhoneNumberVerification(requireActivity(), it)
                phoneViewModel.phoneNumber.value = it
            })

            // Once the verification code is sent, move on to the activation screen.
            phoneViewModel.onCodeSentEvent.observe(viewLifecycleOwner, EventObserver {
                // Allowing state loss lets the swap happen even if the callback lands after the
                // activity saved its state. The back stack entry makes back return to this screen.
                parentFragmentManager.commit(allowStateLoss = true) {
                    replace(R.id.social_phone_container, PhoneActivationFragment.createInstance())
                    addToBackStack(null)
                }
            })
        }
    }

    private fun hideKeyboard() {
        if (binding.root.hasFocus()) {
            val inputMethodManager = activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputMethodManager.hideSoftInputFromWindow(activity?.currentFocus!!.windowToken, 0)
        }
    }

    /**
     * Any failure, whether a missing asset or invalid JSON, is logged and turned into null.
     */
    private fun loadJsonObjectFromAsset(fileName: String): JSONObject? {
        return try {
            loadStringFromAsset(fileName)?.let {
                JSONObject(it)
            }
        } catch (e: Exception) {
            Timber.tag("PhoneRegisterFragment").e("%s",
            e.toString()
            )
            null
        }
    }

    /**
     * Reads the whole asset in one read sized by available(). Without a context the size is 0 and
     * JSONObject rejects the result, so the caller returns null.
     */
    private fun loadStringFromAsset(fileName: String): String {
        val inputStream = context?.assets?.open(fileName)
        val size = inputStream?.available() ?: 0
        val buffer = ByteArray(size)
        inputStream?.read(buffer)
        inputStream?.close()
        return String(buffer, Charsets.UTF_8)
    }

    // The collapsed spinner shows only the selected dial code.
    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        // The bounds check covers a spinner position with no matching code, for example when
        // loading failed.
        if (countryCodeList.size > position) {
            selectedCountryCode = countryCodeList[position]
            val text = "+$selectedCountryCode"
            (view as? AppCompatTextView)?.text = text
        }
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {}

    override fun onResume() {
        super.onResume()
        // Reattaching the adapter rebuilds the spinner's views, so the prior position is saved and
        // reapplied to keep the user's choice.
        val selectedPosition = binding.countrySpinner.selectedItemPosition
        binding.countrySpinner.adapter = countryListAdapter
        binding.countrySpinner.setSelection(selectedPosition)
    }

    companion object {
        fun createInstance() = PhoneRegisterFragment().apply {
            // Starts with an empty argument bundle.
            arguments = Bundle()
        }
    }
}
