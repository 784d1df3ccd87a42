package com.melvolio.app.ui.main

import com.melvolio.app.util.enums.AdStatusType

/**
 * 광고 시청 성공 상태 발생시 리스너 입니다.
 * @property fragment MainFragment
 */
class AdStatusListener(
    private val fragment: MainFragment
) : (AdStatusType) -> Unit {
    override fun invoke(adStatus: AdStatusType) {
        // Only WATCHED triggers watchAd; every other status is ignored.
        when (adStatus) {
            AdStatusType.WATCHED -> {
                fragment.watchAd()
            }

            else -> {}
        }
    }
}
