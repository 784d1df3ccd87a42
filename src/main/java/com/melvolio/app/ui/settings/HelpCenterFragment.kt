/*
 * Shows the app's FAQ list. Each time the view is created, it applies the stored app language,
 * opens a loading dialog, asks SettingsViewModel to fetch the FAQs and fills the RecyclerView when
 * faqResponse emits. Failures arrive through faqErrorResponse and end in a snackbar. Both paths
 * close the dialog.
 */
package com.melvolio.app.ui.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.melvolio.app.databinding.FragmentHelpCenterBinding
import com.melvolio.app.model.api.ApplicationFaqResponse
import com.melvolio.app.ui.main.MainViewModel
import com.melvolio.app.ui.settings.adapter.HelpUsAdapter
import com.melvolio.app.util.LocaleUtils
import com.melvolio.app.util.enums.Language
import androidx.navigation.fragment.NavHostFragment
import com.melvolio.app.util.showSnackBarError
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class HelpCenterFragment : Hilt_HelpCenterFragment() {
    private lateinit var binding: FragmentHelpCenterBinding
    private val viewModel:MainViewModel by activityViewModels()

    /**
     * Fragment-scoped, so the FAQ LiveData and loading dialog belong to this screen, unlike the
     * activity-scoped MainViewModel.
     */
    private val settingsViewModel: SettingsViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Runs before inflation, so any language change it makes applies to this layout. With no
        // stored language, it falls back to Language.EN.
        LocaleUtils.setLocale(
            requireActivity(),
            settingsViewModel.preferenceStorage.appLang ?: Language.EN.value,
        )
        binding = FragmentHelpCenterBinding.inflate(inflater,container,false)
        binding.imgBtnBack.setOnClickListener { onBackClicked() }
        settingsViewModel.faqErrorResponse.observe(viewLifecycleOwner) { showError(it) }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The dialog opens before postFaq so that it covers the whole fetch. showFaqs or showError
        // closes it.
        settingsViewModel.loadingDialogView.show(requireActivity())
        settingsViewModel.postFaq()
        settingsViewModel.faqResponse.observe(viewLifecycleOwner) { showFaqs(it) }
    }

    /**
     * A null response or null data still closes the dialog but leaves the list as it was. Each
     * non-null list replaces the adapter.
     */
    fun showFaqs(response: ApplicationFaqResponse?) {
        settingsViewModel.loadingDialogView.hide()
        response?.let { res ->
            res.data?.let { faqList ->
                binding.recylerView.adapter = HelpUsAdapter(requireContext(), faqList)
            }
        }
    }

    private fun onBackClicked() {
        NavHostFragment.findNavController(this).popBackStack()
    }

    fun showError(message: String?) {
        settingsViewModel.loadingDialogView.hide()
        showSnackBarError(binding.mainLayout, message)
    }

}
