/*
 * Paging values for getUserFriendList; only offset can be reassigned.
 */
package com.melvolio.app.social.domain.home

data class FriendParameters(
    val limit: Int,
    var offset: Int
)
