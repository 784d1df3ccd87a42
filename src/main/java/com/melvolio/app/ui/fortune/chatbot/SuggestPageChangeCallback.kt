/*
 * Marks only the suggestion at the selected page; a null list does nothing.
 */
package com.melvolio.app.ui.fortune.chatbot

import androidx.viewpager2.widget.ViewPager2

class SuggestPageChangeCallback(
    private val data: List<SuggestMessage>?
    ) : ViewPager2.OnPageChangeCallback() {
    override fun onPageSelected(position: Int) {
        data?.forEach { it.isSelected = false }
        data?.get(position)?.isSelected = true
    }
}
