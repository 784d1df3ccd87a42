/*
 * Shows a list of suggested message texts in a RecyclerView and reports which text the user tapped
 * through onClickItem. A null list counts as zero rows. Each bind sets the row text and replaces
 * the click listener, so a recycled row reports its current item. isSelected is not read here.
 */
package com.melvolio.app.ui.fortune.chatbot

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.melvolio.app.databinding.ItemChatSuggestMessageBinding

class ChatSuggestMessagesAdapter(
    val context: Context, private val messageList: List<SuggestMessage>?
) : RecyclerView.Adapter<ChatSuggestMessagesAdapter.ViewHolder>() {

    /**
     * Set by the owner before taps matter; while it is null, taps do nothing. It receives the
     * message text, which may be null.
     */
    var onClickItem: ((String?) -> Unit)? = null
    var ps = 0

    override fun getItemCount() = messageList?.size ?: 0

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The position is always below getItemCount, so data is null only when the whole list is
        // null.
        val data = messageList?.get(position)
        data?.let { suggestMessage ->
            val message = suggestMessage.message
            holder.binding.tvMessage.text = message
            // The listener captures this row's message, so rebinding a recycled holder replaces
            // the old text.
            holder.binding.root.setOnClickListener {
                // callback
                onClickItem?.invoke(message)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemChatSuggestMessageBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    inner class ViewHolder(var binding: ItemChatSuggestMessageBinding) : RecyclerView.ViewHolder(binding.root)
}
