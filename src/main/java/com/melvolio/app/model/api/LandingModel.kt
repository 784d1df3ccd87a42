/*
 * One landing section, with a layout, a title and FortuneModel items, typed as an ApiResponseBody.
 */
package com.melvolio.app.model.api

import com.melvolio.app.data.api.ApiResponseBody

import java.util.ArrayList

data class LandingModel(
    var layout: String,
    var title: String,
    var items: ArrayList<FortuneModel>,
) : ApiResponseBody() {

}
