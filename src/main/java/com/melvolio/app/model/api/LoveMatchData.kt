/*
 * Carries a love match result in which every field may be null, including a comment typed as Any
 * and the SignMatch list.
 */
package com.melvolio.app.model.api

data class LoveMatchData (
    var fortuneId: String?,
    var adWatchingStatus: Int?,
    var text: String?,
    var point: Int?,
    var comment: Any?,
    var createdAt: String?,
    var isNewUser: Boolean?,
    var signMatches: List<SignMatch>?
)
