/*
 * Describes an item by id, type, title, two link strings and provider fields; only isSelected has
 * a default, false, in the constructor.
 */
package com.melvolio.app.model.api

data class Resource(
    var id: Int,
    var type: String,
    var title: String,
    var url: String,
    var permalink: String,
    var providerId: Int,
    var resourceId: String,
    var isSelected: Boolean = false
)
