package com.melvolio.app.social.model.api.user

import json.JsonName

/**
 * Same envelope as UserDataResponse, with UserSettings as the payload. Absent fields stay null.
 */
data class UserSettingsDataResponse (
    @JsonName("code")
    val code: Int? = null,
    @JsonName("message")
    val message: String? = null,
    @JsonName("status")
    val status: Boolean? = null,
    @JsonName("data")
    val data: UserSettings? = null
)
