/*
 * Mutable holder for device brand, model, osVersion and adId strings.
 */
package com.melvolio.app.domain.user

class UpdateDeviceCheckParametre
    (
    var brand: String,
    var model: String,
    var osVersion: String,
    var adId: String
) {

}
