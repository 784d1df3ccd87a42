/*
 * Extends ApiResponseBody with a non-null list of MembershipDataModel groups.
 */
package com.melvolio.app.model.api

import com.melvolio.app.data.api.ApiResponseBody

data class MembershipResponse (
    var data: ArrayList<MembershipDataModel>
) : ApiResponseBody()
