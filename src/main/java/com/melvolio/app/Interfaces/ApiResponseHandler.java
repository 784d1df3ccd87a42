/*
 * Single-method callback through which an implementer receives one ApiResponse object.
 */
package com.melvolio.app.Interfaces;

import com.melvolio.app.Datamodels.ApiResponse;

public interface ApiResponseHandler {
    void didGetResponse(ApiResponse response);
}
