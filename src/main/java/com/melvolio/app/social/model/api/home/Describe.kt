package com.melvolio.app.social.model.api.home

import json.JsonField

/**
 * All fields default to null, so missing JSON keys stay null.
 */
data class Describe(
    @JsonField("id")
    val id: Int? = null,
    @JsonField("value")
    val value: String? = null,
    @JsonField("prompt")
    val prompt: String? = null,
    @JsonField("lokaliseKey")
    val lokaliseKey: Int? = null
)
