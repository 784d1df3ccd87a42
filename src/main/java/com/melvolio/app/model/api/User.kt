/*
 * Plain user profile record with every field nullable. Serializing it with a non-null fortune also
 * requires FortuneCount to be Serializable.
 */
package com.melvolio.app.model.api

import java.io.Serializable

data class User(
    var id: Int?,
    var name: String?,
    var surname: String?,
    var email: String?,
    var birthdate: String?,
    var birthtime: String?,
    var birthLocationId: String?,
    var birthLocationName: String?,
    var timezone: String?,
    var genderId: Int?,
    var jobId: Int?,
    var relationshipId: Int?,
    var age: Int?,
    var fortune: FortuneCount?
): Serializable
