package com.melvolio.app.social.model.api.home

import json.JsonField

/**
 * avatar is nullable, so a missing key stays distinct from false.
 */
data class GetAvatar(
    @JsonField("avatar")
    val avatar: Boolean? = null
)
