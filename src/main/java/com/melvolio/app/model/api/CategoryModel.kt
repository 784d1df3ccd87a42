/*
 * Pairs a category id and name with a mutable selection flag.
 */
package com.melvolio.app.model.api

data class CategoryModel(var id: Int,var name: String, var isSelected: Boolean) {
}
