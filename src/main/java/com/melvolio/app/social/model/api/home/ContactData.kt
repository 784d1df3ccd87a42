/*
 * Serializes a list of contacts under the single JSON key contact_data.
 */
package com.melvolio.app.social.model.api.home

import com.google.gson.annotations.SerializedName

data class ContactData(
    @SerializedName("contact_data")
    val contactData: List<Contact>
)
