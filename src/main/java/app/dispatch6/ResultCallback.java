package app.dispatch6;

/**
 * Implementations receive one billing result; the timeout path hands them a service-timeout
 * result.
 */
public interface ResultCallback {
    void onBillingResult(BillingResult result);
}
