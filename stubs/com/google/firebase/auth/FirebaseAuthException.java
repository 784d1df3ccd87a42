// Stand-in for Firebase Authentication (com.google.firebase:firebase-auth, not served by any registry).
// No sign-in service is reachable here: nobody is signed in, phone verification fails through the
// callbacks the caller hands over, and sign-in tasks end with an error.
package com.google.firebase.auth;

import com.google.firebase.FirebaseException;

public class FirebaseAuthException extends FirebaseException {
    private final String errorCode;

    public FirebaseAuthException(String errorCode, String detailMessage) {
        super(detailMessage);
        this.errorCode = errorCode;
    }

    public String getErrorCode() {
        return errorCode;
    }
}
