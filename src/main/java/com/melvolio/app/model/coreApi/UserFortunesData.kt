/*
 * Pairs an optional nextArrivalTime with an optional mutable list of fortune entries.
 */
package com.melvolio.app.model.coreApi

data class UserFortunesData(
    var nextArrivalTime: Long?,
    var fortunes: ArrayList<UserFortuneModel>?
)
