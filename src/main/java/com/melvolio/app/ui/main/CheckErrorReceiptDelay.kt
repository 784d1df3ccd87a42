package com.melvolio.app.ui.main

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * 오류 난 주문 내역을 지정한 지연 시간 후에 다시 체크하는 suspend 함수입니다.
 * @receiver CoroutineScope
 * @param waitingTime Ref.LongRef
 * @param fragment MainFragment
 */
internal suspend fun CoroutineScope.checkErrorReceiptDelay(
    waitingTime: Ref.LongRef,
    fragment: MainFragment
) {
    // Waits waitingTime.element milliseconds, then rechecks; cancelling the coroutine skips the
    // recheck.
    delay(waitingTime.element)

    fragment.checkErrorReceipt()
}
