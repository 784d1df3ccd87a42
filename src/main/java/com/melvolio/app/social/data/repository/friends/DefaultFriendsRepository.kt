/*
 * Exposes friend, like, people and contact queries from SocialService. Each goes through a new
 * NetworkBoundResource built with the shared networkUtils, whose createCall forwards the arguments
 * unchanged, and the caller receives its asLiveData() result. Nothing is cached in the repository,
 * so repeated calls create separate resources.
 */
package com.melvolio.app.social.data.repository.friends

import com.melvolio.app.social.data.NetworkBoundResource
import com.melvolio.app.social.data.api.SocialService
import com.melvolio.app.social.model.api.home.ContactData
import com.melvolio.app.social.model.api.home.ContactResponse
import com.melvolio.app.social.model.api.home.FriendsResponse
import com.melvolio.app.social.model.api.home.LikesListSizeResponse
import com.melvolio.app.social.model.api.home.PeopleResponse
import com.melvolio.app.social.model.api.uncategorized.PlainResponse
import com.melvolio.app.util.NetworkUtils

class DefaultFriendsRepository(private val socialService: SocialService, private val networkUtils: NetworkUtils) {

    /**
     * The whole ContactData object is handed to the service in a single call and is neither split
     * nor checked here.
     */
    fun getContactList(contactData: ContactData) =
        object : NetworkBoundResource<ContactResponse>(networkUtils) {
            override fun createCall() = socialService.getContactList(contactData)
        }.asLiveData()

    fun getLikesList(limit: Int, offset: Int) =
        object : NetworkBoundResource<PeopleResponse>(networkUtils) {
            override fun createCall() = socialService.getLikesList(limit, offset)
        }.asLiveData()

    fun getLikesListSize() =
        object : NetworkBoundResource<LikesListSizeResponse>(networkUtils) {
            override fun createCall() = socialService.getLikesListSize()
        }.asLiveData()

    /**
     * Only an offset is sent, with no limit, unlike getLikesList, although both return
     * PeopleResponse.
     */
    fun getPeopleList(offset: Int) =
        object : NetworkBoundResource<PeopleResponse>(networkUtils) {
            override fun createCall() = socialService.getPeopleList(offset)
        }.asLiveData()

    fun getUserFriendList(limit: Int, offset: Int) =
        object : NetworkBoundResource<FriendsResponse>(networkUtils) {
            override fun createCall() = socialService.getUserFriendList(limit, offset)
        }.asLiveData()

    /**
     * Takes no arguments and yields only a PlainResponse, so observers get an outcome but no list
     * data.
     */
    fun setLikeListNews() =
        object : NetworkBoundResource<PlainResponse>(networkUtils) {
            override fun createCall() = socialService.setLikeListNews()
        }.asLiveData()

}
