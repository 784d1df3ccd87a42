/*
 * Shows the message-request inbox as a RecyclerView list, reading and changing the view model's
 * requestList directly instead of keeping a copy of its own. Each row is filled through data
 * binding, and the holder then styles it for its state: unread or read, and premium or not. A long
 * press opens a menu whose delete action calls removeMessage. That method asks the view model to
 * remove the room, drops the row from the list and moves the paging offset back by one. Neither
 * addList nor clear adds items, so new items must already be in requestList before addList is
 * called.
 */
package com.melvolio.app.social.ui.home.inbox.messageRequests

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.PopupMenu
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import com.melvolio.app.R
import com.melvolio.app.databinding.ItemSocialMessageRequestBinding
import com.melvolio.app.social.model.api.chat.InboxMessage
import com.melvolio.app.social.util.RSAEncryptionHelper
import com.melvolio.app.util.GetStringResourceByLokalise

class RequestAdapter(
    private val context: Context,
    private val requestViewModel: RequestViewModel
) : RecyclerView.Adapter<RequestAdapter.MessageRequestViewHolder>() {

    /**
     * This only notifies the view. The items must already be in requestList, which the view
     * model's inbox success handler fills, and then every row is bound again.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun addList() {
        notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun clear() {
        // Clears the shared list itself, so getItemCount already returns zero when the notify
        // runs.
        requestViewModel.requestList.clear()
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return requestViewModel.requestList.size
    }

    fun removeMessage(position: Int) {
        // Out-of-range positions are ignored, such as NO_POSITION (-1) for a row that is no longer
        // in the adapter.
        if (position in 0 until requestViewModel.requestList.size) {
            // A row without a roomId is still removed from the list, but no removal is requested
            // from the view model.
            requestViewModel.requestList[position].roomId?.let {
                requestViewModel.onRemoveMessage(it.toInt())
            }
            requestViewModel.requestList.removeAt(position)
            notifyItemRemoved(position)
            // Binds again every row from the removed index onward, so those holders see their new
            // positions.
            notifyItemRangeChanged(position, requestViewModel.requestList.size)
            // Keeps the next page's offset in step with the shorter list. After two pages the
            // offset is 40, and one removal makes it 39.
            requestViewModel.offset--
            requestViewModel.socialDataManager.isInboxFetchNeeded = true
        }
    }

    override fun onBindViewHolder(
        holder: MessageRequestViewHolder,
        position: Int
    ) {
        holder.binding.apply {
            viewModel = requestViewModel
            // The row's request and its user are passed as separate binding variables, and both
            // are read from the shared list by position.
            request = requestViewModel.requestList[position]
            messageUser = requestViewModel.requestList[position].user
            executePendingBindings()
        }
        // Passes removeMessage as the delete callback, so a deletion from the menu takes the same
        // path as a removal by position.
        holder.bind(context, requestViewModel.requestList[position]) { pos ->
            removeMessage(pos)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MessageRequestViewHolder {
        val binding =
            ItemSocialMessageRequestBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )

        return MessageRequestViewHolder(binding)
    }

    inner class MessageRequestViewHolder(val binding: ItemSocialMessageRequestBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * These are captured when the holder is created, before any bind changes them. This lets a
         * recycled holder that was styled as read get its layout-defined unread styles back.
         */
        private val unreadNicknameTypeface = binding.userNickname.typeface
        private val unreadMessageTypeface = binding.requestMessage.typeface
        private val unreadMessageAlpha = binding.requestMessage.alpha

        private fun showPopupMenu(
            context: Context,
            view: View,
            adapterPosition: Int,
            onItemRemove: (Int) -> Unit // Callback to remove the item
        ) {
            val popupMenu = PopupMenu(context, view)
            val inflater: MenuInflater = popupMenu.menuInflater
            inflater.inflate(R.menu.social_long_press_menu, popupMenu.menu)

            popupMenu.setOnMenuItemClickListener { item: MenuItem ->
                when (item.itemId) {
                    R.id.deleteMessage -> {
                        item.title = GetStringResourceByLokalise.getString(context, "socialChatDeleteAction")
                        // Uses the position that was captured when the long press happened.
                        onItemRemove(adapterPosition) // Trigger removal callback
                        true
                    }

                    else -> false
                }
            }
            popupMenu.show()
        }

        fun bind(context: Context, request: InboxMessage?, onItemRemove: (Int) -> Unit) {
            binding.apply {
                viewModel = requestViewModel
                requestMessage.text =
                    request?.message?.let { RSAEncryptionHelper.decryptText(it) }
                // A null request or a null count is treated as zero, so the row is styled as read.
                val unreadMessages = request?.unreadCount ?: 0
                // Read rows hide the count badge and use the regular font at 60% opacity.
                if (unreadMessages <= 0) {
                    requestCount.visibility = View.GONE

                    userNickname.typeface =
                        ResourcesCompat.getFont(context, R.font.roboto_regular)

                    requestMessage.typeface =
                        ResourcesCompat.getFont(context, R.font.roboto_regular)

                    requestMessage.alpha = .6f
                }
                // Both branches set the same properties, because a recycled holder still carries
                // the styling of the row it showed before.
                if (unreadMessages > 0) {
                    requestCount.visibility = View.VISIBLE
                    requestCountText.text = unreadMessages.toString()
                    userNickname.typeface = unreadNicknameTypeface
                    requestMessage.typeface = unreadMessageTypeface
                    requestMessage.alpha = unreadMessageAlpha
                }

                // Premium users get the badge, a yellow dot and the button text color for the
                // count. The next block sets these back for users who are not premium.
                if (request?.user?.isPremium == true) {
                    premiumBadge.visibility = View.VISIBLE
                    background.setImageResource(R.drawable.bg_yellow_dot_circle)
                    requestCountText.setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.button_text_color
                        )
                    )
                }

                if (request?.user?.isPremium == false) {
                    premiumBadge.visibility = View.GONE
                    background.setImageResource(R.drawable.bg_red_dot_circle)
                    requestCountText.setTextColor(
                        ContextCompat.getColor(context, R.color.white)
                    )
                }

                // absoluteAdapterPosition is read when the press happens, not at bind time, so it
                // reflects any removals made since the row was bound.
                itemView.setOnLongClickListener {
                    showPopupMenu(context, itemView, absoluteAdapterPosition, onItemRemove)
                    true
                }
                executePendingBindings()
            }
        }
    }
}
