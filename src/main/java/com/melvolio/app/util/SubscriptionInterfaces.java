/*
 * Four abstract callbacks with no defaults, so every implementer must supply the failure, both
 * success and the restore handlers.
 */
package com.melvolio.app.util;

import com.revenuecat.purchases.CustomerInfo;

public interface SubscriptionInterfaces {
    void onFail();

    void onSuccess(String firstValue, String secondValue);

    void onSuccessReport(String firstValue, String secondValue, CustomerInfo customerInfo, com.revenuecat.purchases.Package purchasedPackage);

    void restorePurchase();
}
