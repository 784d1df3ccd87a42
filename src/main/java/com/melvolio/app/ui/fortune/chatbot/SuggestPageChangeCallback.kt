package com.melvolio.app.ui.fortune.chatbot

import b3.i_2

class SuggestPageChangeCallback(
    private val data: List<SuggestMessage>?
    ) : i_2() {
    /**
     * Clears every selection, then marks the item at position. Does nothing when data is null.
     */
    override fun onPageSelected(position: Int) {
        data?.forEach { it.isSelected = false }
        data?.get(position)?.isSelected = true
    }
}
