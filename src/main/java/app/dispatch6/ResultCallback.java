/*
 * Receives one billing result; DispatchRunnable case 4 passes it the timeout result.
 */
package app.dispatch6;

import com.android.billingclient.api.BillingResult;

public interface ResultCallback {
    void onBillingResult(BillingResult result);
}
