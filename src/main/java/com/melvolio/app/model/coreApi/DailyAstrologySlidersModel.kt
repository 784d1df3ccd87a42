/*
 * One slider item: text content plus a link title and a link URL, all nullable.
 */
package com.melvolio.app.model.coreApi

data class DailyAstrologySlidersModel(
    var content: String?,
    var link_title: String?,
    var link_url: String?
)
