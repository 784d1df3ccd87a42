package com.melvolio.app.ui.fortune.chatbot

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.functions.Function0
import app.extras.a_2
import app.extras.b_2

class OwnerCreationExtrasProvider(private val extrasProducer: (() -> b_2)?, private val ownerDelegate : Lazy<ViewModelStoreOwner>) : Function0<b_2> {
    /**
     * Order: the supplied producer first, then the owner's default extras if it has a default
     * factory, else a_2.b.
     */
    override fun invoke(): b_2 { return extrasProducer?.invoke() ?: (ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: a_2.b}
}
