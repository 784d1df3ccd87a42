/*
 * Wraps one biorhythm model under data in the API response body.
 */
package com.melvolio.app.model.api

import com.melvolio.app.data.api.ApiResponseBody

data class BioRhtymResponse(var data: BioRhythmeModel):ApiResponseBody()
