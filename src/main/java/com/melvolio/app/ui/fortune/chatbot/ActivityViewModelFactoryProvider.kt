/*
 * Returns the host activity's default view-model factory on each call; calling before the fragment
 * is attached makes requireActivity throw.
 */
package com.melvolio.app.ui.fortune.chatbot

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import kotlin.jvm.functions.Function0

class ActivityViewModelFactoryProvider(private val fragment : Fragment) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory { return fragment.requireActivity().defaultViewModelProviderFactory}
}
