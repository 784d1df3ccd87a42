/*
 * Waits waitingTime.element milliseconds, then asks the fragment to recheck the subscription
 * receipt.
 */
package com.melvolio.app.ui.main

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

internal suspend fun CoroutineScope.checkSubErrorReceiptDelay(
    waitingTime: Ref.LongRef,
    fragment: MainFragment
) {
    delay(waitingTime.element)
    fragment.checkSubErrorReceipt()
}
