/*
 * Fetches the contact list for the given ContactData from the friends repository and forwards its
 * Success or Error through the inherited result stream; other result states never reach observers.
 */
package com.melvolio.app.social.domain.home

import com.melvolio.app.social.data.repository.friends.DefaultFriendsRepository
import com.melvolio.app.social.domain.SocialUseCase
import com.melvolio.app.social.model.SocialResult
import com.melvolio.app.social.model.api.home.ContactResponse

class GetContactListUseCase(
    private val contactRepository: DefaultFriendsRepository
) : SocialUseCase<ContactParameters, ContactResponse>(){

    override fun execute(parameters: ContactParameters) {
        val clientProfileState = contactRepository.getContactList(parameters.contactData)
        // Removing the source first means the same LiveData is never added twice, which
        // MediatorLiveData rejects when the observer differs.
        result.removeSource(clientProfileState)
        result.addSource(clientProfileState) {
            when (it) {
                is SocialResult.Success -> result.postValue(SocialResult.Success(it.response))
                is SocialResult.Error -> result.postValue(it)
                else -> return@addSource
            }
        }
    }
}
