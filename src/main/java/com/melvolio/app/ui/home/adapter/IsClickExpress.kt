/*
 * Holds a nullable fortune id paired with a mutable click flag.
 */
package com.melvolio.app.ui.home.adapter

data class IsClickExpress (
    var fortuneId: String?,
    var isClick : Boolean
)
