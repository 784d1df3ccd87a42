package com.melvolio.app.ui.fortune.chatbot

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.bykv.vk.openvk.preload.geckox.d.j_2
import kotlin.jvm.functions.Function0

class ActivityViewModelFactoryProvider2(private val fragment : Fragment) : Function0<ViewModelProvider.Factory> {
    /**
     * Holds only the fragment. No factory is cached, so every invoke looks one up again.
     */
    override fun invoke(): ViewModelProvider.Factory { return j_2.g(fragment,"requireActivity().defaultViewModelProviderFactory")}
}
