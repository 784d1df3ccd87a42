// Stand-in for Firebase Authentication (com.google.firebase:firebase-auth, not served by any registry).
// No sign-in service is reachable here: nobody is signed in, phone verification fails through the
// callbacks the caller hands over, and sign-in tasks end with an error.
package com.google.firebase.auth;

public class PhoneAuthCredential extends AuthCredential {
    private final String verificationId;
    private final String smsCode;

    PhoneAuthCredential(String verificationId, String smsCode) {
        this.verificationId = verificationId;
        this.smsCode = smsCode;
    }

    @Override
    public String getProvider() {
        return PhoneAuthProvider.PROVIDER_ID;
    }

    public String getSmsCode() {
        return smsCode;
    }

    String getVerificationId() {
        return verificationId;
    }
}
