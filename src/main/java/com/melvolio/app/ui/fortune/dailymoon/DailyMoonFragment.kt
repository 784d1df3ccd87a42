/*
 * Shows a daily moon screen: it requests a list of moon entries, shows the text of the entry at
 * index 4 first, and lets premium users read any entry while sending non-premium users to the
 * subscription page when they tap an earlier one. Once the moon data arrives it asks for product
 * availability, and for non-premium users it may start a rewarded ad with a waiting overlay on
 * top. That overlay is removed by ad status changes, or replaced by a custom ad view when its
 * timer ends. The share button hides the header and bottom bar, fills a selected-item panel and,
 * after a short delay, captures the view as a bitmap and passes it to a share chooser. onResume
 * puts the hidden views back.
 */
package com.melvolio.app.ui.fortune.dailymoon

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.melvolio.app.MainApplication
import com.melvolio.app.R
import com.melvolio.app.databinding.FragmentDailyMoonBinding
import com.melvolio.app.manager.enums.ProductUnavailReason
import com.melvolio.app.model.api.FortuneInfoModel
import com.melvolio.app.model.coreApi.CustomReklamData
import com.melvolio.app.ui.custom.AdType
import com.melvolio.app.ui.custom.AdWaitingView
import com.melvolio.app.ui.custom.AdWaitingViewClick
import com.melvolio.app.ui.custom.MelvolioAdView
import com.melvolio.app.ui.custom.MelvolioAdViewClick
import com.melvolio.app.ui.customReklam.CustomReklamViewModel
import com.melvolio.app.ui.fortune.dailymoon.adapter.DailyMoonAdapter
import com.melvolio.app.ui.main.CoreMainViewModel
import com.melvolio.app.ui.main.MainViewModel
import com.melvolio.app.ui.premium.PreviousPage
import com.melvolio.app.util.GoldSpendManager
import com.melvolio.app.util.LocaleUtils
import com.melvolio.app.util.convertFromBitmapToUri
import com.melvolio.app.util.convertIsoDateToDdMMMM
import com.melvolio.app.util.dateOfTheWeek
import com.melvolio.app.util.enums.AdStatusType
import com.melvolio.app.util.enums.Deeplink
import com.melvolio.app.util.enums.EventModel
import com.melvolio.app.util.enums.Events
import com.melvolio.app.util.enums.Language
import com.melvolio.app.util.enums.ProductType
import com.melvolio.app.util.enums.RewardedAdType
import com.melvolio.app.util.getCurrentDate
import com.melvolio.app.util.getSignImageDrawable
import com.melvolio.app.util.showSnackBarError
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class DailyMoonFragment : Hilt_DailyMoonFragment() {

    private lateinit var binding: FragmentDailyMoonBinding
    internal val mainViewModel: MainViewModel by activityViewModels()
    private val coreMainViewModel: CoreMainViewModel by activityViewModels()
    private val dailyMoonViewModel: DailyMoonViewModel by viewModels()
    private val customReklamViewModel: CustomReklamViewModel by viewModels()
    /**
     * Shared by the adapter and the share flow. Each entry carries an isSelected flag, which
     * getSocialShareScreen reads to find the entry it should share.
     */
    private val moonModelList = arrayListOf<DailyMoonAdapter.MoonModel>()
    /**
     * Full-size layout params used by both overlays. They are set in onCreateView, before any
     * overlay can be added.
     */
    private lateinit var layoutParams: ConstraintLayout.LayoutParams

    /**
     * Stays null until the availability response arrives. While it is null, every moon response
     * asks for availability again.
     */
    var productInfo: FortuneInfoModel? = null
    var adWaitingView: AdWaitingView? = null
    var melvolioAdView: MelvolioAdView? = null
    /**
     * Filled by loadCustomAd. When the waiting timer finishes, a non-null value means the custom
     * ad view is shown in place of simply closing the overlay.
     */
    var customAd: CustomReklamData? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The locale is set before inflation so the layout loads its strings in the stored app
        // language. When no language is stored, the English value is used.
        LocaleUtils.setLocale(requireActivity(), coreMainViewModel.preferenceStorage.appLang ?: Language.EN.value)
        binding = FragmentDailyMoonBinding.inflate(inflater, container, false)

        loadCustomAd()

        layoutParams = ConstraintLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
        )

        getZodiacSign()
        // The loading dialog stays up until either the moon response or the error observer hides
        // it.
        mainViewModel.loadingDialogView.show(requireActivity())
        dailyMoonViewModel.getDailyMoon()

        dailyMoonViewModel.getDailyMoonResponse.observe(viewLifecycleOwner) {

            if (it != null) {
                mainViewModel.loadingDialogView.hide()

                sendDailyEvent()
                binding.clDailyMoon.visibility = View.VISIBLE
                val data = it.data

                // The entry at index 4 is shown and selected first
                binding.tvDailyMoonFortuneText.text = data?.get(4)?.text

                // Clearing first keeps a repeated emission from adding the same entries twice.
                moonModelList.clear()
                // Only index 4 is marked selected. For example, with seven entries, indices 0 to 3
                // count as earlier days and index 4 starts out highlighted.
                data?.forEachIndexed { index, daily ->
                    moonModelList.add(DailyMoonAdapter.MoonModel(daily, index == 4))
                }

                // The premium flag is read once, when the adapter is built.
                val adapter = DailyMoonAdapter(context, moonModelList, coreMainViewModel.preferenceStorage.isPremium)
                binding.rvWeeklyMoon.adapter = adapter
                binding.rvWeeklyMoon.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                binding.tvDailyMoonFortuneText.text = data?.get(4)?.text

                // The callback receives the tapped index. Premium users see that entry's text, and
                // indices below 4 also log a previous-days event. For non-premium users, indices
                // below 4 store a subscription success event and open the subscription page, while
                // index 4 and above change nothing in this callback.
                adapter.onClickItem = {
                    if (mainViewModel.preferenceStorage.isPremium) {
                        binding.tvDailyMoonFortuneText.text = data?.get(it)?.text
                        if (it < 4) mainViewModel.firebaseAnalyticsHelper.logUiEventName(Events.MoonCalendarPreviousDays.eventName, "DailyMoonFragment", Events.MoonCalendarPreviousDays.eventAdjustId)
                    } else {
                        if (it < 4) {
                            mainViewModel.preferenceStorage.subscriptionSuccessEvent = EventModel(Events.MoonCalendarPremiumSuccess)
                            findNavController().navigate(R.id.subsPageFragment, null, null)
                        }
                    }
                }

                // Availability is requested only when product info has not been set yet. The
                // availability observer then decides whether a rewarded ad starts.
                if (productInfo == null) {
                    coreMainViewModel.getAvailability()
                }
            }
        }

        // An error hides the loading dialog, shows a snackbar and leaves the screen.
        dailyMoonViewModel.errorMessage.observe(viewLifecycleOwner) {
            if (it != null) {
                mainViewModel.loadingDialogView.hide()
                showSnackBarError(binding.clDailyMoon, it)
                findNavController().popBackStack()
            }
        }

        coreMainViewModel.availabilityResponse.observe(viewLifecycleOwner) {
            if (it != null) {
                // The product is looked up by the dailymoon deeplink value.
                productInfo = GoldSpendManager.getProductInfo(coreMainViewModel, Deeplink.dailymoon.value)

                // A rewarded ad starts only for non-premium users, and only when the product
                // allows use by ad and its reason equals the AVAILABLE value.
                if (!mainViewModel.preferenceStorage.isPremium) {
                    productInfo?.let { model ->
                        if (model.canUseByAd && productInfo?.reason == ProductUnavailReason.AVAILABLE.value) {
                            addWatchUI()
                        }
                    }
                }
            }
        }

        return binding.root
    }

    override fun onPause() {
        super.onPause()
        // Pauses the custom ad's video, if that view is showing. onResume resumes it.
        melvolioAdView?.videPause()
    }

    override fun onResume() {
        super.onResume()
        melvolioAdView?.videoResume()

        // Restores the views that getSocialShareScreen hid for the screenshot, for example when
        // the user returns from the share chooser.
        binding.clDailyMoonHeader.visibility = View.VISIBLE
        binding.lnDailyMoonBottom.visibility = View.VISIBLE
        binding.imgMelvolioLogo.visibility = View.GONE
        binding.incSelectedItem.lnItemSelected.visibility = View.GONE
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The listener is set on the application-wide ads manager. READY, WATCHED, SHOWING, FAILED
        // and DISMISS all remove the waiting overlay, and any other status is ignored.
        MainApplication.getInstance()?.adsManager?.setOnAdStatus {
            when (it) {
                AdStatusType.READY -> {
                    removeAdWaitingView()
                }

                AdStatusType.WATCHED -> removeAdWaitingView()
                AdStatusType.SHOWING -> removeAdWaitingView()
                AdStatusType.FAILED -> removeAdWaitingView()
                AdStatusType.DISMISS -> removeAdWaitingView()
                else -> {}
            }
        }

        // Each shortcut pops this screen and then posts a deeplink title to the activity-scoped
        // view model, so the value outlives this fragment.
        binding.lnAstrology.setOnClickListener {
            findNavController().popBackStack()
            mainViewModel.deeplinkTitle.postValue("TRANSIT")
            mainViewModel.firebaseAnalyticsHelper.logUiEventName(Events.MoonCalendarPageAstrology.eventName, "DailyMoonFragment", Events.MoonCalendarPageAstrology.eventAdjustId)
        }

        binding.lnBiorhtym.setOnClickListener {
            findNavController().popBackStack()
            mainViewModel.deeplinkTitle.postValue(Deeplink.biorhythm.value)
            mainViewModel.firebaseAnalyticsHelper.logUiEventName(Events.MoonCalendarPageBiorhythm.eventName, "DailyMoonFragment", Events.MoonCalendarPageBiorhythm.eventAdjustId)
        }

        binding.lnNatalChart.setOnClickListener {
            findNavController().popBackStack()
            mainViewModel.deeplinkTitle.postValue(PreviousPage.NATAL_ASTROLOGY.pageName)
            mainViewModel.firebaseAnalyticsHelper.logUiEventName(Events.MoonCalendarPageNatalChart.eventName, "DailyMoonFragment", Events.MoonCalendarPageNatalChart.eventAdjustId)
        }

        binding.imgClose.setOnClickListener {
            findNavController().popBackStack()
        }

        binding.imgShare.setOnClickListener {
            getSocialShareScreen(view)
        }
    }

    /**
     * For each selected entry, this loads the moon image, date and day name into the selected-item
     * panel and schedules a capture. The 100 ms delay lets the visibility changes lay out before
     * drawing. The isAdded check skips the capture if the fragment has been detached by then.
     */
    private fun getSocialShareScreen(view: View) {

        binding.clDailyMoonHeader.visibility = View.GONE
        binding.lnDailyMoonBottom.visibility = View.GONE
        binding.imgMelvolioLogo.visibility = View.VISIBLE
        binding.incSelectedItem.lnItemSelected.visibility = View.VISIBLE

        for (item in moonModelList) {
            if (item.isSelected) {
                Glide.with(requireContext())
                    .load(item.itemModel?.moonData?.image)
                    .into(binding.incSelectedItem.imgSelectedMoon)

                binding.incSelectedItem.tvSelectedDate.text = convertIsoDateToDdMMMM(item.itemModel?.date)
                binding.incSelectedItem.tvSelectedDayName.text = dateOfTheWeek(item.itemModel?.date)

                Handler(Looper.getMainLooper()).postDelayed({
                    if (isAdded) socialShareNativeDialog(screenShot(view))
                }, 100)
            }
        }
    }

    /**
     * Builds the drawable name from "colourful_" and the lowercased sun sign. Nothing is loaded
     * when either the zodiac info or the sun sign is null.
     */
    private fun getZodiacSign() {
        mainViewModel.preferenceStorage.zodiacInfo?.let { zodiacRes ->
            zodiacRes.sun?.let { sign ->

                val imgRes = getSignImageDrawable(requireContext(), "colourful_${sign.lowercase()}")
                Glide
                    .with(this)
                    .load(imgRes)
                    .into(binding.imgZodiac)
            }
        }
    }

    /**
     * The custom ad view is added on top of the content with full-size params. Its button removes
     * it again, and an event tagged with the rewarded ad type is sent when it is added.
     */
    private fun addCustomAdView() {
        melvolioAdView = MelvolioAdView(requireContext(), null, object : MelvolioAdViewClick {
            override fun buttonClick() {
                closeCustomAd()
            }
        }, customAd)

        binding.clDailyMoon.addView(melvolioAdView, layoutParams)

        melvolioAdView?.sendEvent(mainViewModel.firebaseAnalyticsHelper, AdType.REWARDED.value)
    }

    private fun closeCustomAd() {
        binding.clDailyMoon.removeView(melvolioAdView)
        melvolioAdView = null
    }

    /**
     * Asks the ads manager to show a rewarded ad and immediately covers the screen with the
     * waiting overlay, which the ad status listener later removes.
     */
    private fun addWatchUI() {
        MainApplication.getInstance()?.adsManager?.showRewarded(requireActivity(), RewardedAdType.MoonCalenderRewarded.toString())

        addWaitingAdUI()
    }

    /**
     * The timeout comes from the stored loading timeout in seconds. When a custom ad exists, that
     * ad view is added above the waiting view, and in this file the waiting view is not removed at
     * that point.
     */
    private fun addWaitingAdUI() {
        adWaitingView = AdWaitingView(requireContext(), null, object : AdWaitingViewClick {
            override fun timerFinished() {
                if (customAd != null) {
                    addCustomAdView()
                } else {
                    removeAdWaitingView()
                }
            }

            override fun buttonPremiumClick() {
            }
        }, mainViewModel.preferenceStorage.adloadingTimeoutSeconds)
        binding.clDailyMoon.addView(adWaitingView, layoutParams)
    }

    private fun removeAdWaitingView() {
        // Stops the timer and drops the reference, so a later status or timer event finds no
        // overlay to act on.
        adWaitingView?.timerDisable()
        binding.clDailyMoon.removeView(adWaitingView)
        adWaitingView = null
    }

    fun screenShot(view: View): Bitmap {
        // The bitmap takes the view's current size, so the view must already be laid out.
        // Bitmap.createBitmap rejects a width or height of zero.
        val bitmap: Bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        val canvas: Canvas = Canvas(bitmap)
        view.draw(canvas)
        return bitmap
    }

    fun socialShareNativeDialog(bitmap: Bitmap?) {
        // The bitmap is turned into a Uri and sent as a JPEG stream through a chooser with an
        // empty title. The share-success event is logged as soon as the chooser opens, not after
        // the user finishes sharing.
        val bmpUri: Uri? = convertFromBitmapToUri(bitmap, context)
        val intent = Intent(Intent.ACTION_SEND)
        intent.putExtra(Intent.EXTRA_STREAM, bmpUri)
        intent.setType("image/jpeg")
        startActivity(Intent.createChooser(intent, ""))
        mainViewModel.firebaseAnalyticsHelper.logUiEventName(Events.MoonCalendarPageShareSuccess.eventName, "DailyMoonFragment", Events.MoonCalendarPageShareSuccess.eventAdjustId)
    }

    /**
     * The count event is logged at most once per day. The stored string is compared with today's
     * date formatted as dd.MM.yyyy, and the stored value is updated when they differ. The two read
     * events after it are logged on every moon response.
     */
    private fun sendDailyEvent() {
        val lastEventDate = mainViewModel.preferenceStorage.lastSendDailyMoonEvent
        val currentDate = getCurrentDate("dd.MM.yyyy")
        if (lastEventDate != currentDate) {
            mainViewModel.preferenceStorage.lastSendDailyMoonEvent = currentDate
            mainViewModel.firebaseAnalyticsHelper.logUiEventName(Events.MoonCalendarCount.eventName, "DailyMoonFragment", Events.MoonCalendarCount.eventAdjustId)
        }

        mainViewModel.firebaseAnalyticsHelper.readFortuneEvent(ProductType.dailymoon)
        mainViewModel.firebaseAnalyticsHelper.readFortuneEvent(ProductType.compatibility)
    }

    private fun loadCustomAd() {
        // A custom ad is fetched only when none is cached in the activity-scoped view model and
        // the user is not premium. The first entry of the returned list is kept and posted back
        // for reuse.
        if (mainViewModel.customAd.value == null && mainViewModel.preferenceStorage.isPremium.not()) {
            customReklamViewModel.getCustomReklam()
            customReklamViewModel.customReklamResponse.observe(viewLifecycleOwner) {
                if (it != null) {
                    it.data?.let {
                        customAd = it.customReklamDataList?.firstOrNull()
                        mainViewModel.customAd.postValue(customAd)
                    }
                }
            }
        } else {
            // Reuses the cached value. For a premium user with nothing cached, this leaves
            // customAd null.
            customAd = mainViewModel.customAd.value
        }
    }
}
