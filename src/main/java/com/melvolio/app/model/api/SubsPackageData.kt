/*
 * Holds one nullable activeOfferingId, serving as the data of SubsPackageResponse.
 */
package com.melvolio.app.model.api

data class SubsPackageData (
    var activeOfferingId: String?
)
