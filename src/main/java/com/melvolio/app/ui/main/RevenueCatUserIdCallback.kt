/*
 * Compares the customer info received from RevenueCat with the expected user id. On a match it
 * stores the latest expiration date; on a mismatch or an error it logs in again with that id.
 */
package com.melvolio.app.ui.main

import com.revenuecat.purchases.CustomerInfo
import com.revenuecat.purchases.PurchasesError
import com.revenuecat.purchases.interfaces.ReceiveCustomerInfoCallback

class RevenueCatUserIdCallback(private val userId: String, private val fragment: MainFragment) :
    ReceiveCustomerInfoCallback {
    override fun onError(error: PurchasesError) {
        // Blank ids never trigger a login, so an error with a blank id is silently dropped.
        if (!userId.isBlank()) {
            fragment.loginRevcat(userId)
        }
    }
    override fun onReceived(customerInfo: CustomerInfo) {
        // True only when originalAppUserId is non-empty and equals userId; e.g. a null id or
        // another user's id takes the false branch.
        when (customerInfo.originalAppUserId.isNullOrEmpty().not() && customerInfo.originalAppUserId == userId) {
            true -> {
                // Stored as its toString text, or null when there is no expiration date.
                fragment.viewModel.preferenceStorage.latestExpirationDate = customerInfo.latestExpirationDate?.toString()
            }
            false -> {
                if (!userId.isBlank()) {
                    fragment.loginRevcat(userId)
                }
            }
        }
    }
}
