/*
 * Pairs a reading topic id with a list of image strings.
 */
package com.melvolio.app.domain.fortune

data class FortuneCoffeeParameters(
    val readingTopicId: Int,
    val imageArray: ArrayList<String>
)
