/*
 * User profile fields from a profile update, all nullable; @SerializedName binds zodiacSunId to
 * the zodiac_sun_id JSON key.
 */
package com.melvolio.app.model.coreApi

import com.google.gson.annotations.SerializedName

data class UpdateUserProfileData(
    var id: Int?,
	var name: String?,
	var surname: String?,
	var email: String?,
	var birthdate: String?,
	var birthtime: String?,
	var age: Int?,
	var genderId: Int?,
	var jobId: Int?,
	@SerializedName("zodiac_sun_id") var zodiacSunId: Int?,
	var relationshipId: Int?,
	var birthLocationId: Int?,
	var birthLocationName: String?
)
