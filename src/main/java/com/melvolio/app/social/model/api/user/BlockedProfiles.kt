/*
 * One list entry that nests a blocked profile under the "profile" key.
 */
package com.melvolio.app.social.model.api.user

import com.google.gson.annotations.SerializedName

data class BlockedProfiles(
    @SerializedName("profile")
    val profile: BlockedProfile? = null
)
