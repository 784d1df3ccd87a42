/*
 * Reads the device's phone rows from the contacts provider, filtered and sorted by display name,
 * and pages them on the client by skipping rows while it walks the cursor.
 */
package com.melvolio.app.social.util

import android.content.Context
import android.provider.ContactsContract
import com.melvolio.app.social.model.api.home.Contact

/**
 * The device's contacts with a phone number, by name, whose name contains searchPattern; limit
 * and offset page them.
 */
fun retrieveAllContacts(context: Context, searchPattern: String, limit: Int, offset: Int): List<Contact> {
    val contacts = mutableListOf<Contact>()
    // There is one row per phone number, so a person with two numbers gives two entries, and a %
    // or _ in searchPattern matches as a LIKE wildcard.
    val cursor = context.contentResolver.query(
        ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
        arrayOf(
            ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME,
            ContactsContract.CommonDataKinds.Phone.NUMBER
        ),
        "${ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME} LIKE ?",
        arrayOf("%$searchPattern%"),
        "${ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME} ASC"
    ) ?: return contacts
    cursor.use {
        var index = 0
        // With offset 20 and limit 10, rows 0 to 19 are skipped and rows 20 to 29 are kept; a
        // limit of 0 returns an empty list.
        while (it.moveToNext() && contacts.size < limit) {
            if (index++ < offset) continue
            contacts.add(Contact(name = it.getString(0), phone = it.getString(1)))
        }
    }
    return contacts
}
