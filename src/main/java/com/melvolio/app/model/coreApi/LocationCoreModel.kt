/*
 * Every field, id included, is a nullable String; nothing here parses or checks the values.
 */
package com.melvolio.app.model.coreApi

data class LocationCoreModel(
    var location: String?,
    var id: String?,
    var path: String?,
    var point: String?,
    var timezone: String?
)
