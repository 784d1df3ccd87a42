/*
 * Rechecks a failed purchase receipt. It picks a wait from checkTimes by retry count and schedules
 * a delayed recheck if the last check was recent. It then bumps the count, saves now as the last
 * check time and verifies the stored receipt.
 */
package com.melvolio.app.ui.main

import java.util.Calendar
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * 오류 난 주문 내역을 다시 체크하는 함수입니다.
 * @receiver CoroutineScope
 * @param fragment MainFragment
 */
internal fun CoroutineScope.checkErrorReceiptTask(fragment: MainFragment) {
    val errorReceiptCheckDate = fragment.viewModel.preferenceStorage.lastErrorReceiptCheckDate

    val lastErrorReceiptCheckDate = if (errorReceiptCheckDate.isNullOrBlank()) {
        "0"
    } else {
        errorReceiptCheckDate
    }

    val today = System.currentTimeMillis()

    val lastErrorReceiptCheckDateMillis = lastErrorReceiptCheckDate.toLong()

    // 영수증 체크 딜레이 시간을 설정합니다 은 이벤트 횟수 만큼 다시 체크를 합니다.
    val waitingTime = Ref.LongRef()
    // This value is used when checkTimes has no entry for this retry. Entries are taken as
    // seconds, so an entry of 300 becomes 300000 ms.
    waitingTime.element = 3600
    if (fragment.checkTimes.size > fragment.checkErrorCount)
        waitingTime.element = fragment.checkTimes[fragment.checkErrorCount].toInt().toLong() * 1000

    // A missing stored date counts as 0, so the elapsed time is large and no recheck is scheduled.
    if ((today - lastErrorReceiptCheckDateMillis) < waitingTime.element) {
        launch {
            checkErrorReceiptDelay(waitingTime, fragment)
        }
    }

    fragment.checkErrorCount = fragment.checkErrorCount + 1

    fragment.viewModel.preferenceStorage.setLastErrorReceiptCheckDate(
        Calendar.getInstance().timeInMillis.toString()
    )

    fragment.viewModel.inAppManager.verifyConsumePurchase(fragment.viewModel.preferenceStorage.errorReceiptData.orEmpty())
}
