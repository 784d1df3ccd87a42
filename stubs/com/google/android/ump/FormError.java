// Stand-in for Google User Messaging Platform (com.google.android.ump, not served by any registry).
// No consent service is reachable here: every request ends in the failure callback and ads may
// not be requested until a consent is recorded.
package com.google.android.ump;

public class FormError {
    private final int errorCode;
    private final String message;

    public FormError(int errorCode, String message) {
        this.errorCode = errorCode;
        this.message = message;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getMessage() {
        return message;
    }

    public static final class ErrorCode {
        public static final int INTERNAL_ERROR = 1;
        public static final int INTERNET_ERROR = 2;
        private ErrorCode() {
        }
    }
}
