/*
 * Pairs a category title, an integer icon and an id with a selection flag.
 */
package com.melvolio.app.model.api

data class Category(var title: String, var isSelected: Boolean, var icon: Int, var id: Int)
