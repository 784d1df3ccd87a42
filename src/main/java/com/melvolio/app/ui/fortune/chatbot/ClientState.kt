package com.melvolio.app.ui.fortune.chatbot

/** The chat bot's answer socket as the chat screen follows it; Message carries one streamed text. */
sealed class ClientState {
    object Connecting : ClientState()
    object Loading : ClientState()
    object Success : ClientState()
    object ConnectionError : ClientState()
    object Error : ClientState()
    object Closing : ClientState()
    object Closed : ClientState()
    data class Message(val message: String) : ClientState()
}
