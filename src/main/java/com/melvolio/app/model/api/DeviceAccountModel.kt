/*
 * Mutable record of one device account; only isPremium and isSelected are non-nullable and must be
 * given.
 */
package com.melvolio.app.model.api

data class DeviceAccountModel (
        var id : Int?,
        var email : String?,
        var name : String?,
        var last_login : String?,
        var isPremium : Boolean,
        var free_gold : Double?,
        var daily_gold : Double?,
        var login_type : String?,
        var isSelected :Boolean,
)
