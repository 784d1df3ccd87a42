/*
 * Groups the chat row holders in a sealed hierarchy, so the adapter's when over a holder can list
 * the four kinds. Each kind keeps its generated binding for onBindViewHolder to fill and passes
 * that binding's root view up as the row view.
 */
package com.melvolio.app.social.ui.chat

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.melvolio.app.databinding.ItemMessageActionReceivedBinding
import com.melvolio.app.databinding.ItemMessageActionSentBinding
import com.melvolio.app.databinding.ItemMessageReceivedBinding
import com.melvolio.app.databinding.ItemMessageSentBinding

sealed class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    class MessageSentViewHolder(val binding: ItemMessageSentBinding) : ViewHolder(binding.root)
    class MessageReceivedViewHolder(val binding: ItemMessageReceivedBinding) :
        ViewHolder(binding.root)

    class MessageActionReceivedViewHolder(val binding: ItemMessageActionReceivedBinding) :
        ViewHolder(binding.root)

    class MessageActionSentViewHolder(val binding: ItemMessageActionSentBinding) :
        ViewHolder(binding.root)
}
