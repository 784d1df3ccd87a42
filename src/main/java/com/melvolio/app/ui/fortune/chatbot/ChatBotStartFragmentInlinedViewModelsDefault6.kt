/*
 * Wraps one fragment as a zero-argument function that returns that same instance on every call,
 * with no lookup.
 */
package com.melvolio.app.ui.fortune.chatbot

import androidx.fragment.app.Fragment

class ChatBotStartFragmentInlinedViewModelsDefault6 :
    Any,
    () -> Fragment {
    private val thisViewModels: Fragment

    constructor(fragment: Fragment) : super() {
        thisViewModels = fragment
    }

    override fun invoke(): Fragment {
        return thisViewModels
    }
}
