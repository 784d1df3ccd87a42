/*
 * Wraps the ContactData that GetContactListUseCase hands to getContactList.
 */
package com.melvolio.app.social.domain.home

import com.melvolio.app.social.model.api.home.ContactData

data class ContactParameters(
    val contactData: ContactData
)
