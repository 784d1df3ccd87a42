/*
 * Groups five non-null, mutable CategoryModel lists, so callers need not null-check the lists
 * themselves.
 */
package com.melvolio.app.model.coreApi

data class FortuneCategories (
    var relationships: ArrayList<CategoryModel>,
    var genders : ArrayList<CategoryModel>,
    var jobs : ArrayList<CategoryModel>,
    var readingTopics : ArrayList<CategoryModel>,
    var age : ArrayList<CategoryModel>
)
