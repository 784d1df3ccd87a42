/*
 * Fields for a user update, all nullable, handed to updateUser in declaration order; name and
 * surname are read-only.
 */
package com.melvolio.app.domain.user

data class UpdateUserParameters(
    val name: String?,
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
