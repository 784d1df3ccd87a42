/*
 * Wraps a nullable list of strings in an ApiResponseBody subclass.
 */
package com.melvolio.app.model.api

import com.melvolio.app.data.api.ApiResponseBody

import java.util.ArrayList

data class FavoriteResponse (
    var data: ArrayList<String>?
): ApiResponseBody()
