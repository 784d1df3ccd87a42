package com.melvolio.app.ui.main

import com.melvolio.app.R
import com.revenuecat.purchases.CustomerInfo
import androidx.navigation.fragment.NavHostFragment

/**
 * 고객 정보의 "Premium" 권한이 활성 상태이면 프리미엄 상태를 저장하고 성공 화면으로 이동하는 리스너입니다.
 * @property fragment MainFragment
 */
class PremiumInfoListener(
    private val fragment: MainFragment
) : (CustomerInfo) -> Unit {
    override fun invoke(it: CustomerInfo) {
        val entitlement = it.entitlements["Premium"]
        // Comparing with true treats a missing "Premium" entitlement as inactive.
        if (entitlement?.isActive == true) {
            fragment.viewModel.preferenceStorage.setPremium(true)
            // The saved receipt is cleared after premium is stored and before moving to the
            // success screen.
            fragment.viewModel.preferenceStorage.lastReceiptData = null
            NavHostFragment.findNavController(fragment)
                .navigate(R.id.premium_fragment_success, null, null)
        }
    }
}
