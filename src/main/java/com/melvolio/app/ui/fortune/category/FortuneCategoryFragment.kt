/*
 * Lets the user pick a reading topic from a two-column grid and submits a fortune request for the
 * product type held in the activity-scoped MainViewModel. Tapping a topic stores its id and shows
 * the Send button. Send branches by product type: coffee with images, drink-for-me without images,
 * or a generic create call for other types. Guests are sent to the onboarding focus screen first,
 * and onResume finishes the send from the persisted topic when they return. Success responses from
 * both view models end in sendFortuneId, which updates shared wallet and availability state,
 * preference counters and analytics, then returns to the main screen. Every error path hides
 * loading, re-enables Send and clears availability and wallet state.
 */
package com.melvolio.app.ui.fortune.category

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.melvolio.app.R
import com.melvolio.app.databinding.FragmentFortuneCategoryBinding
import com.melvolio.app.databinding.ItemFortuneCategoryBinding
import com.melvolio.app.manager.GuestManager
import com.melvolio.app.manager.GuestUserMode
import com.melvolio.app.manager.ProductTypeManager
import com.melvolio.app.model.api.Category
import com.melvolio.app.model.api.FortuneModel
import com.melvolio.app.model.api.UserAvailabilityResponse
import com.melvolio.app.model.api.UserWalletResponse
import com.melvolio.app.model.coreApi.FortuneCategories
import com.melvolio.app.ui.fortune.FortuneCreateViewModel
import com.melvolio.app.ui.main.CoreMainViewModel
import com.melvolio.app.ui.main.MainViewModel
import com.melvolio.app.util.BindingListAdapter
import com.melvolio.app.util.BitmapHelper
import com.melvolio.app.util.LocaleUtils
import com.melvolio.app.util.enums.ProductType
import com.melvolio.app.util.getCurrentDate
import com.melvolio.app.util.showSnackBarError
import com.melvolio.app.util.showSnackBarSuccess
import com.google.gson.JsonObject
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import androidx.navigation.navOptions
import dagger.hilt.android.AndroidEntryPoint
import java.util.ArrayList
import java.util.Objects
import timber.log.Timber

@AndroidEntryPoint(Fragment::class)
class FortuneCategoryFragment : Hilt_FortuneCategoryFragment() {

    /**
     * Inflated in onCreateView. The observers registered in onViewCreated and the success and
     * error handlers all use it, so it must be set first.
     */
    private lateinit var binding: FragmentFortuneCategoryBinding
    /**
     * Activity-scoped, so the wallet, availability and category cache posted here are seen by
     * other screens of the same activity.
     */
    private val coreMainViewModel: CoreMainViewModel by activityViewModels()
    /**
     * Fragment-scoped. Its create responses and errors are observed in onViewCreated and feed
     * sendFortuneId or the error recovery.
     */
    private val fortuneCreateViewModel: FortuneCreateViewModel by viewModels()
    private val fortuneCategoryViewModel: FortuneCategoryViewModel by viewModels()
    private val mainViewModel: MainViewModel by activityViewModels()
    /**
     * Stays null until a topic is tapped; while it is null the Send handler does nothing.
     */
    private var readingTopicId: Int? = null
    /**
     * Set by every send path. sendFortuneId shows the success snackbar only while this is true and
     * the id is non-empty, then clears it.
     */
    private var sendFortune = false
    /**
     * Backing list handed to the adapter. Selection is changed on these objects in place by the
     * click handler.
     */
    val category: ArrayList<Category> = ArrayList()
    private lateinit var options: NavOptions
    private var fortuneId = ""
    lateinit var guestManager: GuestManager
    /**
     * Read once in onCreateView. Later changes by resetGuest are not reflected until the view is
     * created again.
     */
    private var isGuestFlowActive: Boolean = false
    /**
     * Replaced in onCreateView during the guest flow; it becomes null when no product type is set.
     */
    private var guestMode: GuestUserMode? = GuestUserMode.GuestNormal
    private var baseImageFile = ArrayList<String>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // Returns no view when the fragment is not attached, so nothing below runs.
        if (context == null) return null
        // Applies the stored app language before inflation and before the getString calls below,
        // so layout text and topic labels use it.
        LocaleUtils.setLocale(requireActivity(), mainViewModel.preferenceStorage.appLang ?: "")

        // Must be built before any response arrives, because sendFortuneId calls resetGuest on it.
        guestManager = GuestManager(mainViewModel.preferenceStorage)
        isGuestFlowActive = guestManager.isGuestFlowActive()


        // Shared by both fortune_input navigations. launchSingleTop avoids stacking a second copy
        // when that destination is already on top.
        options = navOptions {
            launchSingleTop = true
            anim {
                enter = R.anim.zoom_in_fade_in
                exit = R.anim.zoom_out_fade_out
                popEnter = R.anim.zoom_in_fade_in
                popExit = R.anim.zoom_out_fade_out
            }
        }

        binding = FragmentFortuneCategoryBinding.inflate(inflater, container, false)

        binding.imgBtnBack.setOnClickListener {
            findNavController().popBackStack()
        }

        binding.layoutChange.setOnClickListener {
            findNavController().navigate(R.id.fortune_input, null, options)
        }

        binding.imgBtnEdit.setOnClickListener {
            findNavController().navigate(R.id.fortune_input, null, options)
        }

        // The fragment and this list outlive the view, so onCreateView runs again after returning
        // from the back stack; clearing first prevents duplicate topics.
        category.clear()
        category.add(Category(getString(R.string.readingSubjectGeneral), false, R.drawable.ic_general, -36))
        category.add(Category(getString(R.string.readingSubjectLove), false, R.drawable.ic_like_svg, 37))
        category.add(Category(getString(R.string.readingSubjectCareer), false, R.drawable.ic_wallet_svg, 38))
        // Tarot gets three topics; every other product type also gets Health, for four cells.
        if (mainViewModel.fortuneSendType.value != ProductType.tarot) {
            category.add(Category(getString(R.string.readingSubjectHealth), false, R.drawable.ic_medical_svg, 39))
        }
        // The same list instance is shown in a two-column grid.
        categoryAdapter.submitList(category)
        binding.recyclerView.layoutManager = GridLayoutManager(context, 2)
        binding.recyclerView.adapter = categoryAdapter

        // Debug log of the selected fortune type.
        Timber.e(Objects.toString(mainViewModel.fortuneSendType.value))

        // Send is ignored until a topic is chosen. It then stops accepting clicks so the request
        // is not sent twice; sendFortuneId or an error observer makes it clickable again.
        binding.btnSend.setOnClickListener {
            readingTopicId?.let { topicId ->
                binding.btnSend.isClickable = false

            when(mainViewModel.fortuneSendType.value) {
                ProductType.drinkforme, ProductType.kahve -> {
                    when {
                        // For coffee or drink-for-me, attached images decide the route: images go
                        // to a coffee upload, none go to a drink-for-me request.
                        mainViewModel.imageFile.size > 0 -> {
                            if (checkEnable()) {
                                sendFortuneCoffeeMl(topicId, coreMainViewModel.preferenceStorage.mlSituation)
                            } else {
                                // Guests do not send here. The topic was already persisted on tap,
                                // and onResume sends it after the focus screen sets
                                // isReturnedFromFocusPage.
                                if (isGuestFlowActive) {
                                    findNavController().navigate(R.id.onboardingFocusFragment)
                                } else {
                                    sendFortuneCoffee(topicId)
                                }
                            }
                        }
                        else -> {
                            if (isGuestFlowActive) {
                                findNavController().navigate(R.id.onboardingFocusFragment)
                            } else {
                                sendFortuneDrinkForMe(topicId)
                            }
                        }
                    }
                }
                else -> {
                    // Covers tarot and any other product type, including a null one, and passes
                    // the current type to the create call.
                    if (isGuestFlowActive) {
                        findNavController().navigate(R.id.onboardingFocusFragment)
                    } else {
                        sendFortuneTarotOrClairvoyance(topicId)
                    }
                }
            }}
        }

        // Guest-only decoration; the genie image replaces the default onboarding image only for
        // GuestGenie mode.
        if (isGuestFlowActive) {
            guestMode = mainViewModel.fortuneSendType.value?.let {
                guestManager.setGuestMode(
                    it
                )
            }
            binding.imgOnboardingMelvolio.visibility = View.VISIBLE
            binding.layoutLine.visibility = View.VISIBLE
            if (guestMode == GuestUserMode.GuestGenie) {
                binding.imgOnboardingMelvolio.setImageResource(R.drawable.ic_onboarding_genie)
            }
        }

        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // The flag is cleared before sending so a later resume cannot send the same fortune again.
        // Tarot uses the generic create call. Coffee and drink-for-me go through
        // sendFortuneCoffee, which falls back to drink-for-me when there are no images. Other
        // types are not resent here.
        if (isGuestFlowActive && mainViewModel.preferenceStorage.isReturnedFromFocusPage) {
            mainViewModel.preferenceStorage.isReturnedFromFocusPage = false
            when(mainViewModel.fortuneSendType.value) {
                ProductType.tarot -> {
                    sendFortuneTarotOrClairvoyance(mainViewModel.preferenceStorage.lastSelectedReadingTopic)
                }
                ProductType.kahve, ProductType.drinkforme -> {
                    sendFortuneCoffee(mainViewModel.preferenceStorage.lastSelectedReadingTopic)
                }
                else -> {}
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Create failure: hides loading, shows the message, re-enables Send, and clears
        // availability and the shared wallet response. Guests are then taken to the main screen.
        fortuneCreateViewModel.fortuneCreateErrorResponse.observe(viewLifecycleOwner) {
            if (it != null) {
                fortuneCreateViewModel.loadingDialogView.hide()
                showSnackBarError(binding.mainLayout, it)
                binding.btnSend.isClickable = true
                setAvailabilityList(null)
                coreMainViewModel._getUserWalletResponse.postValue(null)
                if (isGuestFlowActive) {
                    findNavController().navigate(R.id.navigation_main)
                }
            }
        }
        // Handled like a create success, except that no wallet is read from this response.
        fortuneCategoryViewModel.getFortuneCoffeeMLResponse.observe(viewLifecycleOwner) {
            if (it != null) {
                coreMainViewModel._getUserWalletResponse.postValue(null)
                setAvailabilityList(null)
                sendFortuneId(it.data.fortuneId)
            }
        }
        // Same recovery as the create error observer, applied to errors from the category view
        // model; a missing message shows as an empty snackbar.
        fortuneCategoryViewModel.errorMessage.observe(viewLifecycleOwner) {
            fortuneCategoryViewModel.loadingDialogView.hide()
            showSnackBarError(binding.mainLayout, it.errorMessage ?: "")
            binding.btnSend.isClickable = true
            setAvailabilityList(null)
            coreMainViewModel._getUserWalletResponse.postValue(null)
            if (isGuestFlowActive) {
                findNavController().navigate(R.id.navigation_main)
            }
        }
        // On success, any returned wallet is posted to the shared view model and persisted.
        // Availability is replaced, null included, and the fortune id finishes the flow. Example:
        // a response with null data posts null availability and leaves fortuneId as "".
        fortuneCreateViewModel.fortuneCreateResponse.observe(viewLifecycleOwner) {
            if (it != null) {
                it.data?.wallet?.let { wallet ->
                    coreMainViewModel._getUserWalletResponse.postValue(
                        UserWalletResponse(
                            wallet
                        )
                    )
                    coreMainViewModel.preferenceStorage.setUserWallet(wallet.wallet)
                }
                setAvailabilityList(it.data?.availability)
                sendFortuneId(it.data?.fortune?.fortuneId)
            }
        }

        binding.textViewTitle.text =
            "${coreMainViewModel.preferenceStorage.userProfile?.name}, ${getString(R.string.userInfoSubjectTitle)}"
        // Categories are fetched once and cached in the activity-scoped view model. The loading
        // dialog is hidden on every response, with or without fortuneCategories, and on a failure.
        if (coreMainViewModel.fortuneAllCategory.value == null) {
            coreMainViewModel.loadingDialogView.show(requireActivity())

            // The request is started before observing; the result reaches this observer through
            // the LiveData value.
            coreMainViewModel.systemAppDefault()
            coreMainViewModel.systemAppDefaultResponse.observe(viewLifecycleOwner) { response ->
                coreMainViewModel.loadingDialogView.hide()
                response.data?.let { data ->
                    data.fortuneCategories?.let { fortuneAllCategory ->
                        coreMainViewModel.fortuneAllCategory.postValue(fortuneAllCategory)
                        setUserInfo(fortuneAllCategory)
                    }
                }
            }
            coreMainViewModel.errorCoreMessage.observe(viewLifecycleOwner) {
                coreMainViewModel.loadingDialogView.hide()
            }
        } else {
            // Cache hit: fills the user info line without any request.
            setUserInfo(coreMainViewModel.fortuneAllCategory.value)
        }
    }

    private fun checkEnable(): Boolean {
        return false
    }

    /**
     * Encodes each image path with BitmapHelper in list order using the given size and flag
     * arguments. An empty list gives an empty result.
     */
    private fun getBase64Images(imageFile: ArrayList<String>): ArrayList<String> {
        val baseImg = ArrayList<String>()
        imageFile.forEach { element ->
            val newString = BitmapHelper.loadBitmapBase64(element, 512, 512, 2, true)
            baseImg.add(newString)
        }
        return baseImg
    }

    // Sends the ML image scores together with basic user/device info as a flattened log line.
    private fun mlErrorMessage(scores: List<Float>) {
        val logObject = JsonObject()
        logObject.addProperty("userId", fortuneCategoryViewModel.preferenceStorage.userID)
        logObject.addProperty("deviceType", fortuneCategoryViewModel.preferenceStorage.deviceInfo)
        logObject.addProperty("aosVersion", fortuneCategoryViewModel.preferenceStorage.aosVersion)
        logObject.addProperty("isPremium", fortuneCategoryViewModel.preferenceStorage.isPremium)
        val scoreObject = JsonObject()
        for (i in scores.indices) {
            scoreObject.addProperty("image_score_$i:", scores[i])
        }
        logObject.add("ml_error", scoreObject)
        val message = logObject.toString().replace("\"", "").replace("{", "").replace("}", "")
        fortuneCategoryViewModel.sendLog(message, "Android_ML_Error")
        fortuneCategoryViewModel.sendLogResponse.observe(viewLifecycleOwner) { body ->
            if (body != null) {
                // Debug log of the response message.
                Timber.d(body.message)
            }
        }
    }

    /**
     * Posts a new wrapper for observers and also writes into the current availabilityList value
     * when one exists. Passing null clears both.
     */
    private fun setAvailabilityList(availabilityList: ArrayList<FortuneModel>?) {
        coreMainViewModel._getAvailabilityResponse.postValue(UserAvailabilityResponse(availabilityList))
        coreMainViewModel.availabilityList.value?.data = availabilityList
    }

    /**
     * With images, they are encoded and posted as a coffee fortune. Without images, it falls back
     * to a drink-for-me request. Resetting lastSelectedReadingTopic to -1 keeps a later guest
     * resume from reusing the topic.
     */
    private fun sendFortuneCoffee(readingTopic: Int?) {
        if (mainViewModel.imageFile.size > 0) {
            fortuneCreateViewModel.loadingDialogView.show(requireActivity())
            fortuneCreateViewModel.postFortuneCreateCoffee(
                readingTopic,
                getBase64Images(mainViewModel.imageFile)
            )
            mainViewModel.preferenceStorage.lastSelectedReadingTopic = -1
        } else {
            sendFortuneDrinkForMe(readingTopic)
        }
        sendFortune = true
    }

    /**
     * Shows the create view model's loading dialog, which is hidden again by sendFortuneId or the
     * create error observer.
     */
    private fun sendFortuneTarotOrClairvoyance(readingTopic: Int?) {
        fortuneCreateViewModel.loadingDialogView.show(requireActivity())
        fortuneCreateViewModel.postFortuneCreate(
            readingTopic,
            mainViewModel.fortuneSendType.value
        )
        mainViewModel.preferenceStorage.lastSelectedReadingTopic = -1
        sendFortune = true
    }

    private fun sendFortuneCoffeeMl(readingTopic: Int, mlSituation: Int) {
        if (isGuestFlowActive) {
            findNavController().navigate(R.id.onboardingFocusFragment)
        } else {
            if (mainViewModel.imageFile.size > 0) {
                fortuneCreateViewModel.loadingDialogView.show(requireActivity())
                fortuneCreateViewModel.postFortuneCreateCoffeeWithMl(
                    readingTopic, mlSituation)
                mainViewModel.preferenceStorage.lastSelectedReadingTopic = -1
            } else {
                sendFortuneDrinkForMe(readingTopic)
            }
            sendFortune = true
        }
    }

    /**
     * Uses the category view model's dialog but posts through the create view model, so the
     * response arrives at the fortuneCreateResponse observer, which calls sendFortuneId and hides
     * both dialogs.
     */
    private fun sendFortuneDrinkForMe(readingTopic: Int?) {
        fortuneCategoryViewModel.loadingDialogView.show(requireActivity())
        readingTopic?.let { topic ->
            fortuneCreateViewModel.postFortuneCreate(topic, ProductType.drinkforme)
        }
        mainViewModel.preferenceStorage.lastSelectedReadingTopic = -1
        sendFortune = true
    }

    /**
     * Shared success tail for every send path. A null id is stored as "" locally but kept as null
     * in preferences. Both loading dialogs are hidden because either one may have been shown. The
     * fortune count is incremented, the topic is reset and guest state is cleared.
     */
    private fun sendFortuneId(id: String?) {
        fortuneId = id ?: ""
        binding.btnSend.isClickable = true
        fortuneCreateViewModel.loadingDialogView.hide()
        fortuneCategoryViewModel.loadingDialogView.hide()
        fortuneCategoryViewModel.preferenceStorage.fortuneId = id
        fortuneCategoryViewModel.preferenceStorage.isRefreshFortune = true
        fortuneCategoryViewModel.preferenceStorage.isWatchAdFortune = false
        fortuneCategoryViewModel.preferenceStorage.fortuneCount += 1
        fortuneCategoryViewModel.preferenceStorage.lastSelectedReadingTopic = -1
        guestManager.resetGuest()

        // The product type for analytics is derived from the returned id, not from the screen's
        // selected type.
        val currentProductType = ProductTypeManager.getProductById(id)

        // A coffee fortune with no images was sent as drink-for-me by the fallback paths, so it is
        // reported that way.
        if (currentProductType == ProductType.kahve && !checkEnable() && mainViewModel.imageFile.isEmpty()) {
            mainViewModel.firebaseAnalyticsHelper.completeFortuneEvent(ProductType.drinkforme)
        } else {
            mainViewModel.firebaseAnalyticsHelper.completeFortuneEvent(currentProductType)
        }

        // Fires at most once per install: only while userFortuneCount is 0 and the persisted
        // isUniqueFortune flag is unset, which this sets.
        if (fortuneCategoryViewModel.preferenceStorage.userFortuneCount == 0 && !fortuneCategoryViewModel.preferenceStorage.isUniqueFortune) {
            fortuneCategoryViewModel.preferenceStorage.isUniqueFortune = true
            mainViewModel.firebaseAnalyticsHelper.uniqueFortuneComplete()
        }

        // Two separate strings are stored, for example "14:05:09" and "03/02/2024".
        val hourOfLastFortune = getCurrentDate("HH:mm:ss")
        val dayOfLastFortune = getCurrentDate("dd/MM/yyyy")
        fortuneCategoryViewModel.preferenceStorage.hourOfLastFortune = hourOfLastFortune
        fortuneCategoryViewModel.preferenceStorage.dayOfLastFortune = dayOfLastFortune

        // Keeps the current waiting count and only defaults it to 1 when none is set. The id is
        // posted so the main screen can pick up the pending fortune.
        mainViewModel.waitingFortuneCounte.postValue(mainViewModel.waitingFortuneCounte.value ?: 1)
        mainViewModel.waitingFortuneID.postValue(id)
        mainViewModel.loadingDialogView.hide()
        // For example, userFortuneCount 0 marks this as the first fortune; 1 or more leaves the
        // flag as it is.
        if (fortuneCategoryViewModel.preferenceStorage.userFortuneCount < 1) {
            fortuneCategoryViewModel.preferenceStorage.isFirstFortune = true
        }
        // The success snackbar appears only for a send started from this screen that returned a
        // non-empty id.
        if (sendFortune && !id.isNullOrEmpty()) {
            sendFortune = false
            mainViewModel.preferenceStorage.isSentFortune = true
            showSnackBarSuccess(binding.mainLayout, getString(R.string.successSnackbarReading))
        }
        // Pops back to the mobile_navigation destination, which is kept because inclusive is
        // false, then opens main. This keeps the creation screens off the back stack.
        findNavController().popBackStack(R.id.mobile_navigation, false)
        findNavController().navigate(R.id.navigation_main)
    }

    /**
     * Builds "gender, age, job, relationship" by matching the profile's ids against the category
     * lists. A missing list or match yields "". Example: genders [(1,"Female"),(2,"Male")] with
     * genderId 2 gives "Male", so the line could read "Male, 30, Teacher, Single". Age comes from
     * the live profile first, then from the stored one.
     */
    private fun setUserInfo(fortuneAllCategory: FortuneCategories?) {
        val gender = fortuneAllCategory?.genders?.let { genders ->
            ArrayList(
                genders.filter {
                    it.id == mainViewModel.preferenceStorage.userProfile?.genderId
                }
            ).firstOrNull()?.name
        } ?: ""

        val job = fortuneAllCategory?.jobs?.let { jobs ->
            ArrayList(
                jobs.filter {
                    it.id == mainViewModel.preferenceStorage.userProfile?.jobId
                }
            )
        }?.let {
            if (it.isNotEmpty()) {
                it.first().name.toString()
            } else {
                ""
            }
        } ?: ""

        val relationship = fortuneAllCategory?.relationships?.let { relationships ->
            ArrayList(
                relationships.filter {
                    it.id == mainViewModel.preferenceStorage.userProfile?.relationshipId
                }
            ).firstOrNull()?.name
        } ?: ""

        binding.tvUserInfo.text = StringBuilder()
            .append(gender)
            .append(", ")
            .append(coreMainViewModel.userProfile.value?.age ?: coreMainViewModel.preferenceStorage.userProfile?.age)
            .append(", ")
            .append(job)
            .append(", ")
            .append(relationship)
            .toString()
    }

    /**
     * Lazy, so it is built on first use in onCreateView and then reused when the view is
     * recreated.
     */
    private val categoryAdapter by lazy {
        BindingListAdapter<Category, ItemFortuneCategoryBinding>(
            R.layout.item_fortune_category,
            onCreateViewHolder = {
                onBind { item ->
                    (dataBinding as ItemFortuneCategoryBinding).apply {
                        viewData = item
                        // Each cell gets a position-based content description, such as
                        // ReadingTopic0 for the first cell.
                        val position = bindingAdapterPosition
                        layout.contentDescription = "ReadingTopic$position"
                        executePendingBindings()
                    }
                    // Single selection: every topic is cleared before the tapped one is set. The
                    // catch handles an adapterPosition outside the list, such as -1.
                    onClick { category ->
                        this@FortuneCategoryFragment.category.forEach {
                            it.isSelected = false
                        }
                        try {
                            this@FortuneCategoryFragment.category[adapterPosition].isSelected =
                                !category.isSelected
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                        readingTopicId = category.id
                        // Items are changed in place, so the whole grid is redrawn to show the new
                        // selection state.
                        this@FortuneCategoryFragment.binding.recyclerView.adapter?.notifyDataSetChanged()
                        this@FortuneCategoryFragment.binding.btnSend.visibility = View.VISIBLE
                        // Guests persist the topic so that onResume can send it after they come
                        // back from the focus screen.
                        if (isGuestFlowActive) {
                            mainViewModel.preferenceStorage.lastSelectedReadingTopic = readingTopicId ?: -1
                        }
                    }
                }
            }
        )
    }
}
