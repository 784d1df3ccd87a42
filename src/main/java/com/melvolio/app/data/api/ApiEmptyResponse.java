package com.melvolio.app.data.api;

/**
 * An API response that carries no body.
 */
public final class ApiEmptyResponse<T extends ApiResponseBody> extends ApiResponse<T> {
    /**
     * Always hands null to the ApiResponse constructor, since there is no body.
     */
    public ApiEmptyResponse() {
        super(null);
    }
}
