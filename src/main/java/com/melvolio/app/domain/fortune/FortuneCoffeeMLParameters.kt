/*
 * Inputs for a coffee reading: topic, images, per-image scores and an approval flag.
 */
package com.melvolio.app.domain.fortune

data class FortuneCoffeeMLParameters(
    val readingTopicId:Int,
    val imageArray: ArrayList<String>,
    val imageArrayScore: ArrayList<Float>,
    val ml_approved: String
)
