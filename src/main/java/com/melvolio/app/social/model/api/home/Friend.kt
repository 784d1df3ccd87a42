package com.melvolio.app.social.model.api.home

import json.JsonField

/**
 * Every field is nullable and defaults to null; referenceName alone is a var, so it can be changed
 * after parsing.
 */
data class Friend(
    @JsonField("age")
    val age: Int? = null,
    @JsonField("ascendant")
    val ascendant: String? = null,
    @JsonField("avatar")
    val avatar: String? = null,
    @JsonField("first_name")
    val firstName: String? = null,
    @JsonField("id")
    val id: Int? = null,
    @JsonField("language")
    val language: Int? = null,
    @JsonField("last_name")
    val lastName: String? = null,
    @JsonField("moon")
    val moon: String? = null,
    @JsonField("nick_name")
    val nickName: String? = null,
    @JsonField("referance_name")
    var referenceName: String? = null,
    @JsonField("sun")
    val sun: String? = null,
    @JsonField("is_verified")
    val isVerified: Boolean? = null
)
