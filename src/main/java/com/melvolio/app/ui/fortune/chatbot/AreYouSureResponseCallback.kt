/*
 * Response callback that ignores the chat message response it receives, null included.
 */
package com.melvolio.app.ui.fortune.chatbot

import com.melvolio.app.model.coreApi.ChatMessageResponse

internal object AreYouSureResponseCallback : (ChatMessageResponse?) -> Unit {
    override fun invoke(response: ChatMessageResponse?) {
    }
}
