/*
 * Holds one suggested text and a selection flag that can be changed.
 */
package com.melvolio.app.ui.fortune.chatbot

data class SuggestMessage(val message: String?, var isSelected: Boolean)
