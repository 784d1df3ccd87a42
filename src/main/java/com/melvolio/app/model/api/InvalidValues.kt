/*
 * Nullable slots per input field, covering name, gender, job, relationship, email and birth
 * details.
 */
package com.melvolio.app.model.api

data class InvalidValues(
        var name: String?,
        var gender: Int?,
        var job: Int?,
        var relationship: Int?,
        var email: String?,
        var birthdate: String?,
        var birthtime: String?,
        var birthLocationId: String?
)
