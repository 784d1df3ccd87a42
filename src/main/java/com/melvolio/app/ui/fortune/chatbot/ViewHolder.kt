/*
 * Groups the sent, received and purchase chat rows under one sealed type, so a when over a holder
 * can cover all three cases without an else. Each row holder keeps its binding and passes the
 * binding's root to RecyclerView.
 */
package com.melvolio.app.ui.fortune.chatbot

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.melvolio.app.databinding.ItemChatBotMessagePurchaseBinding
import com.melvolio.app.databinding.ItemChatBotMessageReceivedBinding
import com.melvolio.app.databinding.ItemChatBotMessageSentBinding

sealed class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    class MessageSentViewHolder(val binding: ItemChatBotMessageSentBinding) : ViewHolder(binding.root)
    class MessageReceivedViewHolder(val binding: ItemChatBotMessageReceivedBinding) : ViewHolder(binding.root)
    class MessagePurchaseViewHolder(val binding: ItemChatBotMessagePurchaseBinding) : ViewHolder(binding.root)
}
