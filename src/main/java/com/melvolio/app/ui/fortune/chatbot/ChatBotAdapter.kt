/*
 * Shows a chatbot conversation in a RecyclerView by reading and changing the list held in
 * ChatBotViewModel.conversations directly. Each entry's senderType picks one of three layouts:
 * received bot text (with animated typing dots while the text is empty), sent user text, or one
 * shared panel for purchase prompts and errors. Callers stream bot text through setTypingBot and
 * drop entries through removeTypingMessage or removeBySenderType, and each list change is followed
 * by its notify call so adapter positions stay in step. Taps on purchase and retry panels go to
 * the listener properties, and purchase taps also log an analytics event.
 */
package com.melvolio.app.ui.fortune.chatbot

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.melvolio.app.R
import com.melvolio.app.databinding.ItemChatBotMessagePurchaseBinding
import com.melvolio.app.databinding.ItemChatBotMessageReceivedBinding
import com.melvolio.app.databinding.ItemChatBotMessageSentBinding
import com.melvolio.app.model.api.FortuneInfoModel
import com.melvolio.app.ui.main.CoreMainViewModel
import com.melvolio.app.util.enums.Events
import com.melvolio.app.util.highlightClickableText

class ChatBotAdapter(
    private val context: Context,
    private val chatBotViewModel: ChatBotViewModel,
    private val coreMainViewModel: CoreMainViewModel,
    private val productInfo: FortuneInfoModel?
) : RecyclerView.Adapter<ViewHolder>() {

    /**
     * Called with the success event and sender type held in the adapter fields at the moment of
     * the tap, not with values stored per row.
     */
    var onClickListenPurchase: ((Events, SenderType?) -> Unit)? = null
    var onClickListenRetry: (() -> Unit)? = null
    var onClickListenRetrySocket: (() -> Unit)? = null
    /**
     * One flag for the whole adapter, shared by every received row that is animating; clearing it
     * stops every running dot loop at its next tick.
     */
    var isTyping: Boolean = false
    /**
     * Only the most recently started loop is kept here, so starting a second typing row replaces
     * the first row's runnable.
     */
    private var animationRunnable: Runnable? = null
    /**
     * Set by the purchase branches of onBindViewHolder; the last purchase row bound decides what a
     * later tap reports.
     */
    private var eventSuccessPurchase = Events.ChatbotTimeEndingBuyGoldSuccess
    private var eventClickPurchase: Events? = null
    private var senderTypeForPurchase: SenderType? = null
    private var purchaseABTest: PurchaseType? = null

    private fun checkAvailableForWinGold(): Boolean {
        val userWallet = coreMainViewModel.preferenceStorage.getUserWallet()
        val dailyFreeGolds = userWallet?.dailyFreeGolds ?: 0.0
        val totalGolds = userWallet?.totalGolds
            ?: coreMainViewModel.preferenceStorage.getTotalCredits().toDouble()
        return dailyFreeGolds > 0 && totalGolds < (productInfo?.remainingLimit ?: 0)
    }

    /**
     * One listener object for every purchase view, so it reads the event fields when clicked
     * rather than capturing them at bind time.
     */
    private val purchaseClick = View.OnClickListener {
        onClickListenPurchase?.invoke(eventSuccessPurchase, senderTypeForPurchase)
        eventClickPurchase?.let {
            sentEventPurchase(it)
        }
    }

    /**
     * Removes only the first entry whose senderType equals value. When value is PURCHASE_0 and
     * remote config selects variant A, the entry at position 0 is removed as well, which assumes
     * the list is not empty by then.
     */
    fun removeBySenderType(value: String) {
        val index =
            chatBotViewModel.conversations.indexOfFirst { it?.senderType == value }
        if (index != -1) {
            removeMessage(index)
        }
        if (value == SenderType.PURCHASE_0.value && setPurchaseABTest() == PurchaseType.PURCHASE_A) {
            removeMessage(0)
        }
    }

    /** Writes the answer streamed so far into the typing placeholder (the empty BOT entry). */
    fun setTypingBot(text: String) {
        // Only the first BOT entry with null or empty content counts as the placeholder. Once a
        // non-empty text is written, that entry no longer matches, so a later call updates the
        // next empty BOT entry, if there is one.
        val index =
            chatBotViewModel.conversations.indexOfFirst { it.senderType == SenderType.BOT.value && it.content.isNullOrEmpty() }
        if (index != -1) {
            // Replaces the entry with a copy instead of changing it in place, then redraws only
            // that row.
            chatBotViewModel.conversations[index] = chatBotViewModel.conversations[index].copy(content = text)
            notifyItemChanged(index)
        }
    }

    fun removeTypingMessage() {
        val index =
            chatBotViewModel.conversations.indexOfFirst { it?.senderType == SenderType.BOT.value && it.content.isNullOrEmpty() }
        if (index != -1) {
            removeMessage(index)
        }
    }

    /**
     * A true remote-config flag gives variant B, and anything else gives A. The value is read
     * again on every call.
     */
    fun setPurchaseABTest(): PurchaseType {
        return if (coreMainViewModel.firebaseRemoteConfigDataSource.chatBotPurchaseABTest()) {
            PurchaseType.PURCHASE_B
        } else {
            PurchaseType.PURCHASE_A
        }
    }

    /**
     * Changes the view model's list and tells the RecyclerView about it in the same step; changing
     * the list without the notify call would leave positions out of step.
     */
    private fun removeMessage(index: Int) {
        chatBotViewModel.conversations.removeAt(index)
        notifyItemRemoved(index)
    }

    private fun sentEventPurchase(events: Events) {
        // Logs the event's name with this adapter's simple class name and the event's
        // eventAdjustId.
        coreMainViewModel.firebaseAnalyticsHelper.logUiEventName(
            events.eventName,
            javaClass.simpleName,
            events.eventAdjustId
        )
    }

    /**
     * The layout resource ids serve as view types, so onCreateViewHolder switches on the same ids.
     * Every sender type other than BOT and USER, including unknown or null, uses the purchase
     * layout.
     */
    override fun getItemViewType(position: Int): Int {
        val conversation = chatBotViewModel.conversations[position]
        return when (conversation?.senderType) {
            SenderType.BOT.value -> R.layout.item_chat_bot_message_received
            SenderType.USER.value -> R.layout.item_chat_bot_message_sent
            SenderType.PURCHASE_30.value -> R.layout.item_chat_bot_message_purchase
            SenderType.PURCHASE_0.value -> R.layout.item_chat_bot_message_purchase
            SenderType.ERROR.value -> R.layout.item_chat_bot_message_purchase
            SenderType.AI_ERROR.value -> R.layout.item_chat_bot_message_purchase
            else -> R.layout.item_chat_bot_message_purchase
        }
    }

    override fun getItemCount(): Int {
        return chatBotViewModel.conversations.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        when (holder) {
            is ViewHolder.MessageSentViewHolder -> {
                val binding = holder.binding
                binding.messageText.text = chatBotViewModel.conversations[position]?.content
                binding.executePendingBindings()
            }

            is ViewHolder.MessageReceivedViewHolder -> {
                val binding = holder.binding
                // Blank content, including whitespace only, shows the typing dots. For example,
                // setTypingBot(" ") stores " ", yet this row still animates, and
                // removeTypingMessage will not find it because " " is not empty.
                if (!chatBotViewModel.conversations[position]?.content.isNullOrBlank()) {
                    stopTypingAnimation(binding)
                    binding.messageText.text = chatBotViewModel.conversations[position]?.content
                } else {
                    // Both branches set both visibilities because rows are recycled; a holder last
                    // used for a finished message has its typing view hidden.
                    binding.typingView.visibility = View.VISIBLE
                    binding.messageView.visibility = View.GONE
                    startTypingAnimation(binding)
                }
                binding.executePendingBindings()
            }

            is ViewHolder.MessagePurchaseViewHolder -> {
                val binding = holder.binding
                when (chatBotViewModel.conversations[position]?.senderType) {
                    SenderType.PURCHASE_30.value -> {
                        var info = context.getString(R.string.chatbotChatTimeEnding)
                        var btnTitle = context.getString(R.string.chatbotChatTimeEndingClick)
                        // Non-premium users get the free wording for both the text and the
                        // highlighted clickable part.
                        if (!coreMainViewModel.preferenceStorage.isPremium()) {
                            info = context.getString(R.string.chatbotChatTimeEndingFree)
                            btnTitle = context.getString(R.string.chatbotChatTimeEndingClickFree)
                        }
                        binding.tvInfo.text = highlightClickableText(
                            context = context,
                            fullText = info,
                            clickableText = btnTitle,
                            color = R.color.colorPurple
                        )
                        eventSuccessPurchase = Events.ChatbotTimeEndingBuyGoldSuccess
                        eventClickPurchase = Events.ChatbotTimeEndingButton
                        senderTypeForPurchase = SenderType.PURCHASE_30
                        binding.btnPurchase.setOnClickListener(purchaseClick)
                        binding.clPurchaseB.setOnClickListener(purchaseClick)
                    }

                    SenderType.PURCHASE_0.value -> {
                        purchaseABTest = PurchaseType.PURCHASE_B
                        senderTypeForPurchase = SenderType.PURCHASE_0
                        if (purchaseABTest == PurchaseType.PURCHASE_A) {
                            binding.lnBuyGoldA.visibility = View.VISIBLE
                            binding.clPurchaseB.visibility = View.GONE
                            eventClickPurchase = Events.chatbotChatBuyGoldAButton
                            eventSuccessPurchase = Events.chatbotChatBuyGoldABuySuccess
                        } else {
                            // Variant B hides the variant A layout and shows btnPurchase; for
                            // non-premium users btnPurchase is hidden again below, so only the
                            // text panel stays tappable.
                            binding.lnBuyGoldA.visibility = View.GONE
                            binding.btnPurchase.visibility = View.VISIBLE

                            eventClickPurchase = Events.chatbotChatBuyGoldBButton
                            eventSuccessPurchase = Events.chatbotChatBuyGoldBBuySuccess
                            val info: String
                            val btnTitle: String
                            if (!coreMainViewModel.preferenceStorage.isPremium()) {
                                info =
                                    context.getString(R.string.chatbotChatTimeFinishButtonFree)
                                btnTitle =
                                    context.getString(R.string.chatbotChatTimeFinishSubButtonFree)
                                binding.btnPurchase.visibility = View.GONE
                            } else {
                                info = context.getString(R.string.chatbotChatBuyGoldBText)
                                btnTitle = context.getString(R.string.chatbotChatBuyGoldBText)
                            }
                            binding.tvInfo.text = highlightClickableText(
                                context = context,
                                fullText = info,
                                clickableText = btnTitle,
                                color = R.color.colorPurple
                            )

                        }
                        // Every purchase view gets the same shared listener, whether the variant
                        // shown uses it or not.
                        binding.btnPurchaseA.setOnClickListener(purchaseClick)
                        binding.clPurchaseB.setOnClickListener(purchaseClick)
                        binding.btnPurchase.setOnClickListener(purchaseClick)
                        binding.lnBuyGoldA.setOnClickListener(purchaseClick)
                    }

                    SenderType.ERROR.value -> {
                        val info = context.getString(R.string.chatbotMessageError)
                        val btnTitle = context.getString(R.string.chatbotMessageErrorClick)
                        binding.tvInfo.text = highlightClickableText(
                            context = context,
                            fullText = info,
                            clickableText = btnTitle,
                            color = R.color.colorPurple
                        )
                        // The retry tap calls the listener first and then removes the row at the
                        // position captured when this row was bound.
                        binding.clPurchaseB.setOnClickListener {
                            onRetryClick(position, it)
                        }
                    }

                    SenderType.AI_ERROR.value -> {
                        // AI errors show the entry's own content as the message instead of a fixed
                        // string.
                        binding.tvInfo.text =
                            chatBotViewModel.conversations[position]?.content
                        binding.clPurchaseB.setOnClickListener {
                            onRetrySocketClick(position, it)
                        }
                    }
                }
                binding.executePendingBindings()
            }

            else -> throw IllegalArgumentException("Unknown item type")
        }
    }

    private fun onRetrySocketClick(position: Int, view: View) {
        onClickListenRetrySocket?.invoke()
        // The retry listener runs before the error row is removed, so it still sees the error
        // entry in the list.
        removeMessage(position)
    }

    private fun onRetryClick(position: Int, view: View) {
        onClickListenRetry?.invoke()
        removeMessage(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            R.layout.item_chat_bot_message_received -> {
                val binding =
                    ItemChatBotMessageReceivedBinding.inflate(inflater, parent, false)
                ViewHolder.MessageReceivedViewHolder(binding)
            }

            R.layout.item_chat_bot_message_sent -> {
                val binding = ItemChatBotMessageSentBinding.inflate(inflater, parent, false)
                ViewHolder.MessageSentViewHolder(binding)
            }

            R.layout.item_chat_bot_message_purchase -> {
                val binding = ItemChatBotMessagePurchaseBinding.inflate(inflater, parent, false)
                ViewHolder.MessagePurchaseViewHolder(binding)
            }

            else -> {
                val binding =
                    ItemChatBotMessageReceivedBinding.inflate(inflater, parent, false)
                ViewHolder.MessageReceivedViewHolder(binding)
            }
        }
    }

    private fun startTypingAnimation(binding: ItemChatBotMessageReceivedBinding) {
        isTyping = true
        var index = 0
        // Each tick moves to the next dot state and posts itself again after 250 ms while isTyping
        // holds. From the first tick: 0 ms clears all dots, 250 ms selects dot 1, 500 ms adds dot
        // 2, 750 ms adds dot 3, and 1000 ms clears them all again.
        animationRunnable = object : Runnable {
            override fun run() {
                if (isTyping) {
                    when (index) {
                        0 -> {
                            binding.imgDot1.isSelected = false
                            binding.imgDot2.isSelected = false
                            binding.imgDot3.isSelected = false
                        }

                        1 -> binding.imgDot1.isSelected = true
                        2 -> binding.imgDot2.isSelected = true
                        3 -> binding.imgDot3.isSelected = true
                    }
                    index = (index + 1) % 4
                    binding.imgDot1.postDelayed(this, 250)
                }
            }
        }
        // Posted on imgDot1 so that stopTypingAnimation can cancel it through the same view's
        // removeCallbacks.
        binding.imgDot1.post(animationRunnable!!)
    }

    private fun stopTypingAnimation(binding: ItemChatBotMessageReceivedBinding) {
        isTyping = false
        // Cancels only the runnable stored in the field, which may belong to another row if a
        // later start replaced it; any other loop stops at its next tick because isTyping is now
        // false.
        binding.imgDot1.removeCallbacks(animationRunnable)
        binding.typingView.visibility = View.GONE
        binding.messageView.visibility = View.VISIBLE
    }

}
