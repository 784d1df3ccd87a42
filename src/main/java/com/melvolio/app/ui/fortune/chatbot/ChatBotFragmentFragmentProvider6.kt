package com.melvolio.app.ui.fortune.chatbot

import androidx.fragment.app.Fragment

/**
 * Supplies the fragment itself as the default ViewModelStoreOwner for a
 * ChatBotFragment ViewModel delegate.
 *
 * @property fragment The fragment that owns the ViewModel.
 */
class ChatBotFragmentFragmentProvider6 (
    private val fragment: Fragment
) : () -> Fragment {
    /**
     * @return The fragment this provider was created with.
     */
    override fun invoke(): Fragment = fragment
}
