/*
 * Pairs a category title with a mutable selection flag.
 */
package com.melvolio.app.model.api

data class FortuneCategory(
    var title: String,
    var isSelected: Boolean
)
