package com.melvolio.app.model.api

import json.JsonField

/**
 * Only data has no default, so it must always be passed, even as null.
 */
data class DailyMoonResponse(
        @JsonField("flag") val flag: String? = null,
        @JsonField("type") val type: String? = null,
        @JsonField("code") val code: Int? = null,
        @JsonField("data") val data : ArrayList<DailyMoonData>?
)
