/*
 * Holds the deletion flag returned inside a user-delete API response.
 */
package com.melvolio.app.model.api

data class UserDeleteData(
    var isDelete: Boolean
)
