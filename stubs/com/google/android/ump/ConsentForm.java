// Stand-in for Google User Messaging Platform (com.google.android.ump, not served by any registry).
// No consent service is reachable here: every request ends in the failure callback and ads may
// not be requested until a consent is recorded.
package com.google.android.ump;

public interface ConsentForm {
    interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(FormError formError);
    }
}
