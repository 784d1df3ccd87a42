/*
 * Describes one membership item whose fields may all be null; checked is an Int, not a Boolean.
 */
package com.melvolio.app.model.api

data class MembershipDetailModel (
    var id: Int?,
    var title: String?,
    var value: Int?,
    var checked: Int?
)
