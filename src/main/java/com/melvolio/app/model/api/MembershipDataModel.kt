/*
 * Groups MembershipDetailModel items under a nullable title, while the items list itself is never
 * null.
 */
package com.melvolio.app.model.api

data class MembershipDataModel (
    var title: String?,
    var items: ArrayList<MembershipDetailModel>
)
