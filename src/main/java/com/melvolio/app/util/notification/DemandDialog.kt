/*
 * Shows a prompt asking whether the user wants to be notified about one of three products (face
 * reading, shaman, kursun), chosen by the Deeplink in the fragment arguments. onCreateView
 * inflates the layout, wires the two buttons and fills the image and texts through
 * setUIForDeepLink. Each button first logs an analytics event for the same deeplink through
 * MainViewModel's firebaseAnalyticsHelper. It then either dismisses the sheet or hands over to
 * LetMeKnowDialog. Any other Deeplink value keeps the layout defaults and logs nothing.
 */
package com.melvolio.app.util.notification

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.melvolio.app.R
import com.melvolio.app.databinding.NewProductsBottomSheetBinding
import com.melvolio.app.ui.main.MainViewModel
import com.melvolio.app.util.enums.Deeplink
import com.melvolio.app.util.enums.Events
import com.melvolio.app.util.enums.Language

/**
 * Create instances through the one-argument constructor; with the empty one alone there are no
 * arguments, and reading deeplink throws from requireArguments.
 */
class DemandDialog() : Hilt_DemandDialog(){

    /** Kept in the arguments, so the instance Android recreates through the empty constructor has it. */
    val deeplink: Deeplink get() = requireArguments().getSerializable("deeplink") as Deeplink

    /**
     * The "deeplink" key must match the one the getter reads, otherwise the getter gets null and
     * the cast to Deeplink fails.
     */
    constructor(deeplink: Deeplink) : this() { arguments = Bundle().apply { putSerializable("deeplink", deeplink) } }

    /**
     * viewModels() scopes this model to the dialog itself; it is used only for preferenceStorage
     * and firebaseAnalyticsHelper.
     */
    private val mainViewModel: MainViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style must be set before the dialog is built, which happens after onCreate, so it
        // cannot move to onCreateView.
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialogStyle)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View
    {
        // Not attached to the container, because the fragment framework adds the returned root
        // itself.
        val binding = NewProductsBottomSheetBinding.inflate(inflater,container,false)

        binding.tvClose.setOnClickListener {
            // The event is logged before dismiss, while the fragment and its view model are still
            // usable.
            tvCloseClickEvent(deeplink)
            dismiss()
        }
        binding.btnYes.setOnClickListener {
            btnYesClickEvent(deeplink)
            letMeKnow()
        }

        setUIForDeepLink(binding)

        return binding.root
    }

    /**
     * The follow-up sheet is shown on parentFragmentManager rather than this fragment's child
     * manager, so dismissing this dialog right after does not remove it.
     */
    fun letMeKnow() {
        val letMeKnowDialog = LetMeKnowDialog(deeplink)
        letMeKnowDialog.show(parentFragmentManager, null)
        dismiss()
    }

    private fun setUIForDeepLink(binding: NewProductsBottomSheetBinding) {
        val imgBackground = binding.imgBackground
        val tvFortuneName = binding.tvFortuneName
        val tvDescription = binding.tvDescription
        val btnYes = binding.btnYes
        val tvClose = binding.tvClose
        // If no app language is stored, English is assumed; it matters only for the kursun image.
        val appLang = mainViewModel.preferenceStorage.appLang ?: Language.EN.value

        when (deeplink) {
            Deeplink.facereading -> {
                imgBackground.setImageResource(R.drawable.ic_facial_fortune_telling)
                tvFortuneName.setText(R.string.homepageProductNameFaceReading)
                tvDescription.setText(R.string.NotifyMeFaceDescription)
                btnYes.setText(R.string.NotifyMeFaceCTA)
                tvClose.setText(R.string.NotifyMeFaceCancel)
            }
            Deeplink.shaman -> {
                imgBackground.setImageResource(R.drawable.ic_shaman_prophecy)
                tvFortuneName.setText(R.string.homepageProductNameShaman)
                tvDescription.setText(R.string.NotifyMeShamanDescription)
                btnYes.setText(R.string.NotifyMeShamanCTA)
                tvClose.setText(R.string.NotifyMeShamanCancel)
            }
            Deeplink.kursun -> {
                // For example, an "ar" or "tr" setting gets the tr artwork, while "en" or any
                // other code gets the en artwork.
                if (appLang == Language.AR.value || appLang == Language.TR.value) {
                    imgBackground.setImageResource(R.drawable.ic_pour_lead_tr)
                } else {
                    imgBackground.setImageResource(R.drawable.ic_pour_lead_en)
                }
                tvFortuneName.setText(R.string.homepageProductNameKursun)
                tvDescription.setText(R.string.NotifyMeKursunDescription)
                btnYes.setText(R.string.NotifyMeKursunCTA)
                tvClose.setText(R.string.NotifyMeKursunCancel)
            }
            else -> {}
        }
    }

    /**
     * Logs the decline event that belongs to the given product under the screen name
     * "DemandDialog", along with its Adjust id.
     */
    fun tvCloseClickEvent(deeplink: Deeplink)
    {
        when (deeplink) {
            Deeplink.shaman -> {
                mainViewModel.firebaseAnalyticsHelper.logUiEventName(Events.HayirShaman.eventName, "DemandDialog", Events.HayirShaman.eventAdjustId)
            }
            Deeplink.kursun -> {
                mainViewModel.firebaseAnalyticsHelper.logUiEventName(Events.HayirKursunDokturme.eventName, "DemandDialog", Events.HayirKursunDokturme.eventAdjustId)
            }
            Deeplink.facereading -> {
                mainViewModel.firebaseAnalyticsHelper.logUiEventName(Events.HayirYuzFali.eventName, "DemandDialog", Events.HayirYuzFali.eventAdjustId)
            }
            else -> {}
        }
    }

    /**
     * Same pattern as tvCloseClickEvent, but logs the accept event before letMeKnow opens the
     * confirmation sheet.
     */
    fun btnYesClickEvent(deeplink: Deeplink)
    {
        when (deeplink) {
            Deeplink.shaman -> {
                mainViewModel.firebaseAnalyticsHelper.logUiEventName(Events.EvetShaman.eventName, "DemandDialog", Events.EvetShaman.eventAdjustId)
            }
            Deeplink.kursun -> {
                mainViewModel.firebaseAnalyticsHelper.logUiEventName(Events.EvetKusunDokturme.eventName, "DemandDialog", Events.EvetKusunDokturme.eventAdjustId)
            }
            Deeplink.facereading -> {
                mainViewModel.firebaseAnalyticsHelper.logUiEventName(Events.EvetYuzFali.eventName, "DemandDialog", Events.EvetYuzFali.eventAdjustId)
            }
            else -> {}
        }
    }
}
