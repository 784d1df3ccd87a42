/*
 * Retries reporting a failed subscription receipt. The wait comes from checkTimes at
 * checkSubErrorCount, and a delayed recheck is scheduled when the last check was recent. Then the
 * count is bumped, now is saved as the last check time and the stored receipt fields are sent to
 * reportSub.
 */
package com.melvolio.app.ui.main

import java.util.Calendar
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal fun CoroutineScope.checkSubErrorReceiptTask(fragment: MainFragment) {
    val errorSubReceiptCheckDate =
        fragment.viewModel.preferenceStorage.lastErrorSubReceiptCheckDate
    val lastErrorSubReceiptCheckDate = if (errorSubReceiptCheckDate.isNullOrBlank()) {
        "0"
    } else {
        errorSubReceiptCheckDate
    }

    val today = System.currentTimeMillis()

    val lastErrorReceiptCheckDateMillis = lastErrorSubReceiptCheckDate.toLong()

    // 영수증 체크 딜레이 시간을 설정합니다 은 이벤트 횟수 만큼 다시 체크를 합니다.
    val waitingTime = Ref.LongRef()
    // This is the fallback when checkTimes has no entry for this count. With checkSubErrorCount 2
    // and an entry of 60 there, the wait is 60000 ms.
    waitingTime.element = 3600
    if (fragment.checkTimes.size > fragment.checkSubErrorCount)
        waitingTime.element = fragment.checkTimes[fragment.checkSubErrorCount].toInt().toLong() * 1000

    // With no stored date the difference is 0, so a first call schedules a recheck whenever the
    // wait is positive.
    val dateDifference =
        if (lastErrorReceiptCheckDateMillis == 0L) 0L else today - lastErrorReceiptCheckDateMillis

    if (dateDifference < waitingTime.element) {
        launch {
            checkSubErrorReceiptDelay(
                waitingTime,
                fragment
            )
        }
    }

    fragment.checkSubErrorCount = fragment.checkSubErrorCount + 1

    fragment.viewModel.preferenceStorage.setLastErrorSubReceiptCheckDate(
        Calendar.getInstance().timeInMillis.toString()
    )

    // A null or blank stored price becomes "0", so toFloat receives a number string.
    val price =
        fragment.viewModel.preferenceStorage.lastReceiptDataPrice.let { it ?: "0" }.let {
            it.ifBlank {
                "0"
            }
        }
    val currency = fragment.viewModel.preferenceStorage.lastReceiptCurrency.orEmpty()
    val receipt = fragment.viewModel.preferenceStorage.lastReceiptData.orEmpty()
    val transactionDate =
        fragment.viewModel.preferenceStorage.lastReceiptDataTransactionDate.orEmpty()
    val expirationDate =
        fragment.viewModel.preferenceStorage.lastReceiptDataExpirationDate.orEmpty()
    val productId = fragment.viewModel.preferenceStorage.lastReceiptProductId.orEmpty()

    fragment.premiumViewModel.reportSub(
        price.toFloat(),
        currency,
        receipt,
        transactionDate,
        expirationDate,
        productId
    )
}
