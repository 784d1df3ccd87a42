/*
 * Keeps the chat input's counter, send button and input filters in step with the text as it
 * changes. Non-blank text is copied into the fragment's message, and the counter shows the
 * characters left out of maxCharacters. Blank or null text leaves the message as it was, dims the
 * send button and hides the counter.
 */
package com.melvolio.app.ui.fortune.chatbot

import android.graphics.Color
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.View
import com.melvolio.app.R
import com.melvolio.app.databinding.FragmentChatBotBinding
import androidx.core.content.ContextCompat

class ChatInputTextWatcher(
    private val binding: FragmentChatBotBinding,
    private val fragment: ChatBotFragment
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        if (s != null && !s.isBlank()) {
            fragment.message = s.toString()
            // Goes negative past the limit: with maxCharacters 500 and 503 characters typed, the
            // counter reads -3/500.
            val remaining: Int = fragment.maxCharacters - s.length

            binding.tvTextCounter.visibility = View.VISIBLE
            binding.tvTextCounter.text = "${remaining}/${fragment.maxCharacters}"

            // Over the limit, sending is blocked, the counter turns red and only the length filter
            // stays on the input.
            if (s.length > fragment.maxCharacters) {
                fragment.isSendable = false
                binding.sendButton.setImageResource(R.drawable.ic_send_passive)
                binding.tvTextCounter.setTextColor(Color.rgb(255, 57, 57))
                // Over the limit: cap further input at the maximum length
                binding.chatEdit.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(fragment.maxCharacters))

        } else {
                // The send button stays as it is while the bot reply is still being typed.
                if (!fragment.isMelvolioTyping)
                    fragment.setButtonActive(true)
                binding.tvTextCounter.setTextColor(ContextCompat.getColor(fragment.requireContext(), R.color.bottom_unselected_color))
                // At or under the limit, the length filter is swapped back for the fragment's
                // paste filter alone.
                binding.chatEdit.filters = arrayOf<InputFilter?>(fragment.pasteFilter)

            }
        } else {
            binding.sendButton.setImageResource(R.drawable.ic_send_passive)
            binding.tvTextCounter.visibility = View.GONE
        }
    }

    override fun afterTextChanged(s: Editable?) {

    }

}
