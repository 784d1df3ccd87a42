// Stand-in for Firebase Authentication (com.google.firebase:firebase-auth, not served by any registry).
// No sign-in service is reachable here: nobody is signed in, phone verification fails through the
// callbacks the caller hands over, and sign-in tasks end with an error.
package com.google.firebase.auth;

import com.google.firebase.FirebaseException;

public class PhoneAuthProvider {
    public static final String PROVIDER_ID = "phone";

    public static void verifyPhoneNumber(PhoneAuthOptions options) {
        options.callbacks.onVerificationFailed(new FirebaseAuthException("ERROR_NETWORK_REQUEST_FAILED",
                "No verification service is available to send a code to " + options.phoneNumber));
    }

    public static PhoneAuthCredential getCredential(String verificationId, String smsCode) {
        return new PhoneAuthCredential(verificationId, smsCode);
    }

    public abstract static class OnVerificationStateChangedCallbacks {
        public abstract void onVerificationCompleted(PhoneAuthCredential credential);

        public abstract void onVerificationFailed(FirebaseException e);

        public void onCodeSent(String verificationId, ForceResendingToken token) {
        }

        public void onCodeAutoRetrievalTimeOut(String verificationId) {
        }
    }

    public static class ForceResendingToken {
    }
}
