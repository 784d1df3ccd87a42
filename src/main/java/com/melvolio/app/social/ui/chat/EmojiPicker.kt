/*
 * Offers four fixed emoji reactions in a popup anchored below a view. The binding is inflated once
 * at construction and wired to the view model and to one listener per button. Each listener
 * reports its fixed Emoji to the onClick callback and then dismisses the current popup. show
 * builds a new PopupWindow around the same binding every time it is called.
 */
package com.melvolio.app.social.ui.chat

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import com.melvolio.app.databinding.DialogSocialChatEmojiBinding
import com.melvolio.app.social.model.api.chat.Emoji

class EmojiPicker(
    context: Context,
    chatViewModel: ChatViewModel,
    private val onClick: (Emoji) -> Unit
) {
    private var binding = DialogSocialChatEmojiBinding.inflate(
        LayoutInflater.from(context)
    )

    /**
     * Stays null until show runs, so a click before then only invokes the callback.
     */
    private var popup: PopupWindow? = null

    init {
        binding.viewModel = chatViewModel
        binding.emoji1.setOnClickListener(onEmoji1Click())
        binding.emoji2.setOnClickListener(onEmoji2Click())
        binding.emoji3.setOnClickListener(onEmoji3Click())
        binding.emoji4.setOnClickListener(onEmoji4Click())
    }

    /**
     * Each of the four listeners passes the emoji character first and its code-point label second
     * to the Emoji constructor.
     */
    fun onEmoji1Click() = View.OnClickListener {
        onClick.invoke(Emoji("\uD83D\uDE02", "U+1F602"))
        popup?.dismiss()
    }

    fun onEmoji2Click() = View.OnClickListener {
        onClick.invoke(Emoji("\u2764\uFE0F", "U+2764"))
        popup?.dismiss()
    }

    fun onEmoji3Click() = View.OnClickListener {
        onClick.invoke(Emoji("\uD83D\uDE4F", "U+1F64F"))
        popup?.dismiss()
    }

    fun onEmoji4Click() = View.OnClickListener {
        onClick.invoke(Emoji("\uD83D\uDC4D", "U+1F44D"))
        popup?.dismiss()
    }

    /**
     * The true argument makes the popup focusable. Calling show again replaces the stored
     * reference, so the emoji listeners dismiss only the newest window.
     */
    fun show(view: View) {
        popup = PopupWindow(
            binding.root,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            true
        ).apply { showAsDropDown(view) }
    }
}
