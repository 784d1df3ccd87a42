package com.melvolio.app.social.model.api.home

import json.JsonField

/**
 * min and max are separate nullables; nothing here checks that min is at most max.
 */
data class GetAge(
    @JsonField("max")
    val max: Int? = null,
    @JsonField("min")
    val min: Int? = null
)
