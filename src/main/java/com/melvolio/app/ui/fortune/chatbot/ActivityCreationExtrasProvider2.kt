package com.melvolio.app.ui.fortune.chatbot

import androidx.fragment.app.Fragment
import kotlin.jvm.functions.Function0
import app.extras.b_2

class ActivityCreationExtrasProvider2(private val extrasProducer: (() -> b_2)?, private val fragment : Fragment) : Function0<b_2> {
    /**
     * A supplied producer wins. The fragment-based lookup runs only when extrasProducer is null.
     */
    override fun invoke(): b_2 { return extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras}
}
