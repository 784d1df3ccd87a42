/*
 * Inputs for GetPeopleGroupMemberListUseCase: the group id and an offset.
 */
package com.melvolio.app.social.domain.home

data class GetPeopleGroupMemberListParameters(val groupId: Int, val offset: Int)
