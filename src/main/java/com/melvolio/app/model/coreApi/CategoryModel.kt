package com.melvolio.app.model.coreApi

/**
 * Category with an id, a name and a mutable selection flag.
 */
data class CategoryModel(var id: Int, var name: String, var isSelected: Boolean)
