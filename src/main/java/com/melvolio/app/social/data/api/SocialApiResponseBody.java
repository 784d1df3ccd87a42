/*
 * Gives fixed defaults: an empty message, code zero, and false for both checks.
 */
package com.melvolio.app.social.data.api;

public class SocialApiResponseBody {
    public String getMessage() { return ""; }

    public int getCode() { return 0; }

    public boolean checkResultNull() { return false; }

    public boolean getStatus() { return false; }
}
