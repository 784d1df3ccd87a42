/*
 * Describes the device as an integer OS code, an OS version string and an integer app version.
 */
package com.melvolio.app.model.coreApi

data class DeviceInfo(
    var os: Int?,
    var osVersion: String?,
    var appVersion: Int?
)
