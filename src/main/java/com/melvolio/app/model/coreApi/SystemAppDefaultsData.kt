/*
 * Groups app defaults: an optional kvkk model, plus non-null fortune categories and lists of
 * motivational categories and horoscope signs.
 */
package com.melvolio.app.model.coreApi

import com.melvolio.app.model.api.KVVKModel
import com.melvolio.app.model.api.MotivationalCategoryData
import com.melvolio.app.model.config.Signs

data class SystemAppDefaultsData(
    val kvkk: KVVKModel?,
    val fortuneCategories: FortuneCategories,
    val motivationalCategories: java.util.ArrayList<MotivationalCategoryData>,
    val horoscopeSigns: java.util.ArrayList<Signs>
)
