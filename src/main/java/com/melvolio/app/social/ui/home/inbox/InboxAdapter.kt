package com.melvolio.app.social.ui.home.inbox

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.PopupMenu
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import com.melvolio.app.R
import com.melvolio.app.databinding.ItemSocialInboxMessageBinding
import com.melvolio.app.social.model.api.chat.InboxMessage
import com.melvolio.app.social.util.RSAEncryptionHelper

/**
 * The inbox rows, read straight from inboxViewModel.inboxList (as RequestAdapter reads its view
 * model's list): a row click goes through the binding to onMessageClicked, a long press offers
 * deleting the conversation, titled deleteActionText.
 */
class InboxAdapter(
    private val context: Context,
    private val inboxViewModel: InboxViewModel,
    private val deleteActionText: String
) : RecyclerView.Adapter<InboxAdapter.InboxItemViewHolder>() {

    @SuppressLint("NotifyDataSetChanged")
    fun addList() {
        notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun clear() {
        inboxViewModel.inboxList.clear()
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = inboxViewModel.inboxList.size

    fun removeMessage(position: Int) {
        if (position in 0 until inboxViewModel.inboxList.size) {
            inboxViewModel.inboxList[position].roomId?.let { inboxViewModel.onRemoveMessage(it) }
            inboxViewModel.inboxList.removeAt(position)
            notifyItemRemoved(position)
            notifyItemRangeChanged(position, inboxViewModel.inboxList.size)
            // The next page starts one lower, so the row that moves up is not skipped.
            inboxViewModel.offset--
        }
    }

    override fun onBindViewHolder(holder: InboxItemViewHolder, position: Int) {
        holder.binding.apply {
            viewModel = inboxViewModel
            inbox = inboxViewModel.inboxList[position]
            messageUser = inboxViewModel.inboxList[position].user
            executePendingBindings()
        }
        holder.bind(inboxViewModel.inboxList[position]) { pos -> removeMessage(pos) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InboxItemViewHolder =
        InboxItemViewHolder(ItemSocialInboxMessageBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    inner class InboxItemViewHolder(val binding: ItemSocialInboxMessageBinding) : RecyclerView.ViewHolder(binding.root) {

        private fun showPopupMenu(view: View, adapterPosition: Int, onItemRemove: (Int) -> Unit) {
            val popupMenu = PopupMenu(context, view)
            popupMenu.menuInflater.inflate(R.menu.social_long_press_menu, popupMenu.menu)
            popupMenu.menu.findItem(R.id.deleteMessage)?.title = deleteActionText
            popupMenu.setOnMenuItemClickListener { item: MenuItem ->
                if (item.itemId == R.id.deleteMessage) {
                    onItemRemove(adapterPosition)
                    true
                } else false
            }
            popupMenu.show()
        }

        fun bind(message: InboxMessage?, onItemRemove: (Int) -> Unit) {
            binding.apply {
                inboxMessage.text = message?.message?.let { RSAEncryptionHelper.decryptText(it) }
                val unreadMessages = message?.unreadCount ?: 0
                if (unreadMessages <= 0) {
                    messageCount.visibility = View.GONE
                    userNickname.typeface = ResourcesCompat.getFont(context, R.font.roboto_regular)
                    inboxMessage.typeface = ResourcesCompat.getFont(context, R.font.roboto_regular)
                    inboxMessage.alpha = .6f
                } else {
                    messageCount.visibility = View.VISIBLE
                    messageCountText.text = unreadMessages.toString()
                    userNickname.typeface = ResourcesCompat.getFont(context, R.font.roboto_bold)
                    inboxMessage.typeface = ResourcesCompat.getFont(context, R.font.roboto_bold)
                    inboxMessage.alpha = 1f
                }
                if (message?.user?.isPremium == true) {
                    premiumBadge.visibility = View.VISIBLE
                    background.setImageResource(R.drawable.bg_yellow_dot_circle)
                    messageCountText.setTextColor(ContextCompat.getColor(context, R.color.button_text_color))
                } else {
                    premiumBadge.visibility = View.GONE
                    background.setImageResource(R.drawable.bg_red_dot_circle)
                    messageCountText.setTextColor(ContextCompat.getColor(context, R.color.white))
                }
                itemView.setOnLongClickListener {
                    showPopupMenu(itemView, absoluteAdapterPosition, onItemRemove)
                    true
                }
                executePendingBindings()
            }
        }
    }
}
