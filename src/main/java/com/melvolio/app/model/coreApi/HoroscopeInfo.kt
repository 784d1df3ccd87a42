/*
 * Sign data with a nullable Int id; every text field is a nullable String.
 */
package com.melvolio.app.model.coreApi

data class HoroscopeInfo(
    var id: Int?,
    var signIcon: String?,
    var signName: String?,
    var signDate: String?,
    var signDateStart: String?,
    var signDateEnd: String?
)
