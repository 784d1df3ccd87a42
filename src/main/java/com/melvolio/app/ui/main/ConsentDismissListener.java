/*
 * Bridges the consent form's dismiss callback to MainActivity: the activity and consent
 * information captured at construction are passed, with the dismissal's FormError, to
 * MainActivity.onConsentFormResult.
 */
package com.melvolio.app.ui.main;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;

public final class ConsentDismissListener implements ConsentForm.OnConsentFormDismissedListener {
   public final ConsentInformation consentInformation;
   public final MainActivity activity;

   public ConsentDismissListener(MainActivity activity, ConsentInformation consentInformation) {
      this.consentInformation = consentInformation;
      this.activity = activity;
   }

   @Override
   public final void onConsentFormDismissed(FormError formError) {
      // The arguments go in the order consent information, activity, error, which differs from the
      // constructor's order of activity, then consent information.
      MainActivity.onConsentFormResult(this.consentInformation, this.activity, formError);
   }
}
