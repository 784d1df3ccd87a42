/*
 * Mutable holder of a location's fields; all are nullable, so any may be missing.
 */
package com.melvolio.app.model.api

data class LocationModel(
    var location: String?,
    var id: String?,
    var path: String?,
    var point: String?,
    var timezone: String?,
) {

}
