/*
 * Groups five non-null lists of CategoryModel, one for each kind, such as jobs or age.
 */
package com.melvolio.app.model.api

import java.util.ArrayList

data class FortuneCategories(
    var relationships: ArrayList<CategoryModel>,

    var genders: ArrayList<CategoryModel>,

    var jobs: ArrayList<CategoryModel>,

    var readingTopics: ArrayList<CategoryModel>,

    var age: ArrayList<CategoryModel>
)
