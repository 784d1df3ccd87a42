/*
 * Returns the host activity's view-model store, so view models live as long as the activity, not
 * the fragment.
 */
package com.melvolio.app.ui.fortune.chatbot

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore
import kotlin.jvm.functions.Function0

class ActivityViewModelStoreProvider2(private val fragment : Fragment) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore { return fragment.requireActivity().viewModelStore}
}
