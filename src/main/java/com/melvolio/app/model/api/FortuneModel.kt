/*
 * Groups a deeplink, its availability info and optional subscription products.
 */
package com.melvolio.app.model.api

data class FortuneModel(
    var deeplink: String,
    var info: FortuneInfoModel,
    var subProducts: List<SubsProductModel>?
)
