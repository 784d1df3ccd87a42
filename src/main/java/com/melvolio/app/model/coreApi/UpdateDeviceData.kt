/*
 * Wraps the nullable device details carried in a device-update response.
 */
package com.melvolio.app.model.coreApi

data class UpdateDeviceData(
	var deviceInfo: DeviceInfoData?,

)
