/*
 * Runs a timed chat with a bot, where each gold the user holds buys one minute of conversation.
 * onViewCreated opens a thread through ChatBotViewModel, logs in with a stored or freshly fetched
 * token and collects socket states from CoreMainViewModel; bot replies arrive as socket messages
 * and re-enable sending. The first successful message response starts a CountDownTimer whose ticks
 * charge one gold per whole minute, warn at 30 seconds and, on finish, block input and post
 * purchase prompts. Buying gold, watching a rewarded or custom ad, or subscribing refreshes wallet
 * and limits through chained LiveData observers. New conversation items go in at index 0, and the
 * list scrolls to position 0.
 */
package com.melvolio.app.ui.fortune.chatbot

import android.graphics.Color
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.activity.addCallback
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.ModalDialog
import com.afollestad.materialdialogs.callbacks.onDismiss
import com.afollestad.materialdialogs.customview.customView
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.tabs.TabLayoutMediator
import com.melvolio.app.MainApplication
import com.melvolio.app.R
import com.melvolio.app.databinding.FragmentChatBotBinding
import com.melvolio.app.model.api.FortuneInfoModel
import com.melvolio.app.model.api.Wallet
import com.melvolio.app.model.coreApi.ChatBotConversation
import com.melvolio.app.model.coreApi.CustomReklamData
import com.melvolio.app.model.coreApi.PurchaseGoldRequest
import com.melvolio.app.model.coreApi.PurchaseGoldResponse
import com.melvolio.app.social.ui.welcome.login.LoginViewModel
import com.melvolio.app.ui.custom.AdType
import com.melvolio.app.ui.custom.AdWaitingView
import com.melvolio.app.ui.custom.AdWaitingViewClick
import com.melvolio.app.ui.custom.MelvolioAdView
import com.melvolio.app.ui.custom.MelvolioAdViewClick
import com.melvolio.app.ui.customReklam.CustomReklamViewModel
import com.melvolio.app.ui.main.CoreMainViewModel
import com.melvolio.app.ui.main.MainActivity
import com.melvolio.app.ui.main.MainViewModel
import com.melvolio.app.ui.main.NetworkConnection
import com.melvolio.app.ui.premium.PremiumViewModel
import com.melvolio.app.util.GoldSpendManager
import com.melvolio.app.util.GoldSpendingDialog
import com.melvolio.app.util.GoldSpendingDialogType
import com.melvolio.app.util.LocaleUtils
import com.melvolio.app.util.SubscriptionInterfaces
import com.melvolio.app.util.calculateRemainingTime
import com.melvolio.app.util.changeFont
import com.melvolio.app.util.enums.AdStatusType
import com.melvolio.app.util.enums.Deeplink
import com.melvolio.app.util.enums.Events
import com.melvolio.app.util.enums.RewardedAdType
import com.melvolio.app.util.hideSoftKeyboard
import com.melvolio.app.util.showSnackBarError
import com.melvolio.app.util.showSnackBarSuccess
import com.google.android.material.snackbar.SnackbarContentLayout
import com.revenuecat.purchases.CustomerInfo
import com.revenuecat.purchases.Package
import com.revenuecat.purchases.PackageType
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ChatBotFragment : Hilt_ChatBotFragment() {
    /**
     * Set from the thread response's fortune kid; used when posting messages, by the retry
     * callback and when closing the chat.
     */
    internal var threadId: String? = null
    private var totalPrice: String? = null
    var customAd: CustomReklamData? = null
    /**
     * Created in onViewCreated only when the RecyclerView has no adapter yet; its callbacks reuse
     * threadId, lastSentMessage and chatTypeParam.
     */
    internal var adapter: ChatBotAdapter? = null
    internal var message: String? = null
    /**
     * Written only through setButtonActive; the send button and the suggestion pager both need it
     * true and isMelvolioTyping false before sending.
     */
    internal var isSendable: Boolean = false
    /**
     * Set when the countdown finishes; a socket message that arrives afterwards posts the final
     * purchase prompt instead of re-enabling send.
     */
    internal var isFinished: Boolean = false
    internal var isMelvolioTyping: Boolean = false
    internal lateinit var binding: FragmentChatBotBinding
    private var tvCounterInDialog: TextView? = null
    private var snackbar: Snackbar? = null
    /**
     * Flipped by the first chatMessageResponse, which also starts the countdown; gold updates
     * rebuild the timer only while it is true, and setWalletResponse clears it.
     */
    private var isFirstMessageSent: Boolean = false
    /**
     * Reset when the purchase sheet opens and set by its purchase listener, so dismissing the
     * sheet after buying does not resume the old countdown.
     */
    private var isPurchaseGold: Boolean = false
    private var adapterSuggestMessage: ChatSuggestMessagesAdapter? = null
    /**
     * True while a MelvolioAdView is on screen; it keeps removeAdWaitingView from removing that
     * view and stops a FAILED ad status from adding another.
     */
    private var isShowingCustomAd: Boolean = false
    /**
     * Gates the gold-convert observer so that only a response requested by watchAd updates the
     * wallet; the observer resets it.
     */
    private var showGoldAnimation: Boolean = false
    internal var subscriptionInterfaces: SubscriptionInterfaces? = null
    /**
     * True from the start of a rewarded-ad wait until the ad shows, is dismissed or rewards; a
     * FAILED status substitutes customAd only while it is set.
     */
    private var isShowLoadingAd: Boolean = false
    /**
     * Kept for the adapter's retry callback, which reposts it to the same thread.
     */
    private var lastSentMessage: String? = null

    /**
     * Milliseconds left at the last tick; resumeTimer continues from it, and both dialog dismiss
     * listeners resume only when it is above zero.
     */
    internal var remainingMillis: Long = 0
    private var wallet: Wallet? = null
    private var productInfo: FortuneInfoModel? = null
    /**
     * Chats left for this product; it caps the gold shown and drops by one for each minute
     * charged.
     */
    private var remainingLimit: Int? = 0

    private var selectedProduct: Package? = null


    /**
     * Holds gold capped by remainingLimit until the countdown runs; from then on handleTick
     * overwrites it with the seconds left, for example 125 at 02:05.
     */
    private var remainingTotalGold = 0F

    private var countDownTimer: CountDownTimer? = null
    /**
     * Only bot messages with a senderId go in, at the front, and only when the conversation
     * already had items.
     */
    internal var activeConversations = ArrayList<ChatBotConversation>()
    /**
     * Upper bound enforced on chatEdit by pasteFilter.
     */
    internal var maxCharacters = 500
    internal var pasteFilter: InputFilter? = null

    private val coreViewModel: CoreMainViewModel by activityViewModels()
    private val loginViewModel: LoginViewModel by activityViewModels()
    private val chatBotViewModel: ChatBotViewModel by viewModels()
    private val customReklamViewModel: CustomReklamViewModel by viewModels()
    val premiumViewModel: PremiumViewModel by viewModels()
    val mainViewModel: MainViewModel by viewModels()

    companion object {
        private const val TOTAL_GOLD = "totalGold"
        private const val CHAT_BOT_TYPE = "chatBotType"
        private const val PRODUCT_INFO = "productInfo"

        // chatBotType selects the bot, and unknown values behave like MELVOLIO_BOT. totalGold is
        // capped later by productInfo's remaining limit.
        fun createInstance(
            totalGold: Float,
            chatBotType: String? = "MELVOLIO_BOT",
            productInfo: FortuneInfoModel? = null
        ): ChatBotFragment {
            return ChatBotFragment().apply {
                arguments = Bundle().apply {
                    putFloat(TOTAL_GOLD, totalGold)
                    putString(CHAT_BOT_TYPE, chatBotType)
                    putParcelable(PRODUCT_INFO, productInfo)
                }
            }
        }
    }

    /**
     * Read from arguments in onViewCreated; it selects chatTypeParam, the logo, the title and the
     * deeplink.
     */
    private var chatBotType: String? = "MELVOLIO_BOT"
    /**
     * Sent with postChatThread, both at start and from the adapter's socket retry.
     */
    private var chatTypeParam = ChatTypeParam.CHAT.value

    /**
     * Only GENIE_BOT changes it; setAvailabilityResponse looks up product info by its value.
     */
    private var deeplink = Deeplink.chat

    private var adStatusType: AdStatusType? = null
    private var melvolioAdView: MelvolioAdView? = null
    private var adWaitingView: AdWaitingView? = null
    /**
     * Both lambdas are rebuilt each time openGoldSpendingDialog runs and are handed to
     * GoldSpendingDialog.
     */
    private var bePremiumClick: ((Package?) -> Unit)? = null
    private var watchAdClick: (() -> Unit)? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The locale is applied before inflating so the layout's strings resolve in the stored app
        // language; a null language passes an empty string.
        LocaleUtils.setLocale(
            requireActivity(),
            coreViewModel.preferenceStorage.appLang.orEmpty()
        )
        binding = FragmentChatBotBinding.inflate(inflater, container, false).apply {
            // The binding observes LiveData with the fragment itself as owner, while the observers
            // below use viewLifecycleOwner.
            lifecycleOwner = this@ChatBotFragment
            viewModel = chatBotViewModel
        }
        // Gelişmiş geri tuşu yönetimi
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object :
            OnBackPressedCallback(true) {
            // This callback only pops the back stack; the one added in onResume is registered
            // later, so it handles back first and opens the confirmation dialog instead.
            override fun handleOnBackPressed() {
                parentFragmentManager.popBackStack()
            }

        })
        val networkConnection = NetworkConnection(requireContext())
        // Each disconnect builds a new indefinite snackbar and keeps it in snackbar; reconnecting
        // dismisses whichever one is current.
        networkConnection.observe(viewLifecycleOwner) { isConnected ->
            if (!isConnected) {
                getSnackBar()
                snackbar?.show()
            } else {
                snackbar?.dismiss()
            }
        }

        return binding.root
    }


    /**
     * Cancels the countdown so its ticks stop updating views and posting consume requests once the
     * fragment is gone.
     */
    override fun onDestroy() {
        super.onDestroy()
        pauseTimer()
    }

    override fun onResume() {
        super.onResume()
        // Geri tuşunu yakalamak için callback ekleyelim
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            openAreYouSureDialog()
        }

    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        getViewPager()
        chatBotType = arguments?.getString(CHAT_BOT_TYPE)
        productInfo = arguments?.getParcelable<FortuneInfoModel>(PRODUCT_INFO)
        wallet = coreViewModel.preferenceStorage.userWallet
        remainingLimit = productInfo?.remainingLimit
        // remainingLimit must be set first because getTotalLimit caps by it; with a limit of 5 and
        // 12 gold the screen starts at 5. getFloat yields 0 for a missing key, so stored
        // totalCredits is used only when arguments is null.
        remainingTotalGold = getTotalLimit(
            arguments?.getFloat(TOTAL_GOLD)
                ?: coreViewModel.preferenceStorage.totalCredits
        )
        // Unknown bot types map to the plain chat parameter.
        chatTypeParam = getChatTypeParam()
        setChatType(chatBotType)

        // Non-premium users get a price for a subscription package: the social plus product for
        // social premium users, otherwise the live chat one.
        if (!coreViewModel.preferenceStorage.isPremium) {
            skuDetails(if (coreViewModel.preferenceStorage.isSocialPremium) "MelvolioSocialPlusMain" else "LiveChatFree")
        }

        binding.apply {
            tvGold.setText(remainingTotalGold.toString())
            // Before the timer runs, the counter shows the time bought by the capped gold.
            tvCounter.setText(calculateRemainingTime(remainingTotalGold))

            // The first bot item waits for the greeting from the socket, and sending stays
            // disabled until it arrives.
            setTypingBot()
            tvCounter.setOnClickListener { clickWinGold(Events.ChatbotGoldBuyTimeSuccess) }
            imgCoin.setOnClickListener { clickWinGold(Events.ChatbotGoldBuyGoldSuccess) }
            tvGold.setOnClickListener { clickWinGold(Events.ChatbotGoldBuyGoldSuccess) }
            // A message goes out only when no bot reply is pending, the button is active and the
            // text is not empty.
            sendButton.setOnClickListener {
                if (!isMelvolioTyping && isSendable) {
                    message?.let { message ->
                        if (message.isNotEmpty()) {
                            sendChatMessage(message)
                            hideSoftKeyboard(requireActivity())
                        }
                    }
                }
            }
            backButton.setOnClickListener { openAreYouSureDialog() }
            chatEdit.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                override fun afterTextChanged(s: Editable?) {
                    // message mirrors the field, so clearing the field after sending also empties
                    // it.
                    message = s?.toString()
                }
            })
            // remaining is the room left once the replaced span is removed; with 490 characters
            // and a 20-character paste, remaining is 10 and only the first 10 are kept.
            pasteFilter = InputFilter { source, start, end, dest, dstart, dend ->
                val remaining = maxCharacters - (dest.length - (dend - dstart))

                when {
                    // An empty string rejects the whole insertion.
                    remaining <= 0 -> ""
                    // null accepts the source unchanged.
                    remaining >= (end - start) -> null
                    else -> source.subSequence(start, start + remaining)
                }
            }
            chatEdit.filters = arrayOf(pasteFilter)
        }

        // Keeps an adapter already attached to the RecyclerView from being replaced.
        if (binding.messageRecyclerView.adapter == null) {
            adapter = ChatBotAdapter(
                requireContext(),
                chatBotViewModel,
                coreViewModel,
                productInfo
            ).apply {
                onClickListenPurchase = { purchaseGoldEvent, type -> clickWinGold(purchaseGoldEvent, type) }
                // Retry resends the last user message on the current thread.
                onClickListenRetry = { chatBotViewModel.postChatMessage(threadId, lastSentMessage) }
                // Socket retry restarts from thread creation, whose response logs in and connects
                // again.
                onClickListenRetrySocket = { chatBotViewModel.postChatThread(chatTypeParam) }
                binding.messageRecyclerView.adapter = this
            }
        }

        // The custom ad is shared through MainViewModel; it is fetched only when none is cached
        // and the user is not premium, and only the first item of the list is kept.
        customAd = mainViewModel.customAd.value
        if (customAd == null && !mainViewModel.preferenceStorage.isPremium) {
            customReklamViewModel.getCustomReklam()
            customReklamViewModel.customReklamResponse.observe(viewLifecycleOwner) { state ->
                state?.data?.let { data ->
                    customAd = data.customReklamDataList?.firstOrNull()
                    mainViewModel.customAd.postValue(customAd)
                }
            }
        }

        // Acts only after watchAd set showGoldAnimation; it then stores the new wallet, shows the
        // capped gold and re-enables sending.
        coreViewModel.getGoldConvertResponse.observe(viewLifecycleOwner) {
            if (it != null) {
                if (showGoldAnimation) {
                    showGoldAnimation = false
                    coreViewModel.loadingDialogView.hide()
                    it.data?.wallet?.let { _wallet ->
                        coreViewModel.creditManager.setWalletUser(_wallet)
                        coreViewModel.preferenceStorage.userWallet = _wallet
                        wallet = _wallet
                        setTotalGold(_wallet.totalGolds)
                        // Once chatting has started the countdown is rebuilt from the new gold
                        // rather than resumed.
                        if (isFirstMessageSent) {
                            pauseTimer()
                            startTimer(remainingTotalGold, false)
                        }
                        setButtonActive(true)
                    }
                    coreViewModel._getUserWalletResponse.postValue(null)
                    // Availability is reloaded next, which refetches the wallet, pauses the
                    // countdown and clears isFirstMessageSent, so the next message response starts
                    // the timer afresh.
                    setAvailabilityResponse()
                }
            } else {
                // A null value shows the generic landing error.
                showSnackBarError(
                    binding.clChatBot,
                    getString(R.string.landingPageErrorTitle)
                )
            }
        }
        // Only onSuccess acts; it reloads profile, availability and wallet through premiumSuccess.
        subscriptionInterfaces = object : SubscriptionInterfaces {
            override fun onFail() {}

            override fun onSuccess(firstValue: String?, secondValue: String?) {
                premiumSuccess()
            }

            override fun onSuccessReport(firstValue: String?, secondValue: String?, customerInfo: CustomerInfo, purchasedPackage: Package?) {}

            override fun restorePurchase() {}
        }
        // Thread creation starts the chain: its response supplies threadId and then triggers login
        // and the socket connection.
        chatBotViewModel.postChatThread(chatTypeParam)
        chatBotViewModel.chatBotThreadResponse.observe(viewLifecycleOwner) {
            it?.let { response ->
                threadId = response.data?.fortune?.kid
                loginForMelvolio()
            }
        }
        chatBotViewModel.chatBotThreadErrorResponse.observe(viewLifecycleOwner) {
            it?.let {
                adapter?.removeTypingMessage()
                addNewMessage(
                    ChatBotConversation(
                        content = getString(R.string.chatbotMessageStartError),
                        senderType = SenderType.AI_ERROR.value
                    )
                )
            }
        }

        // Each accepted user message is followed by a new pending bot item and a disabled send
        // button until the socket delivers the reply.
        chatBotViewModel.chatMessageResponse.observe(viewLifecycleOwner) {
            it?.let {
                message = null
                // Only the first accepted message starts the countdown and removes the suggestion
                // pager.
                if (!isFirstMessageSent) {
                    isFirstMessageSent = true
                    startTimer(remainingTotalGold, false)
                    binding.lnSuggestMessages.visibility = View.GONE
                    adapterSuggestMessage = null
                }
                setTypingBot()
            }
        }

        // A failed send adds an ERROR item with no content.
        chatBotViewModel.chatMessageErrorResponse.observe(viewLifecycleOwner) {
            it?.let {
                addNewMessage(
                    ChatBotConversation(
                        senderType = SenderType.ERROR.value
                    )
                )
            }
        }

        val adsManager = MainApplication.instance?.adsManager
        // Ad status drives the waiting overlay, the custom-ad fallback and the reward path.
        adsManager?.setOnAdStatus { adStatus ->
            adStatusType = adStatus
            when (adStatus) {
                // A ready ad stops the waiting view's timeout.
                AdStatusType.READY -> adWaitingView?.timerDisable()
                AdStatusType.SHOWING,
                AdStatusType.DISMISS -> {
                    isShowLoadingAd = false
                    removeAdWaitingView()
                }

                // A watched rewarded ad is turned into gold through watchAd.
                AdStatusType.WATCHED -> watchAd()
                // On failure the waiting view goes away, and customAd stands in only if one
                // exists, none is already showing and the user is still waiting for an ad.
                AdStatusType.FAILED -> {
                    if (!isShowingCustomAd) {
                        removeAdWaitingView()
                        if (customAd != null) {
                            if (isShowLoadingAd) {
                                addCustomAdView()
                            }
                        }
                    }
                }

                else -> Unit
            }
        }


    }

    /**
     * Both branches put the new item at index 0, the newest position, which matches the adapter
     * being told of an insert at 0.
     */
    internal fun addNewMessage(message: ChatBotConversation) {
        if (chatBotViewModel.conversations.isEmpty()) {
            chatBotViewModel.conversations.add(message)
        } else {
            chatBotViewModel.conversations.add(0, message)
            // Only bot messages with a senderId, and not the very first item, are mirrored in
            // activeConversations.
            if (message.senderType == SenderType.BOT.value && message.senderId != null) {
                activeConversations.add(0, message)
            }
        }
        adapter?.notifyItemInserted(0)
        scrollToLast()
    }

    /**
     * Clears the waiting overlay, then requests the gold conversion; showGoldAnimation lets the
     * getGoldConvertResponse observer handle the result.
     */
    internal fun watchAd() {
        isShowLoadingAd = false
        removeAdWaitingView()
        showGoldAnimation = true
        coreViewModel.getGoldConvert()
    }

    /**
     * Posted when time runs out. In the PURCHASE_A variant of the adapter's test a buy-gold text
     * comes first; the PURCHASE_0 item is added last, so it lands at index 0 above it.
     */
    internal fun sendFinalSystemMessage() {
        if (adapter?.setPurchaseABTest() == PurchaseType.PURCHASE_A)
            addNewMessage(
                ChatBotConversation(
                    content = getString(R.string.chatbotChatBuyGoldAText),
                    senderType = SenderType.BOT.value
                )
            )
        addNewMessage(ChatBotConversation(senderType = SenderType.PURCHASE_0.value))
    }

    private fun getSnackBar() {
        // -2 is Snackbar.LENGTH_INDEFINITE, so the bar stays until the connection returns or its
        // action dismisses it.
        snackbar = Snackbar.make(
            binding.clChatBot,
            getString(R.string.badInternetConnection),
            -2
        ).apply {
            setBackgroundTint(Color.RED)
            setTextColor(Color.WHITE)
            ((view as ViewGroup).getChildAt(0) as SnackbarContentLayout).actionView.setTextColor(Color.WHITE)

            changeFont()
            setAction(getString(R.string.headerDone)) {
                snackbar?.dismiss()
            }
        }
    }

    /**
     * The text is stored for retry before the field is cleared, the user item is shown at once,
     * then the message is posted to threadId.
     */
    private fun sendChatMessage(msg: String) {
        lastSentMessage = msg
        binding.chatEdit.text?.clear()
        addNewMessage(ChatBotConversation(content = msg, senderType = SenderType.USER.value))
        chatBotViewModel.postChatMessage(threadId, msg)
    }

    /**
     * Looks up string resources chatbotChatSuggest1 to chatbotChatSuggest4 by name; any that do
     * not exist resolve to id 0 and are skipped, so the list may hold fewer than four.
     */
    private fun getSuggestMessages(): List<SuggestMessage> {
        val suggestions = mutableListOf<SuggestMessage>()
        for (i in 1..4) {
            val resourceName = "chatbotChatSuggest$i"
            val stringId = resources.getIdentifier(resourceName, "string", context?.packageName)
            if (stringId != 0) {
                val message = getString(stringId)
                suggestions.add(SuggestMessage(message, false))
            }
        }
        return suggestions
    }

    /**
     * Returns the smaller of totalGold and remainingLimit, with a null limit counted as 0: 3.0
     * gold with a limit of 5 gives 3.0, while 8.0 gold gives 5.0.
     */
    private fun getTotalLimit(totalGold: Float): Float {
        val limit = (remainingLimit ?: 0).toFloat()
        return if (totalGold > limit) limit else totalGold
    }

    /**
     * Builds the suggestion pager; tapping a suggestion sends it like the send button does and
     * hides the pager.
     */
    private fun getViewPager() {
        val suggestMessages = getSuggestMessages()
        binding.lnSuggestMessages.visibility = View.VISIBLE
        adapterSuggestMessage = ChatSuggestMessagesAdapter(requireContext(), suggestMessages)
        adapterSuggestMessage?.onClickItem = { message ->
            if (!isMelvolioTyping && isSendable) {
                message?.let {
                    if (message.isNotEmpty()) {
                        this.message = it
                        sendChatMessage(it)
                        binding.lnSuggestMessages.visibility = View.GONE
                        adapterSuggestMessage = null
                    }
                }
            }
        }

        val pageMarginPx = resources.getDimension(R.dimen.pageMarginSuggestMsj)
        val pagerWidth = resources.getDimension(R.dimen.SuggestMsjOffset) + pageMarginPx
        // Each page is shifted back by pagerWidth per position, so the page at position 1 moves
        // left by the offset plus the margin and neighbouring pages peek into view.
        val pageTransform = ViewPager2.PageTransformer { page, position ->
            page.translationX = -pagerWidth * position
        }
        with(binding.vpSuggestMessages) {
            adapter = adapterSuggestMessage  // ChatSuggestMessagesAdapter ayarı
            orientation = ViewPager2.ORIENTATION_HORIZONTAL
            clipToPadding = false
            this.setPadding(5, 5, 5, 5)
            // Keeping three pages laid out on each side lets the shifted neighbours stay visible.
            offscreenPageLimit = 3
            setPageTransformer(pageTransform)
            // Marks only the selected suggestion as selected.
            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    for (index in suggestMessages.indices) {
                        if (index == position) {
                            suggestMessages[index].isSelected = true
                        } else {
                            suggestMessages[index].isSelected = false
                        }
                    }
                    super.onPageSelected(position)
                }
            })
        }
        // The mediator gives the indicator one tab per page and keeps it in step with the pager;
        // the tabs get no text.
        TabLayoutMediator(
            binding.indicatorSuggestMessages,
            binding.vpSuggestMessages
        ) { tab, position ->

        }.attach()
    }

    /**
     * Sets deeplink, logo and title; any other value leaves the layout's own logo and title and
     * the chat deeplink.
     */
    private fun setChatType(chatType: String?) {
        when (chatType) {
            "MELVOLIO_BOT" -> {
                deeplink = Deeplink.chat
                binding.imgLogo.setImageResource(R.drawable.ic_melvolio_chat_bot)
                binding.tvTitle.setText(getString(R.string.chatbotChatMelvolio))
            }

            "GENIE_BOT" -> {
                deeplink = Deeplink.chat_genie
                binding.imgLogo.setImageResource(R.drawable.ic_genie_chat_bot)
                binding.tvTitle.setText(getString(R.string.genieLiveChatTitle))
            }
        }
    }

    private fun getChatTypeParam(): String {
        return when (chatBotType) {
            "MELVOLIO_BOT" -> ChatTypeParam.CHAT.value
            "GENIE_BOT" -> ChatTypeParam.GENIE.value
            else -> ChatTypeParam.CHAT.value
        }
    }

    /**
     * Discards the stored token and logs in again; the new connection runs as a reconnect, so a
     * second error is reported instead of retried.
     */
    internal fun handleSocketError() {
        coreViewModel.preferenceStorage.loginForFldToken = null
        loginForMelvolio(true)
    }

    /**
     * A stored token is reused unless it is empty or isForceUpdate is set; otherwise the login
     * result's userApiKey opens the socket.
     */
    private fun loginForMelvolio(
        isForceUpdate: Boolean = false
    ) {
        coreViewModel.preferenceStorage.loginForFldToken.let { fldToken ->
            if (fldToken.isNullOrEmpty() || isForceUpdate) {
                loginViewModel.loginForMelvolio()
                // Earlier observers are removed first so one login result does not open the socket
                // twice.
                loginViewModel.loginForMelvolio.removeObservers(viewLifecycleOwner)
                loginViewModel.loginForMelvolio.observe(viewLifecycleOwner) { result ->
                    if (result != null) {
                        result.result?.data?.let { data ->
                            startSocketConnection(data.userApiKey, isForceUpdate)
                        }
                    }
                }
                // A login error replaces the pending bot item with a start-error message.
                loginViewModel.errorMessage.observe(viewLifecycleOwner) {
                    it?.let {
                        adapter?.removeTypingMessage()
                        addNewMessage(
                            ChatBotConversation(
                                content = getString(R.string.chatbotMessageStartError),
                                senderType = SenderType.AI_ERROR.value
                            )
                        )
                    }
                }
            } else {
                startSocketConnection(fldToken)
            }
        }
    }

    /**
     * Collects socket states in lifecycleScope; conflate drops intermediate states while the
     * collector is busy, and collectLatest cancels the work for a state once a newer one arrives.
     */
    private fun startSocketConnection(
        key: String?,
        isReconnect: Boolean = false
    ) {
        lifecycleScope.launch {
            coreViewModel.connectSocket(key)
                .conflate()
                .collectLatest {
                    it?.let { state ->
                        when (state) {
                            is ClientState.Connecting -> {
                                // The loading dialog appears only on a reconnect; Success hides
                                // it.
                                if (isReconnect)
                                    coreViewModel.loadingDialogView.show(requireActivity())
                            }

                            is ClientState.Loading -> {}
                            is ClientState.Success -> {
                                coreViewModel.loadingDialogView.hide()
                            }

                            is ClientState.ConnectionError -> {}
                            is ClientState.Error -> {
                                // A reconnect error clears the token, reports a connection problem
                                // and shows the socket error text, styled as success when the
                                // report got a response and as an error otherwise.
                                if (isReconnect) {
                                    coreViewModel.preferenceStorage.loginForFldToken = null
                                    chatBotViewModel.postConnectionProblem()
                                    chatBotViewModel.connectionProblemResponse.observe(
                                        viewLifecycleOwner
                                    ) { response ->
                                        coreViewModel.loadingDialogView.hide()
                                        if (response != null) {
                                            showSnackBarSuccess(
                                                binding.clChatBot,
                                                getString(R.string.chatbotSocketError)
                                            )
                                        } else {
                                            showSnackBarError(
                                                binding.clChatBot,
                                                getString(R.string.chatbotSocketError)
                                            )
                                        }
                                    }
                                } else {
                                    // A first error retries once with a fresh login.
                                    handleSocketError()
                                }
                            }

                            is ClientState.Closing -> {}
                            is ClientState.Closed -> {}
                            is ClientState.Message -> {
                                // The message is handled in a separate coroutine, so collectLatest
                                // cancelling the current block when the next state arrives does
                                // not cut it short.
                                lifecycleScope.launch {
                                    try {
                                        // The trimmed text fills the pending bot item through the
                                        // adapter; empty messages leave the bot typing.
                                        if (state.message.isNotEmpty()) {
                                            adapter?.setTypingBot(state.message.trim())
                                            // The bot's message ends its typing, as a bot message of the
                                            // conversation does (ChatBotFragmentSocketConnection).
                                            isMelvolioTyping = false
                                            if (!isFinished) setButtonActive(true) else sendFinalSystemMessage()
                                        }
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                    }
                                }
                            }
                        }
                    }
                }
        }
    }

    /**
     * Keeps isSendable and the send icon in step.
     */
    internal fun setButtonActive(isActive: Boolean) {
        if (isActive) {
            isSendable = true
            binding.sendButton.setImageResource(R.drawable.ic_send_active)
        } else {
            isSendable = false
            binding.sendButton.setImageResource(R.drawable.ic_send_passive)
        }
    }

    /**
     * Adds an empty BOT item for the adapter to fill and blocks sending until a socket message
     * arrives.
     */
    internal fun setTypingBot() {
        isMelvolioTyping = true
        addNewMessage(ChatBotConversation(senderType = SenderType.BOT.value))
        setButtonActive(false)
    }

    /**
     * Position 0 holds the newest item because addNewMessage inserts there.
     */
    private fun scrollToLast() {
        if (binding.messageRecyclerView.adapter != null) {
            binding.messageRecyclerView.smoothScrollToPosition(0)
        }
    }

    /**
     * Asks before leaving. Before the first message the dialog counter shows the time bought by
     * the gold; afterwards onTick writes to tvCounterInDialog every second.
     */
    private fun openAreYouSureDialog() {
        val materialDialog = MaterialDialog(requireContext(), ModalDialog)
        materialDialog.customView(R.layout.layout_are_you_sure_dialog, scrollable = true, noVerticalPadding = true, horizontalPadding = true)
        materialDialog.show()

        tvCounterInDialog = materialDialog.findViewById(R.id.tvCounter)
        val tvCancel = materialDialog.findViewById<TextView>(R.id.tvCancel)
        val tvStay = materialDialog.findViewById<TextView>(R.id.tvStay)
        val alertIcon = materialDialog.findViewById<ImageView>(R.id.alertIcon)
        val lnCounter = materialDialog.findViewById<LinearLayout>(R.id.lnCounter)
        if (!isFirstMessageSent)
            tvCounterInDialog?.text = calculateRemainingTime(remainingTotalGold)

        tvCancel.setOnClickListener {
            materialDialog.cancel()
            // Leaving clears the conversation, posts a close for the thread and pops the fragment
            // without waiting for the close response.
            chatBotViewModel.conversations.clear()
            chatBotViewModel.postCloseChat(threadId)
            chatBotViewModel.chatCloseResponse.observe(viewLifecycleOwner) {
            }
            parentFragmentManager.popBackStack()
        }
        tvStay.setOnClickListener { materialDialog.cancel() }
        // Under one gold the counter is swapped for an alert icon; once the timer runs, this value
        // is seconds left.
        if (remainingTotalGold < 1) {
            lnCounter?.visibility = View.GONE
            alertIcon?.visibility = View.VISIBLE
        } else {
            lnCounter?.visibility = View.VISIBLE
            alertIcon?.visibility = View.GONE
        }
    }

    /**
     * Premium users go straight to the gold purchase sheet; others get the convert-or-subscribe
     * dialog, in its active form only when checkAvailableForWinGold passes.
     */
    private fun clickWinGold(
        event: Events,
        chatType: SenderType? = null
    ) {
        // Premium kullanıcılara direkt bottom sheet açar
        if (coreViewModel.preferenceStorage.isPremium) {
            openPurchaseBottomSheet(event, chatType)
        } else if (checkAvailableForWinGold()) {
            openGoldSpendingDialog(GoldSpendingDialogType.ACTIVE_CONVERT_OR_BE_PREMIUM)
        } else {
            openGoldSpendingDialog(GoldSpendingDialogType.PASSIVE_CONVERT_OR_BE_PREMIUM)
        }
    }

    /**
     * Requests product details, then reads whatever packages the in-app manager already holds;
     * with none, totalPrice and selectedProduct stay unchanged.
     */
    private fun skuDetails(productID: String) {
        coreViewModel.inAppManager.getSubProductDetails(productID)
        val packages = premiumViewModel.inAppManager.revCatPackages
        if (packages.isNotEmpty()) {
            val selectedPackage = if (coreViewModel.preferenceStorage.isSocialPremium)
                packages.first { it.packageType == PackageType.MONTHLY }
            else packages.first()

            // amountMicros is divided by one million, so 4990000 becomes 4.99, followed by the
            // currency code.
            totalPrice = "${selectedPackage.product.price.amountMicros / 1000000f} ${selectedPackage.product.price.currencyCode}"
            selectedProduct = selectedPackage
        }
    }

    /**
     * The countdown pauses while the sheet is open; a purchase logs the event, posts the request
     * and removes the prompt item of the given sender type.
     */
    private fun openPurchaseBottomSheet(event: Events, senderType: SenderType?) {
        pauseTimer()
        val purchaseGoldBottomSheetDialog = PurchaseGoldDialog(
            Events.ChatbotBuyGoldButton,
            getString(R.string.chatbotBuyGoldDrawerGolds),
            getString(R.string.chatbotBuyGoldDrawer1Gold),
            getString(R.string.chatbotBuyGoldDrawerTitle),
            getString(R.string.chatbotBuyGoldDrawerText),
            getString(R.string.chatbotBuyGoldDrawerButton)
        )
        purchaseGoldBottomSheetDialog.show(
            parentFragmentManager,
            "purchaseGoldBottomSheetDialog"
        )
        isPurchaseGold = false
        purchaseGoldBottomSheetDialog.purchaseGoldListener = {
            isPurchaseGold = true
            coreViewModel.firebaseAnalyticsHelper.logUiEventName(
                event.eventName,
                "ChatBotFragment",
                event.eventAdjustId
            )
            it?.let { request -> purchaseGold(request) }
            senderType?.let {
                adapter?.removeBySenderType(senderType.value)
            }
        }
        // Dismissing without buying resumes only if time is left, chatting had started and the
        // timer had not finished.
        purchaseGoldBottomSheetDialog.dismissListener = {
            if (remainingMillis > 0L && !isPurchaseGold && isFirstMessageSent && !isFinished) {
                resumeTimer()
            }
        }
    }

    /**
     * Pauses the countdown and resumes it on dismiss unless a subscribe or ad action was chosen,
     * which isClickEvent records.
     */
    private fun openGoldSpendingDialog(type: GoldSpendingDialogType) {
        pauseTimer()
        var isClickEvent = false
        bePremiumClick = { selectedPackage: Package? ->
            isClickEvent = true
            // The package the sheet priced is bought; a granted subscription reaches premiumSuccess
            // through subscriptionInterfaces.
            premiumViewModel.inAppManager.purchaseProductSub(
                selectedPackage,
                subscriptionInterfaces,
                requireActivity()
            )
        }

        // The ad path runs only when checkAvailableForWinGold passes; it shows a rewarded ad and
        // covers the chat with a waiting view.
        watchAdClick = {
            if (checkAvailableForWinGold()) {
                isClickEvent = true
                MainApplication.instance?.adsManager?.showRewarded(
                    requireActivity(),
                    RewardedAdType.LiveRewarded.toString()
                )
                addWaitingAdUI()
            }
        }

        val goldSpendingDialog = GoldSpendingDialog(
            requireContext(),
            viewModel = mainViewModel,
            coreMainViewModel = coreViewModel,
            viewLifecycleOwner = this,
            goldSpendingDialogType = type
        )
        goldSpendingDialog.openUseOrBePremiumDialog(
            selectedPackage = bePremiumClick,
            useGoldAction = watchAdClick,
            premiumViewModel = premiumViewModel,
        )
        goldSpendingDialog.materialDialog?.let { materialDialog ->
            materialDialog.onDismiss {
                if (remainingMillis > 0L && !isClickEvent && isFirstMessageSent && !isFinished) {
                    resumeTimer()
                }
            }
        }
    }

    /**
     * Replaces any current waiting view with a full-size overlay whose timeout comes from
     * preferences; isShowLoadingAd marks that an ad is awaited.
     */
    private fun addWaitingAdUI() {
        var isClickEvent = false
        isShowLoadingAd = true
        removeAdWaitingView()
        adWaitingView = AdWaitingView(
            requireContext(),
            null,
            object : AdWaitingViewClick {
                override fun buttonPremiumClick() {}

                override fun timerFinished() {
                    if (isClickEvent) {
                        addWaitingAdUI()
                        isClickEvent = false
                    }
                }
            },
            coreViewModel.preferenceStorage.adloadingTimeoutSeconds
        )
        val params = ConstraintLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        binding.clChatBot.addView(adWaitingView, params)
    }

    private fun removeAdWaitingView() {
        adWaitingView?.timerDisable()
        binding.clChatBot.removeView(adWaitingView)
        adWaitingView = null

        // The custom ad view stays while isShowingCustomAd is set; closeCustomAd removes it then.
        if (melvolioAdView != null && !isShowingCustomAd) {
            binding.clChatBot.removeView(melvolioAdView)
            melvolioAdView = null
        }
    }

    /**
     * Shows customAd full-size over the chat and logs a rewarded ad event; its button closes it
     * and grants gold just as a watched ad would.
     */
    internal fun addCustomAdView() {
        isShowingCustomAd = true
        isShowLoadingAd = false
        melvolioAdView = MelvolioAdView(
            requireContext(),
            null,
            melvolioAdViewClick = object : MelvolioAdViewClick {
                override fun buttonClick() {
                    closeCustomAd()
                }
            },
            customReklamData = customAd
        )
        val params = ConstraintLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        binding.clChatBot.addView(melvolioAdView, params)
        melvolioAdView?.sendEvent(coreViewModel.firebaseAnalyticsHelper, AdType.REWARDED.value)
    }

    private fun closeCustomAd() {
        isShowingCustomAd = false
        binding.clChatBot.removeView(melvolioAdView)
        melvolioAdView = null
        watchAd()
    }

    /**
     * Allows the ad path only when daily free gold is left and total gold is below remainingLimit:
     * 1 free, 2 total and a limit of 5 give true, while 5 total gives false. Without a wallet the
     * stored totalCredits is used.
     */
    private fun checkAvailableForWinGold(): Boolean {
        val dailyFreeGold = wallet?.dailyFreeGolds ?: 0.0
        val totalGold = wallet?.totalGolds ?: coreViewModel.preferenceStorage.totalCredits.toDouble()
        val remainingGold = remainingLimit ?: 0
        return dailyFreeGold > 0.0 && totalGold < remainingGold
    }

    /**
     * Each call attaches observers to the purchase LiveData; a response shows success, updates
     * gold, restarts the countdown if chatting had begun and enables sending.
     */
    private fun purchaseGold(productRequest: PurchaseGoldRequest) {
        chatBotViewModel.postPurchaseGold(productRequest)
        chatBotViewModel.purchaseGoldResponse.observe(viewLifecycleOwner) { response: PurchaseGoldResponse? ->
            response?.let {
                showSnackBarSuccess(
                    binding.clChatBot,
                    getString(R.string.chatbotBuyGoldSuccess)
                )
                response.data?.totalGolds?.let { totalGold ->
                    setTotalGold(totalGold)
                }
                if (isFirstMessageSent) {
                    pauseTimer()
                    startTimer(remainingTotalGold, false)
                }
                setButtonActive(true)
            }
        }

        chatBotViewModel.purchaseGoldErrorResponse.observe(viewLifecycleOwner) { message: String? ->
            message?.let {
                showSnackBarError(binding.clChatBot, message)
            }
        }
    }

    /**
     * Stores the raw total, then shows it capped: 7.0 gold with a limit of 4 shows 4.0 and the
     * time for 4.
     */
    private fun setTotalGold(totalGold: Double) {
        coreViewModel.preferenceStorage.totalCredits = totalGold.toFloat()
        remainingTotalGold = getTotalLimit(coreViewModel.preferenceStorage.totalCredits)
        binding.tvGold.setText("$remainingTotalGold")
        val remainingTime = calculateRemainingTime(remainingTotalGold)
        binding.tvCounter.setText(remainingTime)
    }

    /**
     * Refreshes the wallet, then stops the countdown and resets the finished and first-message
     * flags, so the next message response starts a new countdown from the new gold.
     */
    private fun setWalletResponse() {
        coreViewModel.getUserWallet()
        coreViewModel.userWalletResponse.observe(viewLifecycleOwner) {
            it?.data?.wallet?.let { _wallet ->
                coreViewModel.creditManager.setWalletUser(_wallet)
                coreViewModel.preferenceStorage.userWallet = _wallet
                wallet = _wallet
                setTotalGold(_wallet.totalGolds)
                pauseTimer()
                isFinished = false
                isFirstMessageSent = false
                setButtonActive(true)
            }
        }
    }

    /**
     * Refetches availability and recomputes productInfo and remainingLimit for the current
     * deeplink before refreshing the wallet, so the new cap applies before gold is shown.
     */
    private fun setAvailabilityResponse() {
        coreViewModel.getAvailability()
        coreViewModel.availabilityResponse.observe(viewLifecycleOwner) {
            if (it != null) {
                productInfo = GoldSpendManager.getProductInfo(coreViewModel, deeplink.value)
                remainingLimit = productInfo?.remainingLimit
                setWalletResponse()
            }
        }
    }

    /**
     * Reloads the profile and runs the availability and wallet chain after a subscription
     * succeeds.
     */
    internal fun premiumSuccess() {
        coreViewModel.getUserProfile()
        setAvailabilityResponse()
    }

    /**
     * Stores the remaining time, writes the seconds left into remainingTotalGold and formats
     * minutes and seconds: 125000 ms gives 125 seconds and 02:05.
     */
    internal fun handleTick(
        millisUntilFinished: Long,
        onTick: (String, Float) -> Unit
    ) {
        remainingMillis = millisUntilFinished
        val totalSeconds = millisUntilFinished / 1000
        val minutes = totalSeconds / 60
        val seconds = totalSeconds % 60

        val timeString = String.format("%02d:%02d", minutes, seconds)
        remainingTotalGold = totalSeconds.toFloat()
        alertControl(totalSeconds)
        // A consume request goes out at each whole minute above zero: 120000 ms gives 2 minutes 0
        // seconds and charges one gold, while 0 seconds left does not.
        if (seconds == 0L && totalSeconds > 0)
            setChatConsume()
        onTick(timeString, remainingTotalGold)
    }

    /**
     * Adds the 30-second purchase prompt only when a tick's whole seconds equal 30.
     */
    private fun alertControl(totalSeconds: Long) {
        if (totalSeconds == 30L) {
            addNewMessage(
                ChatBotConversation(
                    senderType = SenderType.PURCHASE_30.value,
                )
            )
        }
    }

    private fun startGoldCountdown(
        isSameTimer: Boolean,
        totalGold: Float,
        onTick: (String, Float) -> Unit,
        onFinished: () -> Unit
    ) {
        // Resuming uses the stored millis; otherwise each whole gold is a minute, plus one extra
        // second: 3.7 gold gives (3 * 60 + 1) * 1000 = 181000 ms.
        val duration = when {
            remainingMillis > 0L && isSameTimer -> remainingMillis
            else -> (totalGold.toInt() * 60 + 1L) * 1000L
        }

        countDownTimer = object : CountDownTimer(duration, 1000L) {
            override fun onTick(millisUntilFinished: Long) {
                handleTick(millisUntilFinished, onTick)
            }

            override fun onFinish() {
                onFinished()
            }
        }.start()
    }

    /**
     * Cancelling keeps remainingMillis, so resumeTimer can continue from it.
     */
    private fun pauseTimer() {
        countDownTimer?.cancel()
        countDownTimer = null
    }

    /**
     * With isSameTimer true the duration comes from remainingMillis, so the gold argument matters
     * only when that is zero.
     */
    private fun resumeTimer() {
        startTimer(remainingTotalGold, true)
    }

    /**
     * Kalan altın miktarına göre geri sayımı başlatır.
     *
     * @param totalGold Süreyi belirlemek için kullanılan altın miktarı.
     * @param isSameTimer `true` ise geri sayım kalan süreden devam eder.
     */
    private fun startTimer(
        totalGold: Float,
        isSameTimer: Boolean
    ) {
        // Flags availability for refresh and clears isFinished before starting. onTick mirrors the
        // time into both counters; onFinished blocks input, removes the 30-second prompt and posts
        // the final messages unless a bot reply is pending, in which case the socket message posts
        // them.
        coreViewModel.preferenceStorage.isNecessaryUpdateAvailability = true
        isFinished = false
        val onTick: (String, Float) -> Unit = { timeString, totalWithCurrency ->
            binding.tvCounter.setText(timeString)
            tvCounterInDialog?.text = timeString
            remainingTotalGold = totalWithCurrency
            isFinished = false
        }
        val onFinished: () -> Unit = {
            isFinished = true
            setButtonActive(false)
            adapter?.removeBySenderType(SenderType.PURCHASE_30.value)
            if (!isMelvolioTyping) {
                sendFinalSystemMessage()
            }
        }
        startGoldCountdown(isSameTimer, totalGold, onTick, onFinished)
    }

    /**
     * Charges one minute: remainingLimit drops by one while above zero, then the consume response
     * replaces the wallet and the gold total.
     */
    private fun setChatConsume() {
        if ((remainingLimit ?: 0) > 0) {
            remainingLimit = remainingLimit?.minus(1)
        }
        chatBotViewModel.postConsumeChat()
        chatBotViewModel.chatConsumeResponse.observe(viewLifecycleOwner) {
            it?.let {
                it.data?.let { data ->
                    wallet = Wallet(
                        totalGolds = data.totalGolds,
                        dailyFreeGolds = data.dailyFreeGolds,
                        dailyGolds = data.dailyGolds,
                        giftGolds = data.giftGolds,
                        earnedGolds = data.earnedGolds
                    )
                    coreViewModel.creditManager.setWalletUser(wallet!!)
                    coreViewModel.preferenceStorage.userWallet = wallet
                }

                // The gold animation plays only when the server total differs from the stored
                // total, which is checked before setTotalGold overwrites it.
                it.data?.let { data ->
                    if (coreViewModel.preferenceStorage.totalCredits != data.totalGolds.toFloat()) {
                        goldAnimation()
                    }
                    setTotalGold(data.totalGolds)
                }
            }
        }

        chatBotViewModel.chatConsumeErrorResponse.observe(viewLifecycleOwner) {
            it?.let {
                showSnackBarError(binding.clChatBot, it)
            }
        }
    }

    /**
     * Shows the Lottie container and plays the gold-up animation.
     */
    private fun goldAnimation() {
        binding.rlLottieGold.visibility = View.VISIBLE
        binding.lottieViewGold.apply {
            setAnimation(R.raw.gold_up_animation)
            playAnimation()
        }
    }
}
