package com.melvolio.app.social.data.api;

public final class SocialApiEmptyResponse<T extends SocialApiResponseBody>
        extends SocialApiResponse<T> {
    /**
     * Hands null to the SocialApiResponse constructor and takes no arguments of its own.
     */
    public SocialApiEmptyResponse() {
        super(null);
    }
}
