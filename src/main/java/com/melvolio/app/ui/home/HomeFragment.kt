/*
 * Builds the home screen from three activity-scoped view models: it applies the stored language,
 * requests the user's fortunes and renders landing products, a greeting, a notice board and a
 * fortune-status carousel as their LiveData emit. The fortunes response drives the rest: it fills
 * the unread list, writes waiting and reading counters into MainViewModel, schedules the next
 * refetch, refreshes the notice board and then requests the slider, whose response rebuilds the
 * carousel with fortunes followed by slider pages. A carousel tap goes through getWaitingBoardInfo
 * and layoutTopSpeedClick, which choose a FortuneStatus and then post a speed request, open the
 * reading screen or show a message. Most navigation is done by posting a deeplink title to
 * MainViewModel, not by navigating here. The rate pop-up, home interstitial rules and pending
 * system push actions are handled alongside.
 */
package com.melvolio.app.ui.home

import android.content.Intent
import android.content.res.Configuration
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.Button
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.viewpager2.widget.ViewPager2
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.ModalDialog
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.customview.getCustomView
import com.applovin.sdk.AppLovinSdkUtils
import com.melvolio.app.R
import com.melvolio.app.databinding.FragmentHomeBinding
import com.melvolio.app.manager.GuestManager
import com.melvolio.app.manager.ProductTypeManager
import com.melvolio.app.model.api.MotivationalCategoryData
import com.melvolio.app.model.api.SliderElement
import com.melvolio.app.model.api.StatusList
import com.melvolio.app.model.coreApi.CoreLandingModel
import com.melvolio.app.model.coreApi.UserFortuneModel
import com.melvolio.app.ui.custom.CustomErrorView
import com.melvolio.app.ui.custom.CustomErrorViewClick
import com.melvolio.app.ui.home.adapter.FortuneStatus
import com.melvolio.app.ui.home.adapter.FortuneStatusAdapter
import com.melvolio.app.ui.home.adapter.FortuneStatusClickEvent
import com.melvolio.app.ui.home.adapter.HomeAdapter
import com.melvolio.app.ui.home.adapter.HomeClickEvent
import com.melvolio.app.ui.home.adapter.IsClickExpress
import com.melvolio.app.ui.home.adapter.SliderClickEvent
import com.melvolio.app.ui.main.CoreMainViewModel
import com.melvolio.app.ui.main.MainViewModel
import com.melvolio.app.ui.reading.ReadingFortuneActivity
import com.melvolio.app.ui.settings.SettingsViewModel
import com.melvolio.app.ui.welcome.WelcomeActivity
import com.melvolio.app.util.CountDownTimer
import com.melvolio.app.util.LocalNotificationReplace
import com.melvolio.app.util.LocaleUtils
import com.melvolio.app.util.showSnackBarError
import com.melvolio.app.util.showSnackBarSuccess
import com.melvolio.app.util.getCurrentDate
import com.melvolio.app.util.diffDates
import com.melvolio.app.util.fortuneReadingDate
import com.melvolio.app.util.isElapsed
import com.melvolio.app.util.enums.Deeplink
import com.melvolio.app.util.enums.Events
import com.melvolio.app.util.enums.Language
import com.melvolio.app.util.enums.ProductType
import com.melvolio.app.util.enums.UIMode
import com.melvolio.app.util.enums.UserTypes
import com.melvolio.app.util.notification.DemandDialog
import com.melvolio.app.util.notification.MyFirebaseMessagingService
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.revenuecat.purchases.Purchases
import com.revenuecat.purchases.restorePurchasesWith
import com.squareup.picasso.Picasso
import dagger.hilt.android.AndroidEntryPoint
import java.io.IOException
import java.util.Calendar
import java.util.Timer
import java.util.TimerTask
import kotlin.concurrent.timer

@AndroidEntryPoint
class HomeFragment : Hilt_HomeFragment() {

    /**
     * Reassigned in every onCreateView; being lateinit, any access before the first inflate
     * throws.
     */
    lateinit var binding: FragmentHomeBinding
    /**
     * Activity-scoped, so the counters and IDs written here stay visible to the activity after
     * this view is destroyed.
     */
    internal val viewModel: MainViewModel by activityViewModels()
    internal val coreMainViewModel: CoreMainViewModel by activityViewModels()
    /**
     * Used only by the logout branch of systemPushHandler.
     */
    private val settingsViewModel: SettingsViewModel by activityViewModels()

    /**
     * Slider elements from the latest slider response; null until that response arrives.
     */
    private var sliderList: ArrayList<SliderElement>? = null
    /**
     * Full fortune list from the latest fortunes response, used for lookups by fortuneId and for
     * the interstitial qualification count.
     */
    private var fortunesList: ArrayList<UserFortuneModel>? = null
    /**
     * The same list object is cleared and refilled on every fortunes response, and the slider
     * observer passes it again, so fortune pages always come before slider pages.
     */
    private var fortuneUnreadList: ArrayList<UserFortuneModel> = ArrayList()
    private var motivationalList: ArrayList<MotivationalCategoryData>? = null
    /**
     * Carousel page of the fortune last tapped while GettingReady; onResume clears it unless an
     * express send is pending, and setAdapter uses it to reselect the tab.
     */
    private var selectedFortunePosition: Int? = null
    private var currentScrollPosition: Int = 0
    /**
     * Non-null only while auto scroll runs; startAutoScroll creates a timer only when this is
     * null, so stopAutoScroll must null it.
     */
    private var timerSlider: Timer? = null
    /**
     * Kept so the previous callback can be unregistered before a new one is registered; otherwise
     * every rebuild would add another callback and repeat the seen events.
     */
    private var pageChangeCallback: ViewPager2.OnPageChangeCallback? = null
    /**
     * Detached before a new mediator is attached on each rebuild with more than one page.
     */
    private var tabLayoutMediator: TabLayoutMediator? = null

    // The notification popup is requested only once
    private var isShowNotificationPopup = false

    // Home banner duration
    private var sliderDuration: Long = 3000
    /**
     * Written on the main thread by the page callback and read on the timer thread; while true the
     * timer task skips its scroll.
     */
    private var isUserInteracting = false

    // Expres fortune
    private var expressFortune: IsClickExpress? = null
    /**
     * Set when the express success snackbar is shown; keeps selectedFortunePosition through
     * onResume and is cleared again by getFortuneListPosition.
     */
    private var isExpressFortune = false

    /**
     * checkShowMore acts only when this is non-null.
     */
    private var root: View? = null

    /**
     * Scratch value rebuilt for each fortune while fortuneListStr is filled.
     */
    private lateinit var fortune: String
    /**
     * Entries have the form "fortuneId #datetime " and are stored as the ArrayList's toString
     * text, for example "[5 #2020-01-01 , 6 #2020-01-02 ]".
     */
    private var fortuneListStr: ArrayList<String> = ArrayList()

    // Adapter
    private var adapterHome: HomeAdapter? = null
    /**
     * Its itemCount gates startAutoScroll and is the modulus in scrollFortuneStatus.
     */
    private var adapterFortuneStatus: FortuneStatusAdapter? = null

    /**
     * Assigned anew by addCustomErrorView on each landing error; the retry button removes this
     * instance.
     */
    private lateinit var customErrorView: CustomErrorView
    /**
     * Latest landing data; only its first item's title is read, to decide whether the greeting
     * shows.
     */
    private var coreProductList: ArrayList<CoreLandingModel> = ArrayList()

    // Speedreading or readingFortune deeplink
    private var deeplinkProduct: String = ""
    /**
     * Read once per view creation; when true, a regular product tap resets the guest state.
     */
    private var isGuestFlowActive = false
    /**
     * Created in onCreateView from the shared preference storage.
     */
    private  lateinit var guestManager: GuestManager

    // Activite Start ====================================================================

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {

        // Apply the app language before inflating the layout
        val languageCode = viewModel.preferenceStorage.getAppLang() ?: Language.EN.value
        // requireActivity throws if the fragment is detached; the locale is set on the activity so
        // the layout inflated next resolves strings in the chosen language.
        val context = requireActivity()

        // Must run before the inflate below, or the inflated texts would use the previous locale.
        LocaleUtils.setLocale(context, languageCode)

        // Use ViewBinding
        binding = FragmentHomeBinding.inflate(inflater, container, false)

        // GuestManager'ı başlat
        guestManager = GuestManager(viewModel.preferenceStorage)
        // Snapshot taken at view creation; later changes are not seen until the view is recreated.
        isGuestFlowActive = guestManager.isGuestFlowActive()

        // Core Api
        if (coreMainViewModel.userFortunesResponse.value == null) {
            // The fortunes observer posts null after handling a response, so this is usually true
            // on each new view and the list is fetched again.
            coreMainViewModel.getUserFortunes()
        }

        // Firebase
        viewModel.firebaseAnalyticsHelper.sendScreenViewAndClassName(
                getString(R.string.screen_name_home),
                HomeFragment::class.java.simpleName
        )

        // Posts the rewarded-ad control only when remote config returns one.
        viewModel.firebaseRemoteConfigDataSource.getRewaredControl()?.let {
            viewModel.rewardedControl.postValue(it)
        }

        // Ad watch time
        val adWatchTime = viewModel.firebaseRemoteConfigDataSource.adWatchTime()
        // Stored as a Long in whatever unit remote config supplies; nothing here converts it.
        viewModel.preferenceStorage.setAdShowMinTime(adWatchTime.toLong())

        // Without a saved theme, a signed in user gets the theme of the system night mode
        val appTheme = viewModel.preferenceStorage.getTheme()
        // Runs only while no theme is saved, so a theme chosen later is never overwritten here.
        if (appTheme.isNullOrEmpty() && viewModel.preferenceStorage.isUserSignedIn()) {
            // Masking leaves only the night bits of uiMode, which are then compared with
            // UI_MODE_NIGHT_YES.
            val nightModeFlags = resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK
            if (nightModeFlags == Configuration.UI_MODE_NIGHT_YES) {
                // Night mode on stores the DEFAULT theme value; any other night state stores
                // LIGHT.
                viewModel.preferenceStorage.setTheme(UIMode.DEFAULT.value)
            } else {
                viewModel.preferenceStorage.setTheme(UIMode.LIGHT.value)
            }
        }

        // system push handler
        val systemAction = coreMainViewModel.preferenceStorage.getSystemAction()
        // A pending action saved from a push is run here; systemPushHandler clears it first, so it
        // runs once.
        if (!systemAction.isNullOrEmpty()) {
            systemAction.let { systemPushHandler(it) }
        }

        // The view is returned without observers; those are attached in onViewCreated against
        // viewLifecycleOwner.
        return binding.root
    }

    override fun onResume() {
        super.onResume()

        // One-shot flag: cleared before the deeplink is posted so a later resume does not repeat
        // it.
        if (viewModel.preferenceStorage.isReamingTimeButtonClick()) {
            viewModel.preferenceStorage.setReamingTimeButtonClick(false)
            viewModel.deeplinkTitle.postValue("reamingTime")
        }

        // After an express send the recorded position is kept so the carousel can return to that
        // fortune.
        if (!isExpressFortune) {
            selectedFortunePosition = null
        }
    }

    override fun onStop() {
        super.onStop()

        // Cancels the slider timer so no scroll is posted to the UI thread while the fragment is
        // stopped.
        stopAutoScroll()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        MyFirebaseMessagingService.setFragment(this)

        // Header management
        viewModel.navigateToHeader(true)
        viewModel.navigateToHeaderImage(true)
        viewModel.navigateToBottom(true)
        viewModel.navigateToHeaderAll(true)

        if (viewModel.preferenceStorage.isUserSignedIn()) {
            // Only signed-in users are considered for the rate pop-up.
            showRatePopup()
        }

        // Core Api
        coreMainViewModel.landingErrorResponse.observe(viewLifecycleOwner) { error ->
            if (error != null) {
                // Hides the loader, then resets the error LiveData to null so a later observer
                // does not add a second error view for the same failure.
                viewModel.loadingDialogView.hide()
                coreMainViewModel._postLandingErrorResponse.postValue(null)
                addCustomErrorView()
            }
        }
        // Requires both the response and its data; a null data field leaves the screen and loader
        // unchanged.
        coreMainViewModel.landingResponse.observe(viewLifecycleOwner) { response ->
            if (response != null && response.data != null) {
                viewModel.loadingDialogView.hide()
                // The null check above is on a property that cannot be smart cast, hence the
                // assertion.
                val data = response.data!!
                coreProductList = data
                setProductList(data)
                checkShowMore()
                val title = coreProductList.firstOrNull()?.title
                // The greeting is allowed only when the first product has no title: an empty or
                // missing title gives setGreeting(true), any title hides it.
                setGreeting(title.isNullOrEmpty())
            }
        }
        // Hidden until the fortunes response decides whether the board should show.
        binding.incHomeNotife.layoutHomeNotif.visibility = View.GONE
        coreMainViewModel.userSliderResponse.observe(viewLifecycleOwner) { response ->
            if (response != null) {
                // Any non-null response hides the loader, even if its data is null.
                coreMainViewModel.loadingDialogView.hide()
                sliderList = response.data?.elements
                // Duration arrives in seconds and is stored in milliseconds, with 3 s as default:
                // a duration of 5 gives 5000 ms.
                sliderDuration = ((response.data?.config?.duration ?: 3) * 1000).toLong()
                // Rebuilds the carousel with the current unread fortunes followed by the slider
                // pages.
                setAdapter(fortuneUnreadList, sliderList)
            }
        }
        // Each emission marks the fortune list as refreshed before anything else.
        coreMainViewModel.userFortunesResponse.observe(viewLifecycleOwner) { response ->
            coreMainViewModel.preferenceStorage.setRefreshFortune(false)
            // The null posted at the end of this block also reaches here and is ignored.
            if (response != null) {
                fortunesList = response.data?.fortunes
                fortuneUnreadList.clear()
                fortunesList?.forEach { model ->
                    if (model.isRead == 0 && model.status != 2) {
                        fortuneUnreadList.add(model)
                    }
                    // Only the first waiting unread fortune per fragment instance asks for the
                    // notification prompt, because the flag is never reset.
                    if (model.status == 0 && model.isRead == 0 && !isShowNotificationPopup) {
                        isShowNotificationPopup = true
                        coreMainViewModel.navigateToNotification.postValue(true)
                    }
                }

                // A fresh list each response so entries from an earlier response are not kept.
                fortuneListStr = ArrayList()
                if ((fortunesList?.size ?: 0) > 0) {
                    for (i in 0 until (fortunesList?.size ?: 0)) {
                        fortune = "${fortunesList?.get(i)?.fortuneId} #${fortunesList?.get(i)?.datetime} "
                        fortuneListStr.add(fortune)
                    }
                }
                // Cleared first, then written with the new text.
                viewModel.preferenceStorage.setFortuneList("")
                viewModel.preferenceStorage.setFortuneList(fortuneListStr.toString())

                // Waiting means status 0; ready to read means status 1 and unread.
                val waitingCount = fortunesList?.filter { it.status == 0 }?.size ?: 0
                val readingCount = fortunesList?.filter { it.status == 1 && it.isRead == 0 }?.size ?: 0

                viewModel.waitingFortuneCounte.value = waitingCount
                viewModel.waitingFortuneReadingCounter.value = readingCount
                // Reset to empty first so a reading ID from an earlier response does not linger
                // when nothing is ready.
                viewModel.waitingFortuneReadingID.value = ""
                if (readingCount > 0) {
                    // first() cannot throw here, since readingCount came from the same filter and
                    // is above zero.
                    val readingFortune = fortunesList?.filter { it.status == 1 && it.isRead == 0 }?.first()
                    viewModel.waitingFortuneReadingID.value = readingFortune?.fortuneId
                }

                // Schedules the next fortunes fetch, which feeds this observer again.
                checkTimeForFortunes(response.data?.nextArrivalTime, waitingCount)
                // Runs after the counters are set, since getWaitingBoardInfo reads them to decide
                // the board.
                homePageNotificationBoard()
                // Clears the cached response so a new view triggers a fresh fetch in onCreateView.
                coreMainViewModel._getUserFortunesResponse.postValue(null)
                viewModel.navigateToUnreadCount(readingCount)
                // With no slider list, the carousel shows fortunes only and no auto scroll or page
                // callback is set up; the slider request below then rebuilds it with both.
                setAdapter(fortuneUnreadList, null)
                coreMainViewModel.getUserSlider()
            }
        }

        viewModel.navigateToRefreshFortunes.observe(viewLifecycleOwner) { isRefresh ->
            if (isRefresh!!) {
                coreMainViewModel.getUserFortunes()
            }
        }
    }

    // Event Analytics =======================================================================

    private fun createSliderEvent(eventName: String?, eventType: String) {
        // A null event name becomes the text "null" in the concatenation; for example "promo" with
        // "SliderSelected" logs "promoSliderSelected", used as both name and third argument.
        val eventSlider: String = eventName + eventType
        coreMainViewModel.firebaseAnalyticsHelper.logUiEventName(
            eventSlider,
            HomeFragment::class.java.simpleName,
            eventSlider
        )
    }

    // end region Event Analytics ============================================================
    // Slider operations =====================================================================

    // Func Open Slider URL
    private fun openSliderUrl(url: String?) {
        val intent = Intent(Intent.ACTION_VIEW)
        // Any exception from parsing or starting the activity, such as a null URL or no app to
        // handle it, is caught, so the tap then does nothing.
        try {
            intent.data = Uri.parse(url)
            startActivity(intent)
        } catch (zero: Exception) {
        }
    }

    // end region Slider operations ===========================================================

    // region Empty initialize keys for CoreApi ================================================

    private fun addCustomErrorView() {
        // A new overlay is built on every error; close has no effect, and retry removes the
        // overlay, shows the loader and posts the landing request again with the active landing
        // key, whose observers then hide the loader.
        customErrorView = CustomErrorView(
            requireContext(),
            null,
            object : CustomErrorViewClick {
                override fun close() {
                }
                override fun updateButtonClick() {
                    binding.mainLayout.removeView(customErrorView)
                    viewModel.loadingDialogView.show(requireActivity())
                    coreMainViewModel.postLanding(viewModel.preferenceStorage.getActiveLandingKey())
                }
            },
            getString(R.string.landingPageErrorTitle),
            getString(R.string.landingPageErrorSubtitle),
            true)

        // Matching parent in both directions makes the overlay cover the whole main layout.
        val lp = ConstraintLayout.LayoutParams(
            ConstraintLayout.LayoutParams.MATCH_PARENT,
            ConstraintLayout.LayoutParams.MATCH_PARENT)
        binding.mainLayout.addView(customErrorView, lp)
    }

    // endregion CoreApi =====================================================================

    // region riverside and carousel management ===============================================

    // Fortunes first, then slider elements
    private fun createStatusList(
        listFortune: ArrayList<UserFortuneModel>?,
        listSlider: ArrayList<SliderElement>?
    ): ArrayList<StatusList> {

        // Each StatusList carries exactly one of the two models: 2 fortunes and 3 slider elements
        // give 5 entries, the first two fortune-only.
        val lisHome: ArrayList<StatusList> = ArrayList()
        if (listFortune != null) {
            for (item in listFortune) {
                lisHome.add(StatusList(item, null))
            }
        }

        if (listSlider != null) {
            for (item in listSlider) {
                lisHome.add(StatusList(null, item))
            }
        }

        return lisHome
    }

    private fun getWaitingBoardInfo(): FortuneStatus? {

        // Sets the locale again, with an empty code as fallback where onCreateView falls back to
        // English.
        val context = requireActivity()
        val languageCode: String = viewModel.preferenceStorage.getAppLang() ?: ""
        LocaleUtils.setLocale(context, languageCode)

        var fortuneStatus: FortuneStatus? = null
        try {
            // Starts from waitingFortuneID, which a carousel tap sets; it is replaced by the
            // reading ID only when nothing is waiting and at least one fortune is ready.
            var fortuneId = viewModel.waitingFortuneID.value
            var fortune: UserFortuneModel? = null

            // Waiting fortunes first, then fortunes ready to be read
            if ((viewModel.waitingFortuneCounte.value ?: 0) > 0) {
                fortuneId = viewModel.waitingFortuneID.value
            } else {
                if ((viewModel.waitingFortuneReadingCounter.value ?: 0) > 0) {
                    fortuneId = viewModel.waitingFortuneReadingID.value
                }
            }

            // Null when no fortune in the latest list has this ID.
            fortune = fortunesList?.firstOrNull { it.fortuneId==fortuneId }

            if (!fortuneId.isNullOrEmpty()) {
                // IDs "1", "2" and "3" set deeplinkProduct; any other ID leaves it unchanged.
                when (fortuneId.trim().toString()) {
                    "1" -> deeplinkProduct = "coffee"
                    "2" -> deeplinkProduct = "clairvoyance"
                    "3" -> deeplinkProduct = "tarot"
                }
            }

            // Status 0 with isExpress 0 gives GettingReady, status 0 with isExpress 1 gives
            // Accelerated, status 0 with any other isExpress value or any other status gives
            // Ready, and no matching fortune gives null.
            fortuneStatus = if (fortune?.status == 0 && fortune.isExpress == 0) {
                FortuneStatus.GettingReady
            } else { fortune?.let {
                when {
                    it.status == 0 -> {
                        if (it.isExpress == 1) FortuneStatus.Accelerated else FortuneStatus.Ready
                    }
                    else -> {
                        FortuneStatus.Ready
                    }
                }
            } }

            // Accelerated is handled here at once; a tap handler that then passes it on again
            // shows nothing new, because the preference is already cleared.
            if (fortuneStatus == FortuneStatus.Accelerated) {
                layoutTopSpeedClick(fortuneStatus, null)
            }
        } catch (err: IOException) {
            err.printStackTrace()
        }

        // A null result is what lets homePageNotificationBoard show the remote notice board.
        return fortuneStatus
    }

    // Notice board on the home page, configured in Firebase Remote Config
    private fun homePageNotificationBoard() {
        try {
            // Starts hidden on every refresh; it shows only for a signed-in user with no fortune
            // status, an enabled board, non-empty replaceable values and an ID not yet dismissed.
            binding.incHomeNotife.layoutHomeNotif.visibility = View.GONE

            if (viewModel.preferenceStorage.isUserSignedIn() && getWaitingBoardInfo() == null) {
                viewModel.firebaseRemoteConfigDataSource.homepageNoticeBoard()?.let { board ->
                    val replaceableKeyValues = coreMainViewModel.preferenceStorage.getReplaceableKeyValues() ?: ""
                    if (board.isEnabled == true && replaceableKeyValues.isNotEmpty()) {
                        val homeNotifId = viewModel.preferenceStorage.getHomeNotifId()
                        // A dismissed board stays hidden until its id changes
                        if (homeNotifId != board.id) {
                            binding.incHomeNotife.layoutHomeNotif.visibility = View.VISIBLE
                            binding.incHomeNotife.tvDetailText.text = board.message
                            // Placeholders in the title are replaced with the stored key values;
                            // the message text is used as is.
                            binding.incHomeNotife.tvTitle.text = LocalNotificationReplace.replaceTextController(
                                board.title ?: "",
                                coreMainViewModel.preferenceStorage.getReplaceableKeyValues() ?: ""
                            )

                            // With no image URL the icon view keeps whatever it showed before.
                            if ((board.imageURL ?: "").isNotEmpty()) {
                                Picasso.get().load(board.imageURL).into(binding.incHomeNotife.imgIcon)
                            }

                            binding.incHomeNotife.layoutHomeNotif.setOnClickListener {
                                // A board without its own deeplink sends the user to "home".
                                viewModel.deeplinkTitle.postValue(board.deeplink ?: "home")
                            }

                            binding.incHomeNotife.tvDismiss.setOnClickListener {
                                // Stores the board's ID so the same board stays hidden; a board
                                // without an ID stores 1.
                                viewModel.preferenceStorage.setHomeNotifId(board.id ?: 1)
                                binding.incHomeNotife.layoutHomeNotif.visibility = View.GONE
                            }
                        }
                    }
                }
            }
        } catch (err: IOException) {
            print(err.localizedMessage)
        }
    }

    // end region riverside and carousel management ===============================================

    // region Fortune Status condition management ================================================

    private fun layoutTopSpeedClick(fortuneStatus: FortuneStatus?, selectedPosition: Int?) {

        // Dispatches on the status chosen by getWaitingBoardInfo.
        when (fortuneStatus) {
            FortuneStatus.GettingReady -> {
                try {
                    // first() throws on an empty match, which the catch swallows, so no speed
                    // request is posted; the position below is still recorded.
                    val ctaFortune = fortunesList?.filter { x -> viewModel.waitingFortuneID.value == x.fortuneId }
                        ?.toCollection(ArrayList())?.first()
                    expressFortune = IsClickExpress(ctaFortune?.fortuneId, true)
                    viewModel.navigateToSpeed.postValue(ctaFortune)
                } catch (err: Exception) {}

                // The position of the selected fortune is recorded
                selectedFortunePosition = selectedPosition
            }

            FortuneStatus.Ready -> {

                // Opens the fortune matching waitingFortuneReadingID, the first ready unread
                // fortune of the latest response, rather than the tapped ID.
                selectedFortunePosition = null
                val ctaFortune = fortunesList?.
                filter { x -> viewModel.waitingFortuneReadingID.value==x.fortuneId }
                    ?.toCollection(ArrayList())

                if (ctaFortune != null && ctaFortune.isNotEmpty()) {
                    // The reading screen receives this fragment and the credit manager along with
                    // the fortune.
                    val intent = ReadingFortuneActivity.starterHomeIntent(requireContext(),
                        ctaFortune.first(), this, viewModel.creditManager)
                    requireActivity().startActivity(intent)
                } else {
                    showSnackBarError(binding.mainLayout, getString(R.string.landingPageErrorTitle))
                }

            }

            FortuneStatus.Accelerated -> {
                // The fortune sent with the Express feature shows a success message once
                if (viewModel.preferenceStorage.isSendFortuneExpress()) {
                    showSnackBarSuccess(binding.mainLayout, getString(R.string.readingSuccessCompleted))
                    isExpressFortune = true
                    viewModel.preferenceStorage.setSendFortuneExpress(false)
                }
            }

            else -> {
                // Deeplink Inbox
                viewModel.deeplinkTitle.postValue("inbox")
            }
        }
    }


    // end region Fortune Status condition management ======================================

    // Data products event analytics ================================================================
    private fun newProductsClickEvents(product: String?) {
        // Only these four product keys log an event; any other key logs nothing.
        when (product) {
            "facereading" -> {
                viewModel.firebaseAnalyticsHelper.logUiEventName(
                    Events.YuzHomePageClick.eventName, HomeFragment::class.java.simpleName, Events.YuzHomePageClick.eventAdjustId
                )
            }
            "handreading" -> {
                viewModel.firebaseAnalyticsHelper.logUiEventName(
                    Events.ElHomePageClick.eventName, HomeFragment::class.java.simpleName, Events.ElHomePageClick.eventAdjustId
                )
            }
            "kursun" -> {
                viewModel.firebaseAnalyticsHelper.logUiEventName(
                    Events.KursunHomePageClick.eventName, HomeFragment::class.java.simpleName, Events.KursunHomePageClick.eventAdjustId
                )
            }
            "shaman" -> {
                viewModel.firebaseAnalyticsHelper.logUiEventName(
                    Events.ShamanHomePageClick.eventName, HomeFragment::class.java.simpleName, Events.ShamanHomePageClick.eventAdjustId
                )
            }
        }
    }
    private fun fortuneStatusClickEvent(fortuneId: String){
        // Only the manifesto product logs a status click, using the adapter's class name as
        // screen.
        when (ProductTypeManager.getProductById(fortuneId)){
            ProductType.manifesto -> {
                viewModel.firebaseAnalyticsHelper.logUiEventName(
                    Events.ManifestFalStatusClick.eventName, FortuneStatusAdapter::class.java.simpleName, Events.ManifestFalStatusClick.eventAdjustId
                )
            }
            else -> {
            }
        }
    }

    // end region Data products event analytics =======================================================
    private fun getGreetingsMessage() : String? {

        // May be null when remote config has no greeting settings.
        val greetingsStatus = viewModel.firebaseRemoteConfigDataSource.homeGreetingsTitleSettings()

        if(greetingsStatus?.isSpecialDayGreetingEnabled == true){
            // The special-day greeting wins over every frequency rule and does not update the
            // stored last-seen value.
            return getString(R.string.homeGreetingSpecialDay)
        }

        val greetingsMsg = getHourlyGreetingMessage()
        val msgShowCurrentDay = viewModel.preferenceStorage.getLastSeenHomeGreeting()
        val dayOfMonth = Calendar.getInstance().get(Calendar.DAY_OF_MONTH)

        // Key is the greeting text plus the day of month: text "G" on day 14 gives "G14", so a new
        // hour band, a name change or a new day each make a new key.
        val msgForCurrentDay = greetingsMsg + dayOfMonth

        // Without settings the hourly greeting always shows and the key is recorded.
        if (greetingsStatus == null) {
            viewModel.preferenceStorage.setLastSeenHomeGreeting(msgForCurrentDay)
            return greetingsMsg
        }

        // Frequency 0 never shows, 1 shows when the key differs from the stored one, 2 always
        // shows; any other value returns null.
        when(greetingsStatus.frequency){
            0 -> return null

            1 -> {

                if(msgShowCurrentDay != msgForCurrentDay){
                    viewModel.preferenceStorage.setLastSeenHomeGreeting(msgForCurrentDay)
                    return greetingsMsg
                }else{
                    return null
                }
            }

            2 -> {
                viewModel.preferenceStorage.setLastSeenHomeGreeting(msgForCurrentDay)
                return greetingsMsg
            }
        }

        return null
    }

    private fun getHourlyGreetingMessage(): String {
        val calendar = Calendar.getInstance()
        val hour = calendar.get(Calendar.HOUR_OF_DAY)

        return getHourlyUserGreetingMessage(hour)
    }

    private fun getHourlyUserGreetingMessage(currentHour: Int): String {

        var greetingsMsg : String

        val isSignIn = viewModel.preferenceStorage.isUserSignedIn()
        val profileName = viewModel.preferenceStorage.getUserProfile()?.name
        // Falls back to the raw profile name when capitalizing returns null.
        val name = CountDownTimer.capitalizeFirstLetter(profileName) ?: profileName
        val userNameInfo = !name.isNullOrEmpty()

        // A name is used only when the user is signed in and the name is non-empty; otherwise the
        // guest texts are used.
        val UserHasName = isSignIn && userNameInfo

        // Bands: 0–5 night, 6–10 morning, 11–15 midday, 16–20 evening, and 21–23 fall to the else
        // branch as night; hour 21 gives the night text.
        when (currentHour) {
            in 0..5 -> greetingsMsg = if(UserHasName)
                // The name is inserted with String.format using the default locale.
                String.format(getString(R.string.homeGreetingNight), name) else getString(
                R.string.homeGreetingGuestNight)

            in 6..10 -> greetingsMsg = if(UserHasName)
                String.format(getString(R.string.homeGreetingMorning), name) else getString(
                R.string.homeGreetingGuestMorning)

            in 11..15 -> greetingsMsg = if(UserHasName)
                String.format(getString(R.string.homeGreetingMidDay), name) else getString(
                R.string.homeGreetingGuestMidDay)

            in 16..20 -> greetingsMsg = if(UserHasName)
                String.format(getString(R.string.homeGreetingEvening), name) else getString(
                R.string.homeGreetingGuestEvening)

            else -> greetingsMsg = if(UserHasName)
                String.format(getString(R.string.homeGreetingNight), name) else getString(
                R.string.homeGreetingGuestNight)
        }
        return greetingsMsg
    }

    private fun setGreeting(value: Boolean) {
        // When allowed, the title stays visible only if a non-empty message comes back; null or
        // empty hides it.
        if (value) {
            binding.tvGreetingTitle.visibility = View.VISIBLE
            getGreetingsMessage()?.let {
                if (it.isEmpty()) {
                    binding.tvGreetingTitle.visibility = View.GONE
                    } else {
                    binding.tvGreetingTitle.text = it
                }
            } ?: run {
                binding.tvGreetingTitle.visibility = View.GONE
                return
            }

        } else {
            binding.tvGreetingTitle.visibility = View.GONE
        }
    }

    private fun checkShowMore() {
        // Acts only when root is set and the show-more hint has not been seen; the listener
        // removes itself on its first layout pass.
        root?.let {
            if (!viewModel.preferenceStorage.isShowMoreShowed()){
                val nestedScrollHome = binding.nestedScrollHome
                nestedScrollHome.viewTreeObserver.addOnGlobalLayoutListener(
                    object : ViewTreeObserver.OnGlobalLayoutListener {
                        override fun onGlobalLayout() {
                            nestedScrollHome.viewTreeObserver.removeOnGlobalLayoutListener(this)
                        }
                    }
                )
            }
        }
    }

    private fun setProductList(coreLand: ArrayList<CoreLandingModel>) {
        // A new adapter replaces the old one on every landing response.
        adapterHome = HomeAdapter(requireActivity(), viewModel.preferenceStorage.getAppLang() ?: "", requireContext(),
            coreLand,

            object : HomeClickEvent {
                override fun click(url: String?) {

                    // shaman and facereading open the demand dialog instead of navigating.
                    if (url == "shaman") {
                        openHitMeDialog(Deeplink.shaman, url)
                    } else if (url == "facereading") {
                        openHitMeDialog(Deeplink.facereading, url)
                    } else {
                        // Other products go through the interstitial when the ad rules allow it,
                        // otherwise straight to the deeplink.
                        if (checkWatchHomeAd()) {
                            viewModel.navigateToHomeInterstitial.postValue(url)
                        } else {
                            viewModel.deeplinkTitle.postValue(url)
                        }
                        // Guest reset happens only on this branch, after the navigation is posted.
                        if (isGuestFlowActive) guestManager.resetGuest()
                    }
                }
            },
            coreMainViewModel.preferenceStorage,
            coreMainViewModel
        )

        binding.productRecyclerView.adapter = adapterHome
    }

    // endregion Data products  =======================================================

    // region Fortune Status management ===============================================

    private fun setAdapter(listFortune: ArrayList<UserFortuneModel>?, listSlider: ArrayList<SliderElement>?) {

        // Built once per call and captured by both click listeners and the page callback, so their
        // positions index this list.
        val listHome = createStatusList(listFortune, listSlider)

        // A new adapter replaces the previous one on each call; expressFortune lets it know which
        // fortune was sent for speeding.
        adapterFortuneStatus = FortuneStatusAdapter(
            requireContext(),
            listHome,
            viewModel.preferenceStorage,
            expressFortune,
            object : FortuneStatusClickEvent {
                override fun click(fortuneId: String, position: Int) {

                    // Event analytics
                    fortuneStatusClickEvent(fortuneId)

                    // Must be set before getWaitingBoardInfo, which reads it when fortunes are
                    // waiting or none are ready.
                    viewModel.waitingFortuneID.value = fortuneId
                    val fortuneStatus = getWaitingBoardInfo()
                    // A null status, when the tapped ID has no matching fortune, does nothing.
                    fortuneStatus?.let { layoutTopSpeedClick(fortuneStatus, position) }
                }
            },
            object : SliderClickEvent {
                override fun click(url: String?, position: Int) {
                    // position indexes the captured listHome; a fortune page there has no slider
                    // model, giving a null event name.
                    val eventName = listHome[position].sliderModel?.eventName

                    createSliderEvent(eventName, "SliderSelected")
                    openSliderUrl(url)
                }
            }
        )

        binding.incFortuneStatus.viewPagerFortuneStatus.adapter = adapterFortuneStatus
        binding.incFortuneStatus.clMainFortuneStatus.visibility = View.VISIBLE
        binding.incFortuneStatus.viewPagerFortuneStatus.orientation = ViewPager2.ORIENTATION_HORIZONTAL

        when {
            // No pages hides the tabs and frees their space; exactly one page keeps the space but
            // hides them.
            listHome.size == 0 -> binding.incFortuneStatus.tabLayoutFortuneStatus.visibility = View.GONE
            listHome.size <= 1 ->  binding.incFortuneStatus.tabLayoutFortuneStatus.visibility = View.INVISIBLE
            else -> {
                  binding.incFortuneStatus.tabLayoutFortuneStatus.visibility = View.VISIBLE
                  // The old mediator is detached before a new one is attached to the same pager
                  // and tabs.
                  tabLayoutMediator?.detach()
                  tabLayoutMediator = TabLayoutMediator(
                  binding.incFortuneStatus.tabLayoutFortuneStatus, binding.incFortuneStatus.viewPagerFortuneStatus) { _, _ ->
                  }.also { it.attach() }

                  // Reselects the tab of the last tapped fortune when one is recorded.
                  selectedFortunePosition?.let {
                      getFortuneListPosition()
                  }
              }
          }

        if (listSlider != null) {
            // Does nothing if a timer is already running or the adapter has no pages.
            startAutoScroll()

            // Removes the callback of the previous build before registering the new one.
            pageChangeCallback?.let { binding.incFortuneStatus.viewPagerFortuneStatus.unregisterOnPageChangeCallback(it) }
            pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {

                override fun onPageSelected(position: Int) {

                    // Bounds check keeps a stale position from indexing past listHome.
                    if (position >= 0 && position < listHome.size) {
                        listHome[position].sliderModel?.eventName?.let { eventName ->
                            createSliderEvent(eventName, "SliderSeen")
                        }
                    }
                }

                override fun onPageScrollStateChanged(state: Int) {
                    when (state) {
                        // Dragging or settling stops the timer and idle restarts it; auto scroll's
                        // own smooth page change passes through these states too, so each step
                        // recreates the timer.
                        ViewPager2.SCROLL_STATE_DRAGGING, ViewPager2.SCROLL_STATE_SETTLING -> {
                            isUserInteracting = true
                            stopAutoScroll()
                        }
                        ViewPager2.SCROLL_STATE_IDLE -> {
                            isUserInteracting = false
                            startAutoScroll()
                        }
                    }
                }
            }.also { binding.incFortuneStatus.viewPagerFortuneStatus.registerOnPageChangeCallback(it) }
        }

    }

    // Moves the fortune status carousel one page forward every sliderDuration
    private fun startAutoScroll() {
        // The first scroll comes one sliderDuration after start, then every sliderDuration: 3000
        // ms gives 3 s, 6 s and so on.
        val scrollTask = Runnable { scrollFortuneStatus() }
        if (timerSlider == null && (adapterFortuneStatus?.itemCount ?: 0) > 0) {
            val timer = Timer()
            timerSlider = timer
            timer.schedule(object : TimerTask() {
                override fun run() {
                    if (!isUserInteracting) {
                        // TimerTask runs on a background thread, and the pager may be changed only
                        // on the UI thread, hence the hand-off.
                        AppLovinSdkUtils.runOnUiThread(scrollTask)
                    }
                }
            }, sliderDuration, sliderDuration)
        }
    }

    private fun stopAutoScroll() {
        // Nulling the field lets startAutoScroll create a new timer later.
        timerSlider?.cancel()
        timerSlider = null
    }

    /**
     * Advances one page and wraps: with 4 pages and current page 3, (3 + 1) % 4 returns to page 0.
     */
    private fun scrollFortuneStatus()  {
        if ((adapterFortuneStatus?.itemCount ?: 0) > 0) {
            // Fortune statuste swipe işlemi
            binding.incFortuneStatus.viewPagerFortuneStatus.currentItem =
                (binding.incFortuneStatus.viewPagerFortuneStatus.currentItem + 1) % (adapterFortuneStatus?.itemCount ?: 0)
            // Mevcut pozisyonu güncelle
            currentScrollPosition = (currentScrollPosition + 1) % (adapterFortuneStatus?.itemCount ?: 0)

        } else {
            // Setting home carousel to the start
            binding.incFortuneStatus.viewPagerFortuneStatus.currentItem = 0
        }
    }
    // endregion Fortune Status management ===============================================

    // Fortune states paging operation ==============================================================

    private fun getFortuneListPosition() {

        // getTabAt returns null for a position past the tab count, and then nothing is selected.
        val tab: TabLayout.Tab? = selectedFortunePosition?.let {
          binding.incFortuneStatus.tabLayoutFortuneStatus.getTabAt(it) }
        tab?.select()

        selectedFortunePosition?.let {
            binding.incFortuneStatus.viewPagerFortuneStatus.getChildAt(it)
        }

        // Ends the express hold, so the next onResume clears the recorded position.
        isExpressFortune = false
    }

    // end region Fortune states paging operation ===================================================

    // Checks the frequency and status of the home interstitial ad
    private fun checkWatchHomeAd(): Boolean {
        // Ads are considered only for freemium users with an active remote interstitial setting;
        // both the fortune count and the time rule must pass.
        var isWatchedAd = false

        if (viewModel.preferenceStorage.getUserLevel() == UserTypes.FREEMIUM.value) {
            viewModel.firebaseRemoteConfigDataSource.homeInterstitial()?.let {
                if (it.isActive)
                    isWatchedAd = checkQualifyingFortuneCount() && isWatchAdToday()
            }
        }
        return isWatchedAd
    }

    // If the ad has been seen in the last 24 hours, it is not shown again
    private fun isWatchAdToday(): Boolean {
        // With no stored time the ad is allowed; otherwise isElapsed decides using 1440, the
        // minutes in a day.
        return if (viewModel.preferenceStorage.getLastTimeShowHomeAd()?.length != null &&
                viewModel.preferenceStorage.getLastTimeShowHomeAd()?.length!! > 0) {
            val minuteInDay = 1440
            isElapsed(viewModel.preferenceStorage.getLastTimeShowHomeAd(), minuteInDay)
        } else {
            true
        }
    }

    // Whether enough fortunes were read within the configured number of days
    private fun checkQualifyingFortuneCount() : Boolean {
        // Defaults are 2 days and 1 fortune when remote config lacks them.
        var numberOfFortunes = 0
        val interstitial = viewModel.firebaseRemoteConfigDataSource.homeInterstitial()
        val maxNumDaysAgo = interstitial?.days  ?: 2
        val numberOfFortunesRead = interstitial?.readingCount  ?: 1
        val today = getCurrentDate("dd.MM.yyyy")

        fortunesList?.forEach {
            // Every fortune in fortunesList is counted, read or not, when diffDates puts its
            // reading date within maxNumDaysAgo days of today; with the defaults, one fortune from
            // today returns true.
            val daysAgo= diffDates(today, fortuneReadingDate(it.datetime), "dd.MM.yyyy")
            if(daysAgo <= maxNumDaysAgo)
                ++numberOfFortunes
        }

        return numberOfFortunes >= numberOfFortunesRead
    }

    // Whether the pop-up should be launched when the user enters the home page
    private fun showRatePopup() {
        // If the user has rated it already, do not show it.
        if (viewModel.preferenceStorage.isRatePopup())
            // Once rated, the pop-up never appears again.
            return

        // Has the last 3 days passed?
        val today = Calendar.getInstance().get(Calendar.DAY_OF_YEAR)
        // The stored open day is compared as a day of year; a negative gap wraps with last year's
        // length: today 5, open day 360, last year 365 days gives -355 + 365 = 10.
        val appOpenDay = viewModel.preferenceStorage.getAppOpenDay()
        var diffDay = today - appOpenDay
        if (diffDay < 0) {
            diffDay += Calendar.getInstance().apply { add(Calendar.YEAR, -1) }.getActualMaximum(Calendar.DAY_OF_YEAR)
        }
        // A gap of 0, 1 or 2 days returns without showing.
        if (diffDay < 3) {
            // App has been used for less than 3 days.
            return
        }

        // At least one fortune must have been received
        if (viewModel.preferenceStorage.getFortuneCount() < 1) {
            // No fortunes received means no pop-up.
            return
        }

        // Check the % 5 rule
        val remindInterval = viewModel.preferenceStorage.getRemindInterval()
        // -1 disables the rule; 0 is treated as 1 and fails it, so only multiples of five show: 10
        // shows, 7 and 0 do not.
        if (remindInterval != -1) {
            val tempRemindInterval = if (remindInterval == 0) 1 else remindInterval
            if (tempRemindInterval % 5 != 0)
                return
        }

        // === pop-up is shown ===

        val context = requireContext()
        // ModalDialog makes it a centered modal rather than a bottom sheet.
        val dialog = MaterialDialog(context, ModalDialog)

        dialog.customView(
                R.layout.dialog_rate_pop_up,
                scrollable = true,
                horizontalPadding = true
        )

        // Shown before the listeners are attached; the buttons are looked up in the custom view
        // set above.
        dialog.show()

        // The custom view gives access to the dialog's buttons
        val customView: View = dialog.getCustomView()

        val btRate = customView.findViewById<Button>(R.id.btnRate)
        btRate.setOnClickListener { v -> onRateClicked(dialog, v) }

        val btClose = customView.findViewById<TextView>(R.id.tvClose)
        btClose.setOnClickListener { v -> onRateDismissed(dialog, v) }

        val btRateProblem = customView.findViewById<TextView>(R.id.tvProblem)
        btRateProblem.setOnClickListener { v -> onRateProblemClicked(dialog, v) }
    }

    // === Rate pop-up operations
    private fun onRateClicked(dialog: MaterialDialog, v: View) {
        // Marking the popup as rated keeps it from appearing again before the store page opens.
        dialog.dismiss()

        viewModel.preferenceStorage.setRatePopup(true)

        // store page
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://rate.example/app")))
    }

    private fun onRateDismissed(dialog: MaterialDialog, v: View) {
        // Closing keeps the popup eligible but resets the interval, which the five-step rule then
        // treats as 1.
        dialog.dismiss()

        // remindInterval starts again from 0
        viewModel.preferenceStorage.setRatePopup(false)
        // With 0 stored, the pop-up stays hidden until the interval becomes a multiple of five
        // again.
        viewModel.preferenceStorage.setRemindInterval(0)
    }

    private fun onRateProblemClicked(dialog: MaterialDialog, v: View) {
        // Sends the user to the contact page and resets the reminder just as closing does.
        dialog.dismiss()

        // Navigasyon
        viewModel.deeplinkTitle.postValue("contactus")

        // remindInterval starts again from 0
        viewModel.preferenceStorage.setRatePopup(false)
        viewModel.preferenceStorage.setRemindInterval(0)
    }

    // === Rate pop-up operations ===================================================================

    fun systemPushHandler(systemAction: String) {

        // Cleared before acting so the same action is not run again on the next view creation.
        coreMainViewModel.preferenceStorage.setSystemAction(null)

        when (systemAction) {

            // Logout
            "logoutUser" -> {

                // Any emission of the logout response clears the stored user data and reopens the
                // welcome screen.
                settingsViewModel.logout()
                settingsViewModel.logoutResponse.observe(viewLifecycleOwner) {
                    coreMainViewModel.preferenceStorage.removeUser()
                    coreMainViewModel.preferenceStorage.removeUserApiKey()
                    coreMainViewModel.preferenceStorage.setPhotoFile(null)
                    coreMainViewModel.preferenceStorage.setPremium(false)
                    coreMainViewModel.preferenceStorage.setCheckUserIDForWelcomePage(false)
                    val intent = Intent(requireContext(), WelcomeActivity::class.java)
                    intent.putExtra("isLogout", true)
                    // Clear-task with new-task removes the existing back stack, so back cannot
                    // return to the signed-in screens.
                    intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    startActivity(intent)
                }
            }

            "updateUser" -> {
                // Refreshes the profile from the server.
                coreMainViewModel.getUserProfile()
            }

            // Restore
            "restorepurchase" -> {
                // Only an active "Premium" entitlement marks premium, clears the stored receipt
                // and opens the success screen; otherwise nothing changes.
                Purchases.sharedInstance.restorePurchasesWith { customerInfo ->
                    val entitlement = customerInfo.entitlements["Premium"]
                    if (entitlement?.isActive == true) {
                        coreMainViewModel.preferenceStorage.setPremium(true)
                        coreMainViewModel.preferenceStorage.setLastReceiptData(null)
                        findNavController().navigate(R.id.premium_fragment_success, null, null)
                    }
                }
            }

            "sendLastReceipt" -> {

                // A non-empty stored receipt marks the user premium; an empty one leaves the state
                // unchanged.
                val lastReceiptData = coreMainViewModel.preferenceStorage.getLastReceiptData() ?: ""
                coreMainViewModel.preferenceStorage.getSku()

                if (lastReceiptData.isNotEmpty()) {
                    coreMainViewModel.preferenceStorage.setPremium(true)
                }
            }
        }
    }
    // end region login, token and user actions ====================================================

    fun refreshReadingList() {
        // Refetches fortunes and drops the recorded carousel position.
        coreMainViewModel.getUserFortunes()
        selectedFortunePosition = null
    }

    private fun timerForFortunes(nextRequestTime: Long?) {
        // A ten second repeating counter runs until the one-shot task below fires, or is cancelled
        // at once when no delay is given.
        var fortuneTime = 0

        // kotlin.concurrent.timer with daemon false, first tick at once, then every 10000 ms.
        val fortuneSchedule = timer(daemon = false, initialDelay = 0L, period = 1000L * 10) {
            fortuneTime++
        }

        if (nextRequestTime != null) {
            // A new Timer per call; each fortunes response calls this again, so fetch, response
            // and schedule form a loop while a delay is given.
            Timer().schedule(object : TimerTask() {
                override fun run() {
                    fortuneSchedule.cancel()
                    // Skipped when the fragment is detached, since activity is then null.
                    activity?.runOnUiThread { coreMainViewModel.getUserFortunes() }
                }
            }, nextRequestTime * 1000)
        } else {
            fortuneSchedule.cancel()
        }
    }

    /**
     * Compares epoch seconds: next arrival 1000 with now 940 waits 60 s; an arrival time already
     * past also waits 60 s.
     */
    private fun checkTimeForFortunes(nextRequestTime: Long?, fortunesWaitingCount: Int) {

        if (nextRequestTime != null) {
            // Seconds left until the next fortune arrives; at least one minute otherwise
            val currentTime = System.currentTimeMillis() / 1000
            val totalTime = nextRequestTime - currentTime

            if (totalTime > 0) {
                timerForFortunes(totalTime)
            } else {
                val waitSeconds = 60L
                timerForFortunes(waitSeconds)
            }
        } else if (fortunesWaitingCount > 0) {
            // No arrival time, but fortunes are still waiting: check again in one minute
            val waitSeconds = 60L
            timerForFortunes(waitSeconds)
        }
    }

    /**
     * The demand dialog is shown in this fragment's child fragment manager without a tag, then the
     * product event is logged.
     */
    private fun openHitMeDialog(deeplink: Deeplink, product: String?) {
        val tag: String? = null
        val demandDialog = DemandDialog(deeplink)
        demandDialog.show(childFragmentManager, tag)

        // Event analytics
        newProductsClickEvents(product)
    }
}
