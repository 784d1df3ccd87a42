/*
 * Wraps a list of UserReadingModel entries in a fortunes field.
 */
package com.melvolio.app.model.api

data class UserFortune(
    var fortunes: ArrayList<UserReadingModel>
)
