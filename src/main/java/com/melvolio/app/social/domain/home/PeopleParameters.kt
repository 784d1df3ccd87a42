/*
 * Offset for GetPeopleListUseCase, the only value passed to getPeopleList.
 */
package com.melvolio.app.social.domain.home

data class PeopleParameters(val offset: Int)
