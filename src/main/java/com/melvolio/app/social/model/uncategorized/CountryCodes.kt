/*
 * Wraps the country_list array of CountryCode entries.
 */
package com.melvolio.app.social.model.uncategorized

data class CountryCodes(
    val country_list: List<CountryCode>
)
