/*
 * Holds one nullable string each for ios and android.
 */
package com.melvolio.app.model.api

data class SubscriptionTerms(
    var ios: String?,
    var android: String?,
)
