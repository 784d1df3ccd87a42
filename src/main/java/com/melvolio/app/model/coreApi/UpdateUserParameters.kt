/*
 * User fields for an update, all nullable; surname alone is read-only once constructed.
 */
package com.melvolio.app.model.coreApi

data class UpdateUserParameters(
	var name: String?,
	val surname: String?,
	var email: String?,
	var birthdate: String?,
	var genderId: Int?,
	var jobId: Int?,
	var relationshipId: Int?,
	var birthtime: String?,
	var birthLocationId: Int?,
	var birthtimeUnknown: Int?,
	var zodiac_sun_id: Int?
)
