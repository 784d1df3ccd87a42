/*
 * Four non-null strings; KVVKModel uses this type for lgbt and clarificationText.
 */
package com.melvolio.app.model.api

data class LgbtModel(
    var title: String,
    var text: String,
    var aggrementText: String,
    var url: String,
)
