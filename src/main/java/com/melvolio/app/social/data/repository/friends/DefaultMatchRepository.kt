/*
 * Wraps SocialService calls for dream partners, group cards and group members. Each goes into a
 * new NetworkBoundResource that receives the shared networkUtils and forwards the method's
 * arguments in createCall, and the method returns its asLiveData() result.
 */
package com.melvolio.app.social.data.repository.friends

import com.melvolio.app.social.data.NetworkBoundResource
import com.melvolio.app.social.data.api.SocialService
import com.melvolio.app.social.model.api.home.CardResponse
import com.melvolio.app.social.model.api.home.KismetResponse
import com.melvolio.app.social.model.api.home.MemberResponse
import com.melvolio.app.util.NetworkUtils

class DefaultMatchRepository(private val socialService: SocialService, private val networkUtils: NetworkUtils) {

    /**
     * All five values go to the service in the same order, with no range checks here. Both this
     * method and getDreamPartnerList yield KismetResponse, so observers can handle their results
     * the same way.
     */
    fun generateDreamPartner(prompt: String, negative: String, guidance: Int, steps: Int, seed: Int) =
        object : NetworkBoundResource<KismetResponse>(networkUtils) {
            override fun createCall() = socialService.generateDreamPartner(prompt, negative, guidance, steps, seed)
        }.asLiveData()

    fun getDreamPartnerList() = object : NetworkBoundResource<KismetResponse>(networkUtils) {
        override fun createCall() = socialService.getDreamPartnerList()
    }.asLiveData()

    fun getGroupCardsList() = object : NetworkBoundResource<CardResponse>(networkUtils) {
        override fun createCall() = socialService.getGroupCardsList()
    }.asLiveData()

    /**
     * groupId selects the group and offset pages through its members; no limit is sent from here.
     */
    fun getPeopleGroupMemberList(groupId: Int, offset: Int) =
        object : NetworkBoundResource<MemberResponse>(networkUtils) {
            override fun createCall() = socialService.getPeopleGroupMemberList(groupId, offset)
        }.asLiveData()

}
