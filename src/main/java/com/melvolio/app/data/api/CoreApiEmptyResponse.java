package com.melvolio.app.data.api;

/**
 * A core API response that carries no body.
 */
public final class CoreApiEmptyResponse<T extends CoreApiResponseBody> extends CoreApiResponse<T> {
    /**
     * Always hands null to the CoreApiResponse constructor, since there is no body.
     */
    public CoreApiEmptyResponse() {
        super(null);
    }
}
