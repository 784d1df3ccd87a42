/*
 * Renders the chat held in ChatViewModel.conversations as a RecyclerView list. getItemViewType
 * sorts each message by sender and by whether it quotes a reply, and returns a layout resource ID.
 * onCreateViewHolder maps that ID back to one of four ViewHolder subclasses, and onBindViewHolder
 * decrypts the text with RSAEncryptionHelper and fills the matching binding. A long press on a
 * sent message passes the row and the stored popup coordinates to ChatActionsHandler and records
 * the row in itemPosition, which removeMessage later uses to drop that message from the shared
 * list.
 */
package com.melvolio.app.social.ui.chat

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.melvolio.app.R
import com.melvolio.app.databinding.ItemMessageActionReceivedBinding
import com.melvolio.app.databinding.ItemMessageActionSentBinding
import com.melvolio.app.databinding.ItemMessageReceivedBinding
import com.melvolio.app.databinding.ItemMessageSentBinding
import com.melvolio.app.social.util.RSAEncryptionHelper
import kotlin.math.roundToInt
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit

/**
 * The view model list is shared state: the adapter reads it on every count, type and bind call and
 * changes it in removeMessage, so any change made elsewhere needs a notify call such as notifyList
 * afterwards.
 */
class ChatAdapter(
    val chatActionsHandler: ChatActionsHandler,
    val chatViewModel: ChatViewModel,
    private val getString: (Int) -> String,
) :
    RecyclerView.Adapter<ViewHolder>() {

    /**
     * The long-press handler reads these coordinates when the press happens and rounds them to
     * whole numbers before passing them to deleteReplyMessage, so whatever value is stored at that
     * moment is used.
     */
    var popupClickPosX = 0f
    var popupClickPosY = 0f

    /**
     * Turns a GMT timestamp string into a relative label by picking the first unit whose count is
     * below its limit; the context argument is not read.
     */
    private fun formatDate(context: Context, postedAt: String?): String {
        val currentTime = System.currentTimeMillis()
        val dateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSSSS", Locale.getDefault())
        dateFormat.timeZone = TimeZone.getTimeZone("GMT")
        val postedTime = dateFormat.parse(postedAt ?: "")?.time ?: 0L
        // Converting from MILLISECONDS to millis returns the value unchanged, so difference is
        // just the elapsed milliseconds.
        val difference = TimeUnit.MILLISECONDS.toMillis(currentTime - postedTime)
        val seconds = TimeUnit.MILLISECONDS.toSeconds(difference)
        val minutes = TimeUnit.MILLISECONDS.toMinutes(difference)
        val hours = TimeUnit.MILLISECONDS.toHours(difference)
        val daysAgo = TimeUnit.MILLISECONDS.toDays(difference)
        // Integer division truncates, so 13 days gives 1 week and 14 days gives 2.
        val weeksAgo = daysAgo / 7 // Calculate weeks from days
        // Example: a difference of 90,000 ms gives seconds 90 and minutes 1, so the seconds test
        // fails and the minutes branch shows 1; 30 hours gives hours 30 and daysAgo 1, which lands
        // in the days branch.
        return when {
            // Anything under one second truncates to 0 seconds and shows the "now" string instead
            // of a count.
            seconds.toInt() == 0 -> getString(R.string.socialChatTimeNow)
            seconds < 60 -> String.format(
                getString(R.string.socialChatTimeSecAgo),
                seconds
            )

            minutes < 60 -> String.format(
                getString(R.string.socialChatTimeMinAgo),
                minutes
            )

            hours < 24 -> String.format(getString(R.string.socialChatTimeHoursAgo), hours)

            daysAgo < 7 -> String.format(getString(R.string.socialChatTimeDaysAgo), daysAgo)

            else -> String.format(getString(R.string.socialChatTimeWeeksAgo), weeksAgo)
        }

    }

    override fun getItemCount(): Int {
        return chatViewModel.conversations.size
    }

    /**
     * Returns a layout resource ID rather than a small index, so onCreateViewHolder has to switch
     * on the same four IDs.
     */
    override fun getItemViewType(position: Int): Int {
        val myId: Int? = chatViewModel.preferenceStorage.socialUser?.id
        val otherUserId: Int? = chatViewModel.profileId
        val messageSenderId = chatViewModel.conversations[position].user?.id
        val type =
            when {
                // Own messages are checked first, so if profileId equals the user's own id the
                // message counts as sent, and a null sender id matches a null own id. The action
                // layout is chosen only when the first reply entry exists and has non-empty
                // content.
                messageSenderId == myId -> when (chatViewModel.conversations[position].reply?.conversation.isNullOrEmpty()
                    ||
                        chatViewModel.conversations[position].reply?.conversation?.get(0)?.content.isNullOrEmpty()
                    ) {
                    true -> R.layout.item_message_sent
                    else -> R.layout.item_message_action_sent
                }

                // Messages from profileId get the same reply test. A sender that matches neither
                // id throws, so the list may hold messages from only these two users.
                messageSenderId == otherUserId -> when (chatViewModel.conversations[position].reply?.conversation.isNullOrEmpty()
                    ||
                        chatViewModel.conversations[position].reply?.conversation?.get(0)?.content.isNullOrEmpty()
                    ) {
                    true -> R.layout.item_message_received
                    else -> R.layout.item_message_action_received
                }

                else -> throw IllegalArgumentException("Unknown item type")
            }
        return type
    }

    /**
     * Position of the message last long-pressed; the long-click listener sets it and removeMessage
     * reads it.
     */
    var itemPosition = 0
    fun addEmoji() {

    }

    fun replyMessage() {

    }

    /**
     * Rebinds every row, which is needed after the view model list changes outside removeMessage.
     */
    fun notifyList() {
        notifyDataSetChanged()
    }

    /**
     * The entry is removed before notifyItemRemoved, so the count the RecyclerView sees afterwards
     * already matches, and historyOffset drops by one along with it.
     */
    fun removeMessage() {
        chatViewModel.conversations.removeAt(itemPosition)
        chatViewModel.historyOffset--
        notifyItemRemoved(itemPosition)
    }

    /**
     * Each branch reads the message at position fresh from the view model list and decrypts its
     * content, and for action rows also the first quoted reply.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        when (holder) {
            is ViewHolder.MessageSentViewHolder -> {
                val binding = holder.binding
                val data = chatViewModel.conversations[position]
                binding.messageText.text = data.content?.let { RSAEncryptionHelper.decryptText(it) }
                binding.messageDateText.text =
                    formatDate(holder.itemView.context, chatViewModel.conversations[position].createdAt)
                // The sent row hides the emoji view when the list is null or empty; otherwise it
                // shows only the first reaction, converted through convertEmojiUnicode.
                val emojis = data.emojis?.list
                if (emojis.isNullOrEmpty()) {
                    binding.emojiView.visibility = View.GONE
                } else {
                    binding.emojiView.visibility = View.VISIBLE
                    binding.emojiView.text = chatViewModel.convertEmojiUnicode(
                        emojis[0]?.unicode.orEmpty()
                    ).emoji
                }

                // Only sent rows get a long-press handler, and returning true consumes the event.
                binding.root.setOnLongClickListener {
                    chatActionsHandler.deleteReplyMessage(
                        binding.root,
                        chatViewModel.conversations[position].conversationId.orEmpty(),
                        popupClickPosX.roundToInt(),
                        popupClickPosY.roundToInt()
                    )

                    // indexOf returns the first entry equal to the one at position, so when equal
                    // entries repeat it can give an earlier index than position.
                    itemPosition =
                        chatViewModel.conversations.indexOf(chatViewModel.conversations[position])
                    true
                }
                binding.executePendingBindings()
            }

            is ViewHolder.MessageReceivedViewHolder -> {
                val binding = holder.binding
                val data = chatViewModel.conversations[position]
                binding.messageText.text = data.content?.let { RSAEncryptionHelper.decryptText(it) }
                // The received row shows the emoji view whenever the emojis object is non-null,
                // even when its list is null or empty; in that case an empty unicode string goes
                // to convertEmojiUnicode.
                if (data.emojis != null) {
                    binding.emojiView.visibility = View.VISIBLE
                    binding.emojiView.text = chatViewModel.convertEmojiUnicode(
                        data.emojis.list?.getOrNull(0)?.unicode.orEmpty()
                    ).emoji
                } else {
                    binding.emojiView.visibility = View.GONE
                }
                binding.messageDateText.text =
                    formatDate(holder.itemView.context, chatViewModel.conversations[position].createdAt)
                binding.executePendingBindings()
            }

            is ViewHolder.MessageActionReceivedViewHolder -> {
                // getItemViewType picks this layout only when the first reply entry has content,
                // so get(0) finds an element as long as the list has not changed since then.
                val binding = holder.binding
                binding.messageText.text =
                    chatViewModel.conversations[position].content?.let { RSAEncryptionHelper.decryptText(it) }
                binding.replyText.text =
                    chatViewModel.conversations[position].reply?.conversation?.get(
                        0
                    )?.content?.let { RSAEncryptionHelper.decryptText(it) }
                binding.messageDateText.text =
                    formatDate(holder.itemView.context, chatViewModel.conversations[position].createdAt)
                binding.executePendingBindings()
            }

            is ViewHolder.MessageActionSentViewHolder -> {
                val binding = holder.binding
                binding.messageText.text =
                    chatViewModel.conversations[position].content?.let { RSAEncryptionHelper.decryptText(it) }
                binding.replyText.text =
                    chatViewModel.conversations[position].reply?.conversation?.get(
                        0
                    )?.content?.let { RSAEncryptionHelper.decryptText(it) }
                binding.messageDateText.text =
                    formatDate(holder.itemView.context, chatViewModel.conversations[position].createdAt)
                binding.executePendingBindings()
            }
        }
    }

    /**
     * viewType is the layout ID from getItemViewType. Each branch inflates the matching generated
     * binding without attaching it, because RecyclerView attaches rows itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            R.layout.item_message_sent -> {
                val binding = ItemMessageSentBinding.inflate(inflater, parent, false)
                ViewHolder.MessageSentViewHolder(binding)
            }

            R.layout.item_message_received -> {
                val binding = ItemMessageReceivedBinding.inflate(inflater, parent, false)
                ViewHolder.MessageReceivedViewHolder(binding)
            }

            R.layout.item_message_action_received -> {
                val binding =
                    ItemMessageActionReceivedBinding.inflate(inflater, parent, false)
                ViewHolder.MessageActionReceivedViewHolder(binding)
            }

            R.layout.item_message_action_sent -> {
                val binding = ItemMessageActionSentBinding.inflate(inflater, parent, false)
                ViewHolder.MessageActionSentViewHolder(binding)
            }

            else -> throw IllegalStateException("Unknown viewType $viewType")
        }
    }


}
