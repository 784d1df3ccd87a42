/*
 * Supplies view-model creation extras: the caller's producer wins when one is given, otherwise the
 * host activity's defaults, which requires an attached fragment.
 */
package com.melvolio.app.ui.fortune.chatbot

import androidx.fragment.app.Fragment
import kotlin.jvm.functions.Function0
import androidx.lifecycle.viewmodel.CreationExtras

class ActivityCreationExtrasProvider(private val extrasProducer: (() -> CreationExtras)?, private val fragment : Fragment) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras { return extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras}
}
